package com.evbeno.app.app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object AutoAppManager {
    /**
     * Opens the system page where the user lets the app start by itself; Android has no common
     * auto-start page, so this is the app's details page.
     */
    fun setAutoManagerApp(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        )
    }
}
