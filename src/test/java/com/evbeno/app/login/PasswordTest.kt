/*
 * Covers setting a password after sign-in and the two reset screens, by e-mail code and by SMS
 * code. Each reset screen is opened with the extras its caller would send: forget names where it
 * came from, and the address or phone and country code fill the form. Codes come from the stub
 * server, and results are checked through toasts, TipDialog text, the started screen and
 * Setting.Account.
 */
package com.evbeno.app.login

import com.evbeno.app.R
import com.evbeno.app.config.Setting
import com.evbeno.app.ui.MainActivity
import com.evbeno.app.ui.activity.OnlyRegisteActivity
import com.evbeno.app.ui.activity.ResetEmailActivity
import com.evbeno.app.ui.activity.ResetPhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Setting a password after the first SMS login, and resetting it by e-mail or by phone. */
class PasswordTest : LoginTest() {

    @Test
    fun aNewUserSetsAPassword() {
        signInAs()
        val screen = open(OnlyRegisteActivity::class.java)
        screen.tap(R.id.rg_btn)
        assertEquals("请输入密码", toast())
        screen.type(R.id.rg_pass, "newpass1")
        screen.tap(R.id.rg_btn)
        // The start of MainActivity follows a request, so the test waits with shadowStarted, which
        // peeks without consuming, before startedNext takes the intent.
        waitUntil { shadowStarted(screen) }
        assertEquals(MainActivity::class.java.name, startedNext(screen)!!.component!!.className)
        // The new password is also kept in Setting.Account.
        assertEquals("newpass1", Setting.Account.password)
    }

    @Test
    fun aPasswordIsResetWithACodeMailedToTheAccount() {
        val email = "demo@evbeno.test"
        val screen = open(ResetEmailActivity::class.java, "forget" to "login", "forget_email" to email)
        screen.tap(R.id.forget_yanzhengma)
        waitUntil { server.mailCodeFor(email) != null && screen.text(R.id.forget_yanzhengma).endsWith("s") }
        // With no code typed, finish is refused with a toast even though the mail has gone out.
        screen.tap(R.id.finishbtn)
        assertEquals("请输入验证码", toast())
        screen.type(R.id.forget_code_edit, server.mailCodeFor(email)!!)
        screen.type(R.id.forget_pass_edit, "newpass9")
        screen.tap(R.id.finishbtn)
        assertEquals("重置密码成功", screen.tip(confirm = true))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPasswordIsResetFromSettingsWithAnSmsCodeAndTheUserSignedOut() {
        signInAs()
        // Opened with forget set to "setting"; on this path success also clears the stored token,
        // as the last asserts check.
        val screen = open(ResetPhoneActivity::class.java, "forget" to "setting", "forget_phone" to "13800138000", "forget_phone_code" to "+86")
        screen.tap(R.id.forget_yanzhengma)
        waitUntil { server.smsCodeFor("13800138000") != null }
        // The password is typed but not the code, so the first finish tap tests the code check
        // alone.
        screen.type(R.id.forget_phone_pass, "newpass10")
        screen.tap(R.id.finishbtn)
        assertEquals("请输入验证码", toast())
        screen.type(R.id.forget_phone_code, server.smsCodeFor("13800138000")!!)
        screen.tap(R.id.finishbtn)
        assertEquals("重置密码成功，请重新登录", screen.tip(confirm = true))
        assertEquals("", Setting.Account.token)
        assertTrue(screen.isFinishing)
    }
}
