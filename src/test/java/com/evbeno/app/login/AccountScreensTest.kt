/*
 * Drives the settings, deregistration and account screens as a signed-in user under Robolectric,
 * using the LoginTest helpers to open screens, tap views and read toasts and TipDialog text. Each
 * test signs in first, through signInAs or by storing a stub-server token for an account without a
 * phone. It then checks both what the screen shows and what it starts. startedNext consumes the
 * next started intent, so successive calls return successive intents in order. Outcomes are also
 * read back from Setting, such as the stored token after logging out or the destroy flag after
 * deregistering.
 */
package com.evbeno.app.login

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.evbeno.app.R
import com.evbeno.app.config.Setting
import com.evbeno.app.dialog.SingleTipDialog
import com.evbeno.app.dialog.TipDialog
import com.evbeno.app.ui.activity.AccountActivity
import com.evbeno.app.ui.activity.BandActivity
import com.evbeno.app.ui.activity.DestropActivity
import com.evbeno.app.ui.activity.ResetPhoneActivity
import com.evbeno.app.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Settings, binding a phone from settings, deregistering, and the account page. */
class AccountScreensTest : LoginTest() {

    @Test
    fun settingsShowThePhoneOfferTheResetAndLogOut() {
        signInAs()
        val screen = open(SettingActivity::class.java)
        // Waits for image1 to become INVISIBLE before reading the phone row; the next test waits
        // for it to be VISIBLE along with the bind label, so its visibility follows whether a
        // phone is bound.
        waitUntil { screen.findViewById<View>(R.id.image1).visibility == View.INVISIBLE }
        assertEquals("13800138000", screen.text(R.id.phone_band))
        screen.tap(R.id.phone_rl)
        // With a phone already bound, tapping the phone row only shows a TipDialog and starts no
        // screen; confirm = true dismisses it through button3, so later taps reach the activity.
        assertEquals("已经绑定手机号了", screen.tip(confirm = true))
        screen.tap(R.id.update_pass)
        // startedNext consumes this intent, so the call after the deregister tap sees only the
        // DestropActivity one; the country-code extra matches the "86" that signInAs stores, with
        // a plus in front.
        val reset = startedNext(screen)!!
        assertEquals(ResetPhoneActivity::class.java.name, reset.component!!.className)
        assertEquals("+86", reset.getStringExtra("forget_phone_code"))
        screen.tap(R.id.zhuxiaozhanghao_rl)
        assertEquals(DestropActivity::class.java.name, startedNext(screen)!!.component!!.className)
        // Cancelling the question keeps the user signed in; confirming logs out.
        screen.tap(R.id.my_exit_rl)
        assertEquals("您是否退出当前登录?", screen.tip())
        // Clicks the dialog's other button (R.id.button, not the button3 that tip() confirms
        // with); the token must survive this cancel.
        screen.supportFragmentManager.fragments.filterIsInstance<TipDialog>().last().requireView().findViewById<Button>(R.id.button).performClick()
        assertTrue(Setting.Account.token.isNotEmpty())
        screen.tap(R.id.my_exit_rl)
        screen.tip(confirm = true)
        // The token is checked only after confirming has finished the screen.
        waitUntil { screen.isFinishing }
        assertEquals("", Setting.Account.token)
    }

    @Test
    fun anAccountWithoutPhoneBindsOneFromSettings() {
        // Stores a token the stub server issues for an e-mail account with no phone, instead of
        // calling signInAs, so settings shows the bind label with image1 visible.
        Setting.Account.token = server.signInToken("nophone@evbeno.test")
        val settings = open(SettingActivity::class.java)
        waitUntil { settings.text(R.id.phone_band) == "去绑定" && settings.findViewById<View>(R.id.image1).visibility == View.VISIBLE }
        settings.tap(R.id.phone_rl)
        // follow asserts that the phone-row tap started BandActivity and builds it from that very
        // intent, so its extras reach it.
        val band = follow(settings, BandActivity::class.java)
        // With no phone typed, the first send tap must be refused with a toast before any code is
        // requested.
        band.tap(R.id.band_yanzhengma)
        assertEquals("请输入手机号", toast())
        val phone = "13944445555"
        band.type(R.id.band_phone, phone)
        band.tap(R.id.band_yanzhengma)
        // The code can be read from the stub server only once the send request has reached it,
        // hence the wait.
        waitUntil { server.smsCodeFor(phone) != null }
        band.type(R.id.band_code, server.smsCodeFor(phone)!!)
        band.tap(R.id.band_btn)
        waitUntil { band.isFinishing }
        assertEquals("绑定成功", toast())
        // The settings screen, still open underneath, must update its phone row once binding
        // succeeds, without being reopened.
        waitUntil { settings.text(R.id.phone_band) == phone }
    }

    @Test
    fun deregisteringNeedsTheTickedAgreementAndAnSmsCode() {
        signInAs()
        val screen = open(DestropActivity::class.java)
        val action = screen.findViewById<View>(R.id.zhuxiaozhanghaoaction)
        // The deregister action is not clickable until the agreement box is ticked.
        assertFalse(action.isClickable)
        screen.tap(R.id.speedecd_buzaitishi)
        assertTrue(action.isClickable)
        // Ticked but with no code typed, the action is refused with a toast.
        screen.tap(R.id.zhuxiaozhanghaoaction)
        assertEquals("请输入验证码", toast())
        screen.tap(R.id.send_code_text)
        // The code goes to the signed-in phone, the signInAs default.
        waitUntil { server.smsCodeFor("13800138000") != null }
        screen.type(R.id.destroy_code, server.smsCodeFor("13800138000")!!)
        screen.tap(R.id.zhuxiaozhanghaoaction)
        waitUntil { screen.supportFragmentManager.fragments.any { it is SingleTipDialog && it.view != null } }
        // single fails if more than one SingleTipDialog is attached, so the result must be shown
        // exactly once.
        val dialog = screen.supportFragmentManager.fragments.single { it is SingleTipDialog }.requireView()
        assertEquals("账号已注销", dialog.findViewById<TextView>(R.id.tip_text).text.toString())
        dialog.findViewById<View>(R.id.tip_sure).performClick()
        // Dismissing the dialog both marks Setting.DestroyCount and finishes the screen.
        assertTrue(Setting.DestroyCount.isDestroy())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theAccountPageShowsTheUser() {
        signInAs()
        val screen = open(AccountActivity::class.java)
        // The other fields are read only after the user name is filled, which marks the account
        // data as loaded.
        waitUntil { screen.text(R.id.usernametv).isNotEmpty() }
        assertEquals("13800138000", screen.text(R.id.phonenumbertv))
        // Only the leading "20" of the expiry text is checked, not a full value.
        assertTrue(screen.text(R.id.overtimetv).startsWith("20"))
        // The bind button stays INVISIBLE for an account that already has a phone.
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.btn_bangding).visibility)
    }
}
