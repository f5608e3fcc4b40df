package com.evbeno.app.home

import android.os.Looper
import android.view.View
import com.evbeno.app.R
import com.evbeno.app.popup.DynamicPopupDialogFragment
import com.evbeno.app.popup.PopupNeverShowStore
import com.evbeno.app.ui.activity.LineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PopupTest : HomeTest() {
    private fun popup() = home.childFragmentManager.findFragmentByTag(DynamicPopupDialogFragment.TAG) as DynamicPopupDialogFragment?

    @Test
    fun serverPopupShowsAndItsButtonActs() {
        signIn()
        startHome()
        // Signed in, the poll offers the seed's maintenance notice (the register popup is for guests).
        waitUntil { popup()?.dialog?.isShowing == true }
        val dialog = popup()!!.dialog!!
        dialog.findViewById<View>(R.id.primary_button).performClick()
        assertEquals(started(LineActivity::class.java), nextStarted())
        waitUntil { popup() == null }
        // The notices reach the server: a finished task is not offered again.
        val popups = home.cusPopupViewModel
        waitUntil { (popups.cusPopupLiveData.value?.data?.show == false).also { if (!it) popups.pollCusPopup() } }
    }

    @Test
    fun neverShownTaskIsLoadedBackAndSkipped() {
        // Signed out, the poll offers the register popup, which an earlier run asked never to show.
        PopupNeverShowStore.suppress(9001)
        startHome()
        waitUntil { home.cusPopupViewModel.cusPopupLiveData.value?.data?.popup?.taskId == 9001L }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(popup())
    }
}
