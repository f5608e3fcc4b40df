package com.evbeno.app.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evbeno.app.AppTest
import com.evbeno.app.R
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.config.Setting
import com.evbeno.app.dialog.TipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Base of the login-area tests: the captcha step is off unless a test turns it on.
 */
abstract class LoginTest : AppTest() {
    @Before
    fun noCaptcha() {
        CacheUtil.setVerifyCodeUrl("")
    }

    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the test's screens, so none stays subscribed to events. */
    @After
    fun closeAll() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun <A : Activity> build(screen: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(screen, intent).also { screens += it }.setup().get()

    /** Delivers [intent] to the running [screen], as a link back into the app would. */
    fun newIntent(screen: Activity, intent: Intent) {
        screens.single { it.get() === screen }.newIntent(intent)
    }

    fun <A : Activity> open(screen: Class<A>, vararg extras: Pair<String, String>): A =
        build(screen, Intent().apply { extras.forEach { putExtra(it.first, it.second) } })

    /** Builds the screen an intent that [from] sent names. */
    fun <A : Activity> follow(from: Activity, screen: Class<A>): A {
        val sent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, sent?.component?.className)
        return build(screen, sent!!)
    }

    fun startedNext(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** Whether [from] has started a screen that the test has not looked at yet. */
    fun shadowStarted(from: Activity) = shadowOf(from).peekNextStartedActivity() != null

    fun signInAs(phone: String = "13800138000") {
        signIn(phone)
        Setting.Account.countryCode = "86"
    }

    /** A tap, a while after the last one (a quick second tap on a button is dropped as a repeat). */
    fun Activity.tap(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        findViewById<View>(id).performClick()
    }

    fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The text of the latest toast; the app's toasts carry it in their own view. */
    fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        fun find(v: View?): TextView? = v as? TextView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return ShadowToast.getLatestToast()?.let { find(it.view)?.text?.toString() ?: ShadowToast.getTextOfLatestToast() }
    }

    /** Waits for the message dialog (TipDialog) and returns its text; [confirm] taps its button. */
    fun FragmentActivity.tip(confirm: Boolean = false): String {
        waitUntil { supportFragmentManager.fragments.any { it is TipDialog && it.view != null } }
        val dialog = supportFragmentManager.fragments.last { it is TipDialog }
        val text = dialog.requireView().findViewById<TextView>(R.id.textView12).text.toString()
        if (confirm) dialog.requireView().findViewById<Button>(R.id.button3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return text
    }
}
