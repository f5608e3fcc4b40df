/*
 * Drives the stub server's sign-in rules through the app's own view models. SMS login signs up a
 * new phone and spends each code once, and password login wants SMS proof from an unseen device. A
 * mail reset ends the old sessions. The helpers read each sent code back from the server and store
 * the returned token in Setting.Account.token, which the later calls in a test rely on.
 */
package com.evbeno.app.stubserver

import com.evbeno.app.config.Setting
import com.evbeno.app.entity.UserLoginEntity
import com.evbeno.app.ui.model.PhoneCodeVM
import com.evbeno.app.ui.model.PhonePassVM
import com.evbeno.app.ui.model.RegistePassVM
import com.evbeno.app.ui.model.ResetEmailVM
import com.evbeno.app.ui.model.VpnVM
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The sign-in rules of the stub server, through the app's own view models. */
class AccountRulesTest : FreshServerTest() {
    /**
     * [code] may alter the code the server issued before it is typed in; the default leaves it as
     * is. Only a 200 answer stores the token.
     */
    private fun smsLogin(phone: String, code: (String) -> String = { it }): Pair<Int, String> {
        val vm = PhoneCodeVM().apply { phoneTx.value = phone }
        assertEquals(200, next(vm.sendCodeLiveData) { vm.sendCode(ty_ticket = "", ty_rand_str = "") }.code)
        vm.codeTx.value = code(server.smsCodeFor(phone)!!)
        val answer = next(vm.loginResultLiveData) { vm.logincode() }
        if (answer.code == 200) Setting.Account.token = Gson().fromJson(answer.data, UserLoginEntity::class.java).token!!
        return answer.code to answer.msg
    }

    private fun passwordLogin(phone: String, password: String) = PhonePassVM().run {
        phoneTx.value = phone
        passTx.value = password
        next(loginLiveData) { login() }
    }

    @Test
    fun smsLoginRegistersANewPhoneAndEachCodeServesOnce() {
        // The issued code plus one, taken modulo 1_000_000 and padded to six digits, is always
        // wrong: 123456 gives 123457, and 999999 gives 000000. So 10001 is expected.
        assertEquals(10001 to "验证码错误", smsLogin("13912345678") { "%06d".format((it.toInt() + 1) % 1_000_000) })
        // A wrong guess does not spend the code. The same issued code is typed into a new view
        // model without sending again, and a second login with it is then refused.
        val vm = PhoneCodeVM().apply { phoneTx.value = "13912345678"; codeTx.value = server.smsCodeFor("13912345678") }
        val first = next(vm.loginResultLiveData) { vm.logincode() }
        assertEquals(1, Gson().fromJson(first.data, UserLoginEntity::class.java).isSetPwd)
        assertEquals("请先获取验证码", next(vm.loginResultLiveData) { vm.logincode() }.msg)
        // The new user has no password until set-password gives one.
        assertEquals("该账号未设置密码，请使用验证码登录", passwordLogin("13912345678", "anything").msg)
        Setting.Account.token = Gson().fromJson(first.data, UserLoginEntity::class.java).token!!
        val setPass = RegistePassVM().apply { passOnly.value = "secret66" }
        assertEquals(200, next(setPass.setPassLiveData) { setPass.setPasswordRegiste() }.code)
        val login = passwordLogin("13912345678", "secret66")
        assertEquals(0, Gson().fromJson(login.data, UserLoginEntity::class.java).isSetPwd)
    }

    @Test
    fun passwordLoginFromAnUnseenDeviceAsksForSmsVerification() {
        // 13800138001 has signed in only on another device.
        assertEquals("手机号或密码错误", passwordLogin("13800138001", "wrong-one").msg)
        // The right password from an unseen device is expected to give 10060, not a login. The SMS
        // login that follows makes the device known.
        assertEquals(10060, passwordLogin("13800138001", "pass1234").code)
        assertEquals(200 to "登录成功", smsLogin("13800138001"))
        assertEquals(200, passwordLogin("13800138001", "pass1234").code)
    }

    @Test
    fun resetByMailSetsThePasswordAndEndsTheSessions() {
        signIn()
        val vm = ResetEmailVM().apply { emailTx.value = "demo@evbeno.test" }
        assertEquals(200, next(vm.sendCodeLiveData) { vm.sendCode() }.code)
        vm.codeTx.value = server.mailCodeFor("demo@evbeno.test")
        vm.passwordTx.value = "changed99"
        assertEquals(200, next(vm.forgetpassLiveData) { vm.forgetPass() }.code)
        val vpn = VpnVM()
        assertEquals(10047, next(vpn.checkResultLiveData) { vpn.checkConnect() }.code)
        // A token the server never issued is expected to give 10051, unlike the 10047 of a session
        // that the reset ended.
        Setting.Account.token = "never-issued"
        assertEquals(10051, next(vpn.checkResultLiveData) { vpn.checkConnect() }.code)
        assertEquals(10001, passwordLogin("13800138000", "pass1234").code)
        assertEquals(200, passwordLogin("13800138000", "changed99").code)
    }
}
