/*
 * Covers the SMS-code login, the phone-and-password login, and the extra SMS check on a device the
 * server does not know. The voice helper clicks the single ClickableSpan in a TextView's text. The
 * captcha step is switched on mid-test by giving CacheUtil a URL on the stub server, then answered
 * by handing SendCodeFragmentDialog a solved result. Codes are read from the stub server, and
 * sign-in is seen through Setting.Account and the started screen.
 */
package com.evbeno.app.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.evbeno.app.R
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.config.Setting
import com.evbeno.app.dialog.SendCodeFragmentDialog
import com.evbeno.app.ui.MainActivity
import com.evbeno.app.ui.activity.LoginPhoneCodeActivity
import com.evbeno.app.ui.activity.LoginPhonePassActivity
import com.evbeno.app.ui.activity.OnlyRegisteActivity
import com.evbeno.app.ui.activity.OtherLoginActivity
import com.evbeno.app.ui.activity.ResetPhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The SMS-code login, phone + password, and the remote-login verification. */
class PhoneLoginTest : LoginTest() {

    /** Taps the "接听语音验证码" link of [view]. */
    private fun voice(view: TextView) = (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).single().onClick(view)

    @Test
    fun codeLoginOfANewPhoneGoesOnToSetAPassword() {
        val phone = "13911112222"
        val screen = open(LoginPhoneCodeActivity::class.java, "login_phone" to phone)
        screen.tap(R.id.login_btn)
        assertEquals("请输入验证码", toast())
        // A code requested through the voice link also lands in the server's SMS store and changes
        // the send button's text to end in "s".
        voice(screen.binding.voiceText)
        waitUntil { server.smsCodeFor(phone) != null && screen.text(R.id.phone_code_code).endsWith("s") }
        // Kept so that the wait below can tell the second code from this one.
        val voiceCode = server.smsCodeFor(phone)
        // The config asks for the captcha: the code goes out once the page reports it solved.
        CacheUtil.setVerifyCodeUrl(server.url + "/captcha")
        // With a captcha URL set, the send tap opens SendCodeFragmentDialog instead of sending at
        // once.
        screen.tap(R.id.phone_code_code)
        waitUntil { screen.supportFragmentManager.fragments.any { it is SendCodeFragmentDialog } }
        (screen.supportFragmentManager.fragments.single { it is SendCodeFragmentDialog } as SendCodeFragmentDialog)
            .getData("""{"ret":0,"ticket":"t1","randstr":"r1"}""")
        // Only a code different from voiceCode proves that the send after the captcha reached the
        // server.
        waitUntil { server.smsCodeFor(phone) != voiceCode }
        screen.type(R.id.phone_code_pass, server.smsCodeFor(phone)!!)
        screen.tap(R.id.login_btn)
        waitUntil { Setting.Account.token.isNotEmpty() }
        assertEquals(phone, Setting.Account.phone)
        // A phone new to the server is sent on to OnlyRegisteActivity to set a password, not to
        // MainActivity.
        follow(screen, OnlyRegisteActivity::class.java)
    }

    @Test
    fun passwordLoginSignsInAndOffersTheReset() {
        // The country code here carries a space, "+ 86", and the reset intent must pass it on
        // unchanged.
        val screen = open(LoginPhonePassActivity::class.java, "login_phone" to "13800138000", "login_phone_code" to "+ 86")
        screen.tap(R.id.login_btn)
        assertEquals("请输入密码", toast())
        // The reset link works before any password is typed.
        screen.tap(R.id.find_pass)
        val reset = startedNext(screen)!!
        assertEquals(ResetPhoneActivity::class.java.name, reset.component!!.className)
        assertEquals("+ 86", reset.getStringExtra("forget_phone_code"))
        screen.type(R.id.phone_pass_pass, "pass1234")
        screen.tap(R.id.login_btn)
        waitUntil { Setting.Account.token.isNotEmpty() }
        assertEquals(MainActivity::class.java.name, startedNext(screen)!!.component!!.className)
    }

    @Test
    fun aNewDeviceIsVerifiedBySms() {
        val phone = "13800138001"
        val pass = open(LoginPhonePassActivity::class.java, "login_phone" to phone, "login_phone_code" to "+86")
        pass.type(R.id.phone_pass_pass, "pass1234")
        pass.tap(R.id.login_btn)
        // For this phone, the password sign-in is answered with a TipDialog instead of a token;
        // confirming it starts OtherLoginActivity.
        assertEquals("检测到您在新设备登录，请进行短信验证", pass.tip(confirm = true))
        val verify = follow(pass, OtherLoginActivity::class.java)
        verify.tap(R.id.phone_code_code)
        // The verify screen's phone field starts empty, so a send with no phone is refused.
        assertEquals("请输入手机号", toast())
        verify.type(R.id.phone_code_phone, phone)
        verify.tap(R.id.phone_code_code)
        waitUntil { server.smsCodeFor(phone) != null && verify.text(R.id.phone_code_code).endsWith("s") }
        // Once a code is out, the voice link is disabled.
        assertTrue(!verify.findViewById<TextView>(R.id.voice_text).isEnabled)
        verify.type(R.id.phone_code_pass, server.smsCodeFor(phone)!!)
        verify.tap(R.id.login_btn)
        waitUntil { Setting.Account.token.isNotEmpty() }
        // Only that some phone is stored is checked.
        assertNotEquals("", Setting.Account.phone)
        assertEquals(MainActivity::class.java.name, startedNext(verify)!!.component!!.className)
    }
}
