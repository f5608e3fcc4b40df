package com.evbeno.app.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.blankj.utilcode.util.PhoneUtils
import com.evbeno.app.dialog.UpdateDialog

internal class OpenAppStoreAction(private val dialog: UpdateDialog) : () -> Unit {
    override fun invoke() {
        // Runs only on phone-capable devices. On other devices, or with no app store, the action
        // does nothing.
        if (PhoneUtils.isPhone()) {
            val intent = Intent(Intent.ACTION_VIEW)
            // The market URI points at this app's own package.
            intent.data = Uri.parse("market://details?id=${dialog.requireActivity().packageName}")
            try {
                dialog.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
