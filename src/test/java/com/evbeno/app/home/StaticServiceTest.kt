/*
 * Runs StaticService directly under Robolectric and checks what it announces. The first test
 * stores a static server and a blocked-app list, then starts the service. It drives the service
 * with internal RELOAD and STOP broadcasts and reads back three things: the status broadcasts, the
 * tunnel built through the shadow VPN builder, and the foreground notification. The second test
 * starts the service with no stored server while the home tab is up, and expects the page to show
 * the failure tip and stay disconnected.
 */
package com.evbeno.app.home

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import com.evbeno.app.R
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.config.Setting
import com.evbeno.app.entity.StaticServerEntity
import com.evbeno.app.service.StaticService
import com.evbeno.app.service.VpnBroadcasts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StaticServiceTest : HomeTest() {
    /**
     * A getter, so each check sees the notifications as they stand at that moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** The status actions the service has broadcast since the last call. */
    private fun announced(): List<String> {
        // Idling first delivers any broadcast the service has posted, and clearing afterwards
        // makes each call report only what came since the previous one.
        shadowOf(Looper.getMainLooper()).idle()
        val actions = shadowOf(app).broadcastIntents.map { it.action!! }.filter(VpnBroadcasts::isStatusAction)
        shadowOf(app).clearBroadcastIntents()
        return actions
    }

    private fun send(action: String) = app.sendBroadcast(VpnBroadcasts.internalIntent(app, action))

    @Test
    fun establishesFromTheStoredServerAndAnswersStopAndReload() {
        CacheUtil.setServerStaticInfo(StaticServerEntity("127.0.0.1", "8889", "127.0.0.1", "223.5.5.5"))
        CacheUtil.setBlackApp("com.android.vending|not.installed.app")
        // Only com.android.vending is installed, so of the two blocked names only it joins the
        // app's own package in disallowedApps, and not.installed.app is left out.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        // The surrounding spaces are trimmed before the name becomes the tunnel session and the
        // notification title.
        Setting.LineServer.servername = " 深圳静态01 "
        val service = Robolectric.buildService(StaticService::class.java, Intent(app, StaticService::class.java)).create().startCommand(0, 1)

        assertEquals(listOf(VpnBroadcasts.ACTION_STARTED), announced())
        assertEquals(listOf("127.0.0.1", "223.5.5.5"), tunnel.dnsServers)
        assertEquals(listOf("com.evbeno.app", "com.android.vending"), tunnel.disallowedApps)
        assertEquals("深圳静态01", tunnel.session)
        assertEquals("深圳静态01", shadowOf(notifications.single()).contentTitle)

        send(VpnBroadcasts.ACTION_RELOAD)
        // A reload while running announces STARTED once, with no STOPPED before it.
        assertEquals(listOf(VpnBroadcasts.ACTION_STARTED), announced())
        send(VpnBroadcasts.ACTION_STOP)
        assertEquals(listOf(VpnBroadcasts.ACTION_STOPPED), announced())
        assertTrue(notifications.isEmpty())
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        // Stopped, it stays silent: every status it sends is also reported to the server.
        send(VpnBroadcasts.ACTION_RELOAD)
        assertEquals(emptyList<String>(), announced())
    }

    @Test
    fun withoutAStoredServerTheStartFailsAndThePageReportsIt() {
        signIn()
        chooseLineAndGame()
        startHome()
        Robolectric.buildService(StaticService::class.java, Intent(app, StaticService::class.java)).create().startCommand(0, 1)
        // The failure reaches the page both as the tip and as connectErrorResultLiveData with code
        // 200, so one condition waits for both.
        waitUntil { tipMessage() == "VPN建立失败，退出应用重新打开" && home.vm.connectErrorResultLiveData.value?.code == 200 }
        assertEquals("未连接", text(R.id.vpn_state_tx))
    }
}
