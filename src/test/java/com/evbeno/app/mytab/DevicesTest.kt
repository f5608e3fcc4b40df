/*
 * Drives the device-manager list and device-detail screens against the test server. The Android ID
 * is pinned first, and a second sign-in under "tablet-mask" gives the account a device other than
 * this phone. The first test follows the list, a row click, the detail screen built from the
 * intent the list recorded, the rename dialog and the result handed back by hand. It then reuses
 * that intent for a delete. The second test opens the detail screen alone and checks that a
 * refused rename leaves it open.
 */
package com.evbeno.app.mytab

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evbeno.app.AppTest
import com.evbeno.app.R
import com.evbeno.app.dialog.RenameDeviceDialogFragment
import com.evbeno.app.ext.mask
import com.evbeno.app.ui.activity.DeviceDetailActivity
import com.evbeno.app.ui.activity.DeviceManagerActivity
import com.evbeno.app.ui.adapter.DeviceAdapter
import com.evbeno.app.ui.model.DeviceeManagerVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The devices signed in to the account, one renamed and one deleted from its detail screen. */
class DevicesTest : AppTest() {
    /**
     * Reads the adapter's items directly, so checks see the loaded data even when rows are not
     * laid out yet.
     */
    private fun DeviceManagerActivity.devices() = (binding.rvDeviceManagerPro.adapter as DeviceAdapter).items

    private fun DeviceManagerActivity.row(mask: String): View {
        // If the mask is absent, indexOfFirst gives -1, no holder exists for -1, and the `!!`
        // below throws, so callers first wait until the mask is in devices().
        val position = devices().indexOfFirst { it.mask == mask }
        // Runs pending main-looper work so the RecyclerView has laid out its rows; without this
        // the holder can be null.
        shadowOf(Looper.getMainLooper()).idle()
        return binding.rvDeviceManagerPro.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Robolectric has no Android ID; without one the app's device id would change with each call. */
    private fun thisPhone() = Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "this-phone")

    /**
     * setup() takes the activity through create, start and resume, so its binding and first load
     * are in place before any assertion.
     */
    private fun detail(intent: Intent) = Robolectric.buildActivity(DeviceDetailActivity::class.java, intent).setup().get()

    @Test
    fun listRenameAndDeleteADevice() {
        // Called before signIn() and before any screen is built, so every read of the Android ID
        // in this test sees the same value.
        thisPhone()
        signIn()
        server.signInToken("13800138000", "tablet-mask")
        val list = Robolectric.buildActivity(DeviceManagerActivity::class.java).setup().get()
        // The list loads asynchronously, so the test waits for both masks rather than a fixed row
        // count.
        waitUntil { list.devices().any { it.mask == "tablet-mask" } && list.devices().any { it.mask == mask } }
        // The header is compared with the adapter's size, so the check holds for however many
        // devices the server returns.
        assertEquals("正在代理设备（${list.devices().size}）", list.binding.deviceNumber.text.toString())
        // device_whice is expected to be VISIBLE only on this phone's row and INVISIBLE, not GONE,
        // on the other device's row.
        assertEquals(View.VISIBLE, list.row(mask!!).findViewById<View>(R.id.device_whice).visibility)
        assertEquals(View.INVISIBLE, list.row("tablet-mask").findViewById<View>(R.id.device_whice).visibility)

        list.row("tablet-mask").performClick()
        // Pops the intent Robolectric recorded for the row click; both detail screens below are
        // built from this same intent.
        val opened = shadowOf(list).nextStartedActivity
        assertEquals("tablet-mask", opened.getStringExtra("device_mask"))
        val renaming = detail(opened)
        assertEquals(View.INVISIBLE, renaming.binding.deviceWhice.visibility)
        renaming.binding.deviceRename.performClick()
        // The rename dialog is added through a fragment transaction, which is only committed once
        // the looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if no rename dialog or more than one was added.
        val dialog = renaming.supportFragmentManager.fragments.filterIsInstance<RenameDeviceDialogFragment>().single()
        dialog.mBinding.editText.setText("我的平板")
        dialog.mBinding.btnConfirm.performClick()
        waitUntil { renaming.isFinishing }
        // Robolectric does not pass results between activities, so the test hands RESULT_OK for
        // the opened intent to the list itself.
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, null)
        waitUntil { list.devices().any { it.mask == "tablet-mask" && it.name == "我的平板" } }

        val deleting = detail(opened)
        deleting.binding.deviceDelete.performClick()
        waitUntil { deleting.isFinishing }
        // The delete path is handed RESULT_CANCELED, yet the test still expects the list to drop
        // the device.
        shadowOf(list).receiveResult(opened, Activity.RESULT_CANCELED, null)
        waitUntil { list.devices().none { it.mask == "tablet-mask" } }
    }

    @Test
    fun aRefusedRenameKeepsTheDetailOpen() {
        signIn()
        // The mask is one no device signed in with, and platform "4" is expected to give the
        // Windows labels checked next.
        val renaming = detail(Intent().putExtra("device_mask", "not-signed-in").putExtra("device_platform", "4"))
        assertEquals("Windows", renaming.binding.devicePlatform.text.toString())
        assertEquals("Windows客户端", renaming.binding.deviceTitle.text.toString())
        renaming.binding.deviceRename.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = renaming.supportFragmentManager.fragments.filterIsInstance<RenameDeviceDialogFragment>().single()
        dialog.mBinding.editText.setText("x")
        dialog.mBinding.btnConfirm.performClick()
        // ViewModelProvider on the same activity uses its ViewModelStore, so this is the instance
        // the screen observes.
        val vm = ViewModelProvider(renaming)[DeviceeManagerVM::class.java]
        waitUntil { vm.renameLiveData.value != null }
        // After the dialog is confirmed, the response code must be exactly 10001 and the detail
        // screen must not finish.
        assertEquals(10001, vm.renameLiveData.value!!.code)
        assertFalse(renaming.isFinishing)
        // Both states are accepted because the dismissal transaction may not have finished when
        // this runs.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
