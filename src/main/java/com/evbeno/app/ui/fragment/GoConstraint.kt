package com.evbeno.app.ui.fragment

import android.app.Activity
import com.evbeno.app.dialog.UpdateDialog

/**
 * The update dialog's confirm: opens this app's page in the store (phones only). The dialog stays,
 * so a forced update still blocks the app on return.
 */
object GoConstraint {
    @Suppress("UNUSED_PARAMETER")
    fun jumpToAppStore(activity: Activity, dialog: UpdateDialog) {
        // A device without a store app has nothing to open the market link with.
        runCatching { OpenAppStoreAction(dialog).invoke() }
    }
}
