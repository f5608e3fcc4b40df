/*
 * Defines the action strings used for VPN broadcasts and sorts them into two groups: status
 * reports (started, stopped, start error) and commands sent to the service (stop, reload). It also
 * builds intents scoped to one package.
 */
package com.evbeno.app.service

import android.content.Context
import android.content.Intent

object VpnBroadcasts {
    const val ACTION_STARTED = "static_vpn_started"
    const val ACTION_STOPPED = "static_vpn_stopped"
    const val ACTION_START_ERROR = "static_vpn_start_err"
    const val ACTION_STOP = "static_stop_vpn"
    const val ACTION_RELOAD = "static_vpn_reload"

    private val statusActions = setOf(
        ACTION_STARTED,
        ACTION_STOPPED,
        ACTION_START_ERROR,
    )

    private val serviceActions = setOf(
        ACTION_STOP,
        ACTION_RELOAD,
    )

    /**
     * A null or unknown action is in neither set, so both checks return false for it.
     */
    fun isStatusAction(action: String?): Boolean {
        return action in statusActions
    }

    fun isServiceAction(action: String?): Boolean {
        return action in serviceActions
    }

    fun internalIntent(context: Context, action: String): Intent {
        return internalIntent(context.packageName, action)
    }

    /**
     * Setting the package limits delivery to components of that package, so these broadcasts stay
     * inside the app.
     */
    fun internalIntent(packageName: String, action: String): Intent {
        return Intent(action).setPackage(packageName)
    }
}
