/*
 * Walks two multi-screen flows: changing a bound phone through an application, an identity check
 * and a new-phone code, and binding a phone to an e-mail account before signing in again. At each
 * step the test waits with shadowStarted until the screen has started the next one. follow then
 * asserts that screen's class and builds it from the intent, so extras pass along as on a device.
 * Codes are read from the stub server, and the end state is checked on the server and in
 * Setting.Account.
 */
package com.evbeno.app.login

import com.evbeno.app.R
import com.evbeno.app.config.Setting
import com.evbeno.app.ui.activity.BindOtherPhoneActivity
import com.evbeno.app.ui.activity.LoginEmailActivity
import com.evbeno.app.ui.activity.OtherCertifyActivity
import com.evbeno.app.ui.activity.OtherLoginActivity
import com.evbeno.app.ui.activity.ResetAreaPhoneActivity
import com.evbeno.app.ui.activity.ResetPhoneCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The change of a bound phone that no longer receives codes, and binding a phone at e-mail login. */
class PhoneChangeTest : LoginTest() {

    @Test
    fun aPhoneIsChangedAfterTheOwnerProvesWhoHeIs() {
        val apply = open(ResetAreaPhoneActivity::class.java)
        // With an empty phone field the request is refused with a toast and nothing starts.
        apply.tap(R.id.login_btn)
        assertEquals("请输入手机号", toast())
        apply.type(R.id.phone_code_phone, "13800138001")
        apply.tap(R.id.login_btn)
        waitUntil { shadowStarted(apply) }
        val certify = follow(apply, OtherCertifyActivity::class.java)
        // With both name and card fields empty, the name toast comes first.
        certify.tap(R.id.login_btn)
        assertEquals("请填写与证件一致的姓名", toast())
        certify.type(R.id.username_edit, "李四")
        certify.type(R.id.cardcode_edit, "310115198808152349")
        certify.tap(R.id.login_btn)
        // The identity check waits on the server, so the next screen appears only after waiting.
        waitUntil { shadowStarted(certify) }
        val code = follow(certify, ResetPhoneCodeActivity::class.java)
        val phone = "13922223333"
        code.type(R.id.phone_code_phone, phone)
        // On this screen phone_code_code is tapped to send and phone_code_pass takes the code, as
        // on the other phone screens.
        code.tap(R.id.phone_code_code)
        waitUntil { server.smsCodeFor(phone) != null }
        code.type(R.id.phone_code_pass, server.smsCodeFor(phone)!!)
        code.tap(R.id.login_btn)
        waitUntil { shadowStarted(code) }
        follow(code, OtherLoginActivity::class.java)
        // Reaching the sign-in screen also finishes the first screen of the chain.
        assertTrue(apply.isFinishing)
        server.signInToken(phone) // the account now answers to the new phone
    }

    @Test
    fun anEmailAccountBindsAPhoneAndLogsInAgain() {
        // Opened with the extras that LoginEmailActivity sends for an account with no phone.
        val bind = open(BindOtherPhoneActivity::class.java, "EAMIL_BIND_OTHER_PHONE" to "nophone@evbeno.test",
            "PASSWORD_BIND_OTHER_PHONE" to "pass1234")
        val phone = "13933334444"
        bind.type(R.id.phone_code_phone, phone)
        // With a phone typed but no code, the bind is refused with a toast.
        bind.tap(R.id.login_btn)
        assertEquals("请输入验证码", toast())
        bind.tap(R.id.phone_code_code)
        waitUntil { server.smsCodeFor(phone) != null }
        bind.type(R.id.phone_code_pass, server.smsCodeFor(phone)!!)
        bind.tap(R.id.login_btn)
        waitUntil { bind.isFinishing }
        // The bind screen finishes and returns to e-mail login with the address already filled in.
        val login = follow(bind, LoginEmailActivity::class.java)
        assertEquals("nophone@evbeno.test", login.text(R.id.et_email))
        login.type(R.id.et_pass, "pass1234")
        login.tap(R.id.login_btn)
        waitUntil { Setting.Account.token.isNotEmpty() }
        // After signing in again, the stored phone is the newly bound one.
        assertEquals(phone, Setting.Account.phone)
        assertTrue(bind.isFinishing)
    }
}
