/*
 * Runs the older SMS-code login and phone registration screens against the stub server. Each test
 * checks the empty-field toasts first, then the full path with a code fetched from the server.
 * Success is judged by the screen finishing, the stored phone, a toast, and the server issuing a
 * token for the new phone.
 */
package com.evbeno.app.login

import com.evbeno.app.R
import com.evbeno.app.config.Setting
import com.evbeno.app.ui.activity.CodeLoginActivity
import com.evbeno.app.ui.activity.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The older SMS-code login and the older phone registration. */
class OlderScreensTest : LoginTest() {

    @Test
    fun olderCodeLoginSignsInWithAnSmsCode() {
        val screen = open(CodeLoginActivity::class.java)
        screen.tap(R.id.code_send)
        assertEquals("请输入手机号", toast())
        // A code with no phone number is refused the same way.
        ShadowToast.reset()
        // ShadowToast.reset above clears the earlier toast, so the same text read next must come
        // from the login tap and not linger from the send tap.
        screen.type(R.id.code_code, "123456")
        screen.tap(R.id.code_login_btn)
        assertEquals("请输入手机号", toast())
        screen.type(R.id.code_phone, "13800138000")
        screen.tap(R.id.code_send)
        // Also waits for the send button's text to change to one ending in "s", so the button's
        // state after sending is checked too.
        waitUntil { server.smsCodeFor("13800138000") != null && screen.text(R.id.code_send).endsWith("s") }
        screen.type(R.id.code_code, server.smsCodeFor("13800138000")!!)
        screen.tap(R.id.code_login_btn)
        waitUntil { screen.isFinishing }
        assertEquals("13800138000", Setting.Account.phone)
    }

    @Test
    fun olderRegistrationCreatesAnAccount() {
        val screen = open(RegisterActivity::class.java)
        val phone = "13966667777"
        screen.type(R.id.username_et, phone)
        // Clicked directly rather than through tap, so no 600 ms idle runs first.
        screen.findViewById<android.view.View>(R.id.yanzhengma_btn).performClick()
        waitUntil { server.smsCodeFor(phone) != null }
        screen.type(R.id.yzm_r_et, server.smsCodeFor(phone)!!)
        // The password is still empty, so this tap must be refused even with a valid code.
        screen.tap(R.id.register_btn)
        assertEquals("请输入密码", toast())
        screen.type(R.id.password_r_et, "pass5678")
        screen.tap(R.id.register_btn)
        waitUntil { screen.isFinishing }
        assertEquals("注册成功", toast())
        // The server now issuing a token for the new phone shows that the account exists there.
        assertTrue(server.signInToken(phone).isNotEmpty())
    }
}
