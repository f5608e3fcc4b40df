/*
 * Opens CityActivity and drives its search box, its list and its letter side bar. shown() reads
 * every adapter row as plain text, so whole lists can be compared. A search filters the rows and
 * keeps each letter header above its countries. Tapping a country finishes the screen with
 * RESULT_OK and the code under country_code. The side bar test touches a computed point on the
 * bar, checks the letter bubble and the scroll, then lifts to hide the bubble.
 */
package com.evbeno.app.lines

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.evbeno.app.AppTest
import com.evbeno.app.R
import com.evbeno.app.ui.activity.CityActivity
import kotlinx.android.synthetic.main.activity_city.dialog
import kotlinx.android.synthetic.main.activity_city.et_search
import kotlinx.android.synthetic.main.activity_city.rv_pick
import kotlinx.android.synthetic.main.activity_city.side
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The country picker returns the dialing code of the country tapped. */
class CountryPickerTest : AppTest() {
    private fun open() = Robolectric.buildActivity(CityActivity::class.java).setup().get()

    /** Each row shown: a letter header's letter, or a country's name. */
    private fun CityActivity.shown() = (0 until rv_pick.adapter!!.itemCount).map {
        // A header row is itself a TextView, while a country row holds its name in tv_name.
        val row = rv_pick.row(it)
        (row as? TextView ?: row.findViewById(R.id.tv_name)).text.toString()
    }

    @Test
    fun searchAndPickReturnsTheCode() {
        val screen = open()
        screen.et_search.setText("日本")
        // The filtered list keeps the header R above 日本, so the country is row 1.
        assertEquals(listOf("R", "日本"), screen.shown())
        screen.rv_pick.row(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("81", shadowOf(screen).resultIntent.getStringExtra("country_code"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun searchMatchesANameOrAPartOfTheCodeAndMayFindNothing() {
        val screen = open()
        val all = screen.rv_pick.adapter!!.itemCount
        screen.et_search.setText("86")
        // A text made of digits is matched against the codes, and both matching countries come
        // back under their Z header.
        assertEquals(listOf("Z", "中国", "中国台湾"), screen.shown())
        screen.et_search.setText("火星")
        assertEquals(0, screen.rv_pick.adapter!!.itemCount)
        screen.et_search.setText("")
        // Clearing the text restores the full count taken before any search.
        assertEquals(all, screen.rv_pick.adapter!!.itemCount)
    }

    @Test
    fun touchingALetterScrollsToItsSectionAndLiftingHidesIt() {
        val screen = open()
        val side = screen.side
        assertEquals("#", side.indexes.last())
        // row(0) idles the main looper, so any pending layout is done before the touch point is
        // computed.
        screen.rv_pick.row(0)
        // Y is the 25th of the 27 indexes.
        val y = side.height * 24.5f / side.indexes.size
        side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, y, 0))
        assertEquals("Y", screen.dialog.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        // After the scroll, the first child on screen is the Y header.
        assertEquals("Y", (screen.rv_pick.getChildAt(0) as TextView).text.toString())
        side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, y, 0))
        assertEquals(View.GONE, screen.dialog.visibility)
    }
}
