/*
 * Robolectric tests of the home screen's connect button against StubServer: a full connect and
 * disconnect through the VPN service, failure when the server is gone, the ping display, and the
 * prompts that take the place of connecting, namely login, line and game choice, an expired line,
 * the device limit, certification and a bad session. Most cases set up the account, line and game
 * before startHome, then tap and poll with waitUntil.
 */
package com.evbeno.app.home

import android.app.AlarmManager
import android.view.View
import com.evbeno.app.R
import com.evbeno.app.app.event.LineLaterEvent
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.config.Setting
import com.evbeno.app.dialog.RenzhengDialog
import com.evbeno.app.dialog.TipDialog
import com.evbeno.app.ext.isLogin
import com.evbeno.app.service.StaticService
import com.evbeno.app.ui.activity.DeviceManagerActivity
import com.evbeno.app.ui.activity.LineActivity
import com.evbeno.app.ui.activity.SearchGameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ConnectTest : HomeTest() {

    @Test
    fun connectsThroughTheServiceAndDisconnects() {
        signIn()
        chooseLineAndGame()
        startHome()
        connect()
        assertEquals("断开连接", text(R.id.connect_deal))
        assertEquals(listOf("${StaticService.TUN_ADDRESS}/32"), tunnel.addresses)
        assertEquals(listOf("0.0.0.0/0"), tunnel.routes)
        assertEquals(listOf("127.0.0.1"), tunnel.dnsServers)
        // The app itself is a disallowed application, so its own traffic bypasses the VPN.
        assertTrue("com.evbeno.app" in tunnel.disallowedApps)
        // The server's black-package list was fetched on the way and kept for the service.
        assertEquals("com.evbeno.app|com.android.vending", CacheUtil.getBlackApp())
        // The server recorded the connection (its id came back) with the server's address.
        waitUntil { home.connectid.isNotEmpty() }
        assertEquals("127.0.0.1", Setting.ConnectServer.connectserverip)

        tap(R.id.connect_deal)
        // Both the label and a code 200 from the stop call are required, so a disconnect means the
        // server was told, not only that the UI changed.
        waitUntil { text(R.id.vpn_state_tx) == "未连接" && home.vm.connectStopLiveData.value?.code == 200 }
        assertEquals("一键加速", text(R.id.connect_deal))
    }

    @Test
    fun anUnreachableServerEndsTheAttempt() {
        signIn()
        chooseLineAndGame()
        startHome()
        // Stopping the server before the tap makes every call of this attempt fail.
        server.stop()
        tap(R.id.connect_deal)
        // Checked with no wait, so huangquan_image appears as soon as the tap is handled, before
        // any reply.
        assertTrue(visible(R.id.huangquan_image))
        waitUntil { !visible(R.id.huangquan_image) }
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.isEmpty())
        assertEquals("0", text(R.id.progress_number))
        assertEquals("一键加速", text(R.id.connect_deal))
    }

    @Test
    fun pingsTheServerWhileConnected() {
        signIn()
        chooseLineAndGame()
        startHome()
        assertFalse(visible(R.id.ping_tx))
        connect()
        waitUntil { visible(R.id.ping_tx) && Regex("延迟:\\d+ms").matches(text(R.id.ping_tx)) }
    }

    @Test
    fun connectAsksForLoginThenLineThenGame() {
        chooseLineAndGame(game = null)
        startHome()
        tap(R.id.connect_deal)
        // Signed out: one-tap login, which finds no carrier network here.
        waitUntil { tipMessage() == "登录失败" }

        signIn()
        // An empty servername counts as no chosen line; onMessageLineLater is called directly
        // after each change of line, before the next tap.
        Setting.LineServer.servername = ""
        home.onMessageLineLater(LineLaterEvent(""))
        tap(R.id.connect_deal)
        assertEquals(started(LineActivity::class.java), nextStarted())

        chooseLineAndGame(game = null)
        home.onMessageLineLater(LineLaterEvent(""))
        tap(R.id.connect_deal)
        assertEquals(started(SearchGameActivity::class.java), shadowOf(activity).nextStartedActivityForResult.intent.component)
        assertTrue(shadowOf(app).peekNextStartedService() == null)
    }

    @Test
    fun lineThatNoLongerExistsReopensTheLineList() {
        signIn()
        chooseLineAndGame(id = 999, name = "已下线")
        startHome()
        tap(R.id.connect_deal)
        waitUntil { tipMessage() == "该线路已失效，请重新选择线路" }
        assertEquals("0", text(R.id.progress_number))
        shown(TipDialog::class.java)!!.requireView().findViewById<View>(R.id.button3).performClick()
        assertEquals(started(LineActivity::class.java), nextStarted())
    }

    @Test
    fun deviceLimitOffersDeviceManagement() {
        // With two other sessions already open for this phone, this device's sign-in makes three,
        // and the connect is refused at the limit.
        server.signInToken("13800138001", "other-device-1")
        server.signInToken("13800138001", "other-device-2")
        signIn("13800138001")
        // A member of the dynamic lines, on a dynamic line.
        chooseLineAndGame(id = 101, name = "上海电信01", type = 1)
        startHome()
        tap(R.id.connect_deal)
        waitUntil { tipMessage()?.contains("上限") == true }
        shown(TipDialog::class.java)!!.requireView().findViewById<View>(R.id.button3).performClick()
        assertEquals(started(DeviceManagerActivity::class.java), nextStarted())
    }

    @Test
    fun uncertifiedUserIsAskedToCertifyForAStaticLine() {
        chooseLineAndGame()
        startHome()
        home.vm.aliLogin(server.oneTapToken("13900000061"))
        waitUntil { home.vm.aliLoginResultLiveData.value?.code == 200 }
        tap(R.id.connect_deal)
        waitUntil { shown(RenzhengDialog::class.java) != null }
        assertTrue(shadowOf(app).peekNextStartedService() == null)
    }

    @Test
    fun unknownSessionSignsOutAndOffersLoginAgain() {
        // A token the server never issued: the tap signs the user out, and the login retry fails
        // as in the signed-out case.
        Setting.Account.token = "not-a-session"
        chooseLineAndGame()
        startHome()
        tap(R.id.connect_deal)
        waitUntil { !isLogin() && tipMessage() == "登录失败" }
    }
}
