/*
 * Opens DeviceManagerActivity from the TipDialog's context. requireContext throws if the dialog is
 * detached, so invoke must run while it is attached.
 */
package com.evbeno.app.ui.fragment

import android.content.Intent

import com.evbeno.app.dialog.TipDialog
import com.evbeno.app.ui.activity.DeviceManagerActivity

private class OpenDeviceManagerAction(private val dialog: TipDialog) : () -> Unit {
    override fun invoke() {
        val intent = Intent(dialog.requireContext(), DeviceManagerActivity::class.java)
        dialog.startActivity(intent)
    }
}
