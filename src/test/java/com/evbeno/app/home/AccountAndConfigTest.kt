/*
 * Robolectric tests of the home screen against the per-test StubServer. One checks what a
 * signed-in member sees after the config and report calls, and the update that is offered; the
 * other checks the permission prompts at start and the teardown on logout. Both sign in first and
 * poll with waitUntil, which idles the main looper, so assertions after a wait see results that
 * background calls posted.
 */
package com.evbeno.app.home

import android.Manifest
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.evbeno.app.R
import com.evbeno.app.app.Preference
import com.evbeno.app.app.event.ExitAccountEvent
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.dialog.SingleTipDialog
import com.evbeno.app.dialog.UpdateDialog
import com.evbeno.app.service.VpnBroadcasts
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AccountAndConfigTest : HomeTest() {

    @Test
    fun showsMembershipConfigAndOffersTheUpdate() {
        signIn()
        startHome()
        // The seeded account is a member: its expiry shows, and no trial minutes.
        waitUntil { Regex("\\d{4}-\\d{2}-\\d{2}.*").matches(text(R.id.expire_time_show)) }
        assertFalse(visible(R.id.tx_l_time))
        // config/mobile: the marquee and the stored flags; txlogs-config kept for the log uploads.
        waitUntil { visible(R.id.pmd_ll) && CacheUtil.getTxPoint() == "stub-log-point" }
        assertEquals("新用户每天可免费试用30分钟", text(R.id.pmd_text))
        // getCheckTcp is compared as the string "1", not as a boolean.
        assertEquals("1", CacheUtil.getCheckTcp())
        waitUntil { home.vm.reportDeviceLiveData.value?.code == 200 && home.vm.reportActiveLiveData.value?.code == 200 }
        // The server has 1.1.0, this build is 1.0: the update dialog leads to the store.
        waitUntil { shown(UpdateDialog::class.java)?.view != null }
        // Must follow the wait above: requireView and !! throw while the dialog has no view.
        shown(UpdateDialog::class.java)!!.requireView().findViewById<View>(R.id.update_btn).performClick()
        // nextStartedActivity removes the intent it returns, so each start can be checked only
        // once.
        assertEquals(Uri.parse("market://details?id=com.evbeno.app"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun promptsForPermissionsAndFollowsLogout() {
        signIn()
        startHome()
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        val prompt = shown(SingleTipDialog::class.java)!!
        assertTrue(prompt.requireView().findViewById<TextView>(R.id.tip_text).text.startsWith("我们需要获取您的位置信息"))
        prompt.requireView().findViewById<View>(R.id.tip_sure).performClick()
        assertFalse(CacheUtil.getFirstLocalPermission())
        waitUntil { Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions }

        // Waiting for the expiry first makes the empty check below mean the logout cleared it, not
        // that it never loaded.
        waitUntil { text(R.id.expire_time_show).isNotEmpty() }
        Preference.clearAccount()
        EventBus.getDefault().post(ExitAccountEvent(""))
        // Checked straight after the post with no wait, so the stop broadcast must already be sent
        // by the time the event is handled.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == VpnBroadcasts.ACTION_STOP })
        waitUntil { text(R.id.expire_time_show).isEmpty() }
    }
}
