package com.evbeno.app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.core.app.NotificationCompat
import com.evbeno.app.R
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.config.Setting
import com.evbeno.app.entity.StaticServerEntity

/**
 * The static-line VPN. Started with no extras once the person has consented: it reads the server
 * the home page stored (CacheUtil.getServerStaticInfo, the line name from Setting.LineServer),
 * establishes the interface (all IPv4 traffic, the server's DNS, this app and the blacklisted apps
 * left outside), and answers with VpnBroadcasts' status actions. The packet engine that carries the
 * interface's packets to the server is the device's own and is not part of this class.
 */
class StaticService : VpnService() {

    private var tunnel: ParcelFileDescriptor? = null

    /** Stop and reload come from the app itself (package-scoped intents). */
    private val commandReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                VpnBroadcasts.ACTION_STOP -> stopTunnel()
                // Only a running tunnel answers: an idle service stays silent, as every status the
                // page receives is also reported to the server.
                VpnBroadcasts.ACTION_RELOAD -> if (tunnel != null) announce(VpnBroadcasts.ACTION_STARTED)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter().apply {
            addAction(VpnBroadcasts.ACTION_STOP)
            addAction(VpnBroadcasts.ACTION_RELOAD)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(commandReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(commandReceiver, filter)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (tunnel != null) {
            announce(VpnBroadcasts.ACTION_STARTED)
            return START_NOT_STICKY
        }
        tunnel = CacheUtil.getServerStaticInfo()?.let { server ->
            runCatching { establish(server) }
                .onFailure { Log.w(TAG, "establish failed", it) }
                .getOrNull()
        }
        if (tunnel == null) {
            // No stored server, or the interface could not be made (e.g. consent withdrawn).
            announce(VpnBroadcasts.ACTION_START_ERROR)
            stopSelf()
        } else {
            postNotification()
            announce(VpnBroadcasts.ACTION_STARTED)
        }
        return START_NOT_STICKY
    }

    /** Another VPN took over, or the person turned this one off in the system settings. */
    override fun onRevoke() {
        stopTunnel()
    }

    override fun onDestroy() {
        stopTunnel()
        unregisterReceiver(commandReceiver)
        super.onDestroy()
    }

    private fun establish(server: StaticServerEntity): ParcelFileDescriptor? {
        val serverIp = server.serverIp
        require(!serverIp.isNullOrBlank()) { "no server address" }
        val builder = Builder()
            .setSession(sessionName())
            .setMtu(MTU)
            .addAddress(TUN_ADDRESS, 32)
            .addRoute("0.0.0.0", 0)
        listOf(server.dns1, server.dns2)
            .mapNotNull { it?.trim() }
            .filter { IPV4.matches(it) }
            .distinct()
            .forEach { builder.addDnsServer(it) }
        // The app's own traffic (the engine's link to the server) and the official blacklist stay
        // outside the tunnel. A package that is not installed is skipped.
        (listOf(packageName) + CacheUtil.getBlackApp().split("|"))
            .map { it.trim() }
            .filter { it.isNotEmpty() && it != "null" }
            .distinct()
            .forEach { runCatching { builder.addDisallowedApplication(it) } }
        return builder.establish()
    }

    private fun stopTunnel() {
        val running = tunnel ?: return
        tunnel = null
        runCatching { running.close() }
        notificationManager().cancel(NOTIFICATION_ID)
        announce(VpnBroadcasts.ACTION_STOPPED)
        stopSelf()
    }

    private fun announce(action: String) {
        sendBroadcast(VpnBroadcasts.internalIntent(this, action))
    }

    private fun sessionName(): String =
        StaticServiceNotificationSpec(Setting.LineServer.servername).title.ifBlank { getString(R.string.app_name) }

    private fun postNotification() {
        val manager = notificationManager()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.vpn_channel_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val spec = StaticServiceNotificationSpec(Setting.LineServer.servername)
        val open = packageManager.getLaunchIntentForPackage(packageName)?.let {
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(spec.smallIconResId)
            .setContentTitle(spec.title.ifBlank { getString(R.string.app_name) })
            .setContentText(getString(R.string.vpn_notification_text))
            .setOngoing(true)
            .setContentIntent(open)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    private fun notificationManager() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        private const val TAG = "StaticService"
        const val NOTIFICATION_ID = 10001
        private const val CHANNEL_ID = "static_vpn"
        private const val MTU = 1500
        /** The interface's own address, a private one the engine answers on. */
        const val TUN_ADDRESS = "10.8.0.2"
        private val IPV4 = Regex("""^((25[0-5]|2[0-4]\d|1?\d?\d)\.){3}(25[0-5]|2[0-4]\d|1?\d?\d)$""")
    }
}
