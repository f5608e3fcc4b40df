/*
 * Starts MainActivity under Robolectric and checks its tabs: the pager page follows the bottom bar
 * and SelectTabEvent, the shop tab fills its list from the stub server, and the my tab shows the
 * user and starts screens from its rows. The texts helper walks a view tree depth-first and
 * collects the non-blank text of visible TextViews, skipping a hidden group together with its
 * children. Tests that need a user call signIn before starting the activity; the others run signed
 * out.
 */
package com.evbeno.app.main

import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evbeno.app.AppTest
import com.evbeno.app.R
import com.evbeno.app.app.event.SelectTabEvent
import com.evbeno.app.stubserver.fmt
import com.evbeno.app.ui.MainActivity
import com.evbeno.app.ui.activity.LoginHomeActivity
import com.evbeno.app.ui.activity.OrderActivity
import com.evbeno.app.ui.fragment.MyFragment
import com.evbeno.app.ui.fragment.VpnFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {
    /**
     * setup takes the activity through create, start and resume, so it comes back resumed with its
     * fragments attached.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun texts(view: View): List<String> = when {
        // A view that is not VISIBLE yields nothing; because this case is tested first, a hidden
        // group's children are never visited.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank text yields an empty list; Button and EditText extend TextView and are collected
        // here as well.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The start command runs this test: it prints what the first screen shows. */
    @Test
    fun startsLoggedOutOnTheHomeTab() {
        val activity = start()
        // Waits until the home fragment is resumed, not just attached, before reading the pager.
        waitUntil { activity.supportFragmentManager.fragments.any { it is VpnFragment && it.isResumed } }
        assertEquals(0, activity.binding.navHostFragmentContainer.currentItem)
        assertEquals(R.id.navigation_home, activity.binding.navView.selectedItemId)
        val home = activity.supportFragmentManager.fragments.first { it is VpnFragment }
        // Prints the home fragment's texts, then the bottom bar's, joined by " | "; none of them
        // is asserted.
        println("First screen shows: " + (texts(home.requireView()) + texts(activity.binding.navView)).joinToString(" | "))
    }

    @Test
    fun bottomBarAndSelectTabEventSwitchTabs() {
        val activity = start()
        // Setting selectedItemId moves the pager at once, with no wait: home is page 0 and shop is
        // page 1.
        activity.binding.navView.selectedItemId = R.id.navigation_shop
        assertEquals(1, activity.binding.navHostFragmentContainer.currentItem)
        // A SelectTabEvent on the default EventBus moves the pager to page 2, which is checked
        // only after a wait.
        EventBus.getDefault().post(SelectTabEvent(2))
        waitUntil { activity.binding.navHostFragmentContainer.currentItem == 2 }
        activity.binding.navView.selectedItemId = R.id.navigation_home
        assertEquals(0, activity.binding.navHostFragmentContainer.currentItem)
    }

    @Test
    fun shopTabListsTheServersProducts() {
        val activity = start()
        activity.binding.navView.selectedItemId = R.id.navigation_shop
        // The list may not exist yet, so a missing view or adapter counts as zero items; the test
        // passes once any item shows.
        waitUntil { (activity.findViewById<RecyclerView>(R.id.store_recycler)?.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun myTabShowsTheUserAndOpensItsRows() {
        // A member of the static lines only: the static expiry, still ahead, as on the home tab.
        signIn("13800138002")
        val activity = start()
        activity.binding.navView.selectedItemId = R.id.navigataion_my
        waitUntil { activity.supportFragmentManager.fragments.any { it is MyFragment && it.isResumed } }
        val my = activity.supportFragmentManager.fragments.first { it is MyFragment } as MyFragment
        waitUntil { my.binding.userVipTime.text.isNotEmpty() }
        // The expiry text is compared as a string with fmt of the current time, so it must use
        // fmt's format for the order to hold.
        assertTrue(my.binding.userVipTime.text.toString() > fmt(System.currentTimeMillis()))
        assertTrue(my.binding.usernameText.text.isNotEmpty())
        my.binding.rlOrder.performClick()
        // The order row starts OrderActivity; if nothing had started, nextStartedActivity would be
        // null and reading component would fail.
        assertEquals(ComponentName(activity, OrderActivity::class.java), shadowOf(activity).nextStartedActivity.component)
    }

    @Test
    fun signedOutUserRowOpensLogin() {
        val activity = start()
        activity.binding.navView.selectedItemId = R.id.navigataion_my
        waitUntil { activity.supportFragmentManager.fragments.any { it is MyFragment && it.isResumed } }
        // Signed out, a tap on the user box starts LoginHomeActivity.
        activity.findViewById<View>(R.id.cl_user_info_show).performClick()
        assertEquals(ComponentName(activity, LoginHomeActivity::class.java), shadowOf(activity).nextStartedActivity.component)
    }
}
