package com.evbeno.app.home

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SPUtils
import com.evbeno.app.AppTest
import com.evbeno.app.R
import com.evbeno.app.config.Setting
import com.evbeno.app.dialog.TipDialog
import com.evbeno.app.robolectric.ShadowVpnServiceBuilder
import com.evbeno.app.service.StaticService
import com.evbeno.app.ui.MainActivity
import com.evbeno.app.ui.fragment.VpnFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowVpnService
import java.time.Duration

/**
 * The home tab as MainActivity hosts it, with the VPN service the fragment starts.
 */
abstract class HomeTest : AppTest() {
    private var controller: ActivityController<MainActivity>? = null
    lateinit var activity: MainActivity
    val app get() = RuntimeEnvironment.getApplication()
    val home: VpnFragment get() = activity.supportFragmentManager.fragments.first { it is VpnFragment } as VpnFragment

    @After
    fun closeHome() {
        controller?.pause()?.stop()?.destroy()
    }


    fun startHome(): VpnFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        waitUntil { activity.supportFragmentManager.fragments.any { it is VpnFragment && it.isResumed } }
        return home
    }

    /** A chosen line (the seed's static line 301 by default; type 1 is a dynamic one) and a chosen game. */
    fun chooseLineAndGame(id: Int = 301, name: String = "深圳静态01", game: String? = "峡谷对决", type: Int = 0) {
        Setting.LineServer.serverid = id
        Setting.LineServer.servername = name
        Setting.LineServer.serverIp = "127.0.0.1"
        Setting.LineServer.serverType = type
        if (game != null) SPUtils.getInstance().put("game_select_name", game) else SPUtils.getInstance().remove("game_select_name")
    }

    fun text(id: Int): String = home.requireView().findViewById<TextView>(id).text.toString()

    fun visible(id: Int): Boolean = home.requireView().findViewById<View>(id).visibility == View.VISIBLE

    /** Taps a view; the single-click guard drops taps within 500 ms of the last one, so time moves on first. */
    fun tap(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.requireView().findViewById<View>(id).performClick()
    }

    fun nextStarted(): ComponentName? = shadowOf(activity).nextStartedActivity?.component

    /** Every screen started since the last call, by class name. */
    fun allStarted(): List<String> = generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    fun started(cls: Class<*>) = ComponentName(activity, cls)

    /** The message of the TipDialog showing (errorToast with a fragment manager), or null. */
    fun tipMessage(): String? = (activity.supportFragmentManager.fragments + home.childFragmentManager.fragments)
        .filterIsInstance<TipDialog>().lastOrNull { it.isAdded }
        ?.view?.findViewById<TextView>(R.id.textView12)?.text?.toString()

    fun <T : DialogFragment> shown(cls: Class<T>): T? =
        (activity.supportFragmentManager.fragments + home.childFragmentManager.fragments).filterIsInstance(cls).lastOrNull { it.isAdded }

    /** Taps connect with the person's consent given, and runs the service the fragment starts. */
    fun connect(): ServiceController<StaticService> {
        ShadowVpnService.setPrepareResult(null)
        tap(R.id.connect_deal)
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        val intent: Intent = shadowOf(app).nextStartedService
        assertEquals(ComponentName(app, StaticService::class.java), intent.component)
        val service = Robolectric.buildService(StaticService::class.java, intent).create().startCommand(0, 1)
        waitUntil { text(R.id.vpn_state_tx) == "已连接" }
        return service
    }

    val tunnel: ShadowVpnServiceBuilder get() = ShadowVpnServiceBuilder.getLastEstablished()
}
