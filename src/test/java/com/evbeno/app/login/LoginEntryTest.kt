/*
 * Checks the login entry screen and the e-mail password screen: which screen each accepted input
 * leads to, which extras it passes on, and what the user sees on empty input. Screens are built
 * with open, or with follow, which replays the intent a screen started, so extras travel as they
 * would on a device. Results are read from toasts, TipDialog text, started intents and the
 * Setting.Account values that a sign-in fills.
 */
package com.evbeno.app.login

import android.content.Intent
import android.view.View
import com.evbeno.app.R
import com.evbeno.app.config.Setting
import com.evbeno.app.dialog.LoginAgreementDialog
import com.evbeno.app.ui.MainActivity
import com.evbeno.app.ui.activity.BindOtherPhoneActivity
import com.evbeno.app.ui.activity.LoginEmailActivity
import com.evbeno.app.ui.activity.LoginHomeActivity
import com.evbeno.app.ui.activity.LoginPhoneCodeActivity
import com.evbeno.app.ui.activity.ResetEmailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The login entry and the e-mail login. */
class LoginEntryTest : LoginTest() {

    @Test
    fun entryAsksForTheAgreementThenPicksTheLoginByAccount() {
        val home = open(LoginHomeActivity::class.java)
        // With an empty field, next shows a toast and starts nothing; startedNext returning null
        // proves that no intent was sent.
        home.tap(R.id.login_home_next)
        assertEquals("请输入手机号/邮箱账号", toast())
        assertNull(startedNext(home))
        home.type(R.id.login_home_tx, "13800138000")
        home.tap(R.id.login_home_next)
        // A phone number first raises LoginAgreementDialog, looked up by its TAG; the test waits
        // until its view exists before clicking agree.
        waitUntil { home.supportFragmentManager.findFragmentByTag(LoginAgreementDialog.TAG)?.view != null }
        val dialog = home.supportFragmentManager.findFragmentByTag(LoginAgreementDialog.TAG)!!
        dialog.requireView().findViewById<View>(R.id.login_agreement_agree).performClick()
        // Agreeing both ticks the checkbox on the entry screen and continues to the SMS-code
        // screen, which receives the typed phone.
        assertTrue(home.binding.agressCheck.isChecked)
        assertEquals("13800138000", follow(home, LoginPhoneCodeActivity::class.java).binding.phoneCodePhone.text.toString())
        // With the agreement now ticked, an e-mail address goes straight on without the dialog and
        // travels as the login_email extra.
        home.type(R.id.login_home_tx, "demo@evbeno.test")
        home.tap(R.id.login_home_next)
        assertEquals("demo@evbeno.test", startedNext(home)!!.getStringExtra("login_email"))
    }

    @Test
    fun emailLoginSignsInOrSendsAnUnboundAccountToBindAPhone() {
        val login = open(LoginEmailActivity::class.java, "login_email" to "demo@evbeno.test")
        // With no password, login is refused with a toast.
        login.tap(R.id.login_btn)
        assertEquals("请输入密码", toast())
        login.tap(R.id.forget_pass)
        // The forgot link opens ResetEmailActivity and passes the address on as forget_email.
        assertEquals("demo@evbeno.test", startedNext(login)!!.apply { assertEquals(ResetEmailActivity::class.java.name, component!!.className) }.getStringExtra("forget_email"))
        login.type(R.id.et_pass, "pass1234")
        login.tap(R.id.login_btn)
        waitUntil { Setting.Account.token.isNotEmpty() }
        val main = startedNext(login)!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // MainActivity is started with NEW_TASK and CLEAR_TASK, so the login screens are cleared
        // from the task beneath it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
        // Signing in by e-mail stores the account's bound phone in Setting.Account.
        assertEquals("13800138000", Setting.Account.phone)

        val unbound = open(LoginEmailActivity::class.java, "login_email" to "nophone@evbeno.test")
        unbound.type(R.id.et_pass, "pass1234")
        unbound.tap(R.id.login_btn)
        // An account with no phone gets a TipDialog instead; confirming it starts
        // BindOtherPhoneActivity with the e-mail address and password as extras.
        assertEquals("该邮箱账号未绑定手机号，请先绑定手机号", unbound.tip(confirm = true))
        val bind = startedNext(unbound)!!
        assertEquals(BindOtherPhoneActivity::class.java.name, bind.component!!.className)
        assertEquals("nophone@evbeno.test", bind.getStringExtra("EAMIL_BIND_OTHER_PHONE"))
        assertEquals("pass1234", bind.getStringExtra("PASSWORD_BIND_OTHER_PHONE"))
    }
}
