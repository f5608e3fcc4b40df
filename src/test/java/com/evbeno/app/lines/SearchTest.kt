/*
 * Searches lines through the line search screen and games through SearchGameActivity. The line
 * tests empty SaveValue.groupsList and wait for LineActivity to refill it with two groups, which
 * the search then looks through. Results are pinged and shown reachable first. Choosing a
 * reachable line stores it and finishes both screens. The game test waits for four games to load,
 * filters them by name, and stores the chosen one under game_select_name.
 */
package com.evbeno.app.lines

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.evbeno.app.AppTest
import com.evbeno.app.R
import com.evbeno.app.config.SaveValue
import com.evbeno.app.config.Setting
import com.evbeno.app.ui.activity.LineActivity
import com.evbeno.app.ui.activity.SearchGameActivity
import com.evbeno.app.ui.activity.SearchLineActivity
import com.evbeno.app.ui.adapter.CityAdapter
import kotlinx.android.synthetic.main.activity_search_line.search_cancel
import kotlinx.android.synthetic.main.activity_search_line.search_tool_text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A line found by its name or "name#id"; a game found by its name. */
class SearchTest : AppTest() {

    @Test
    fun searchALineFindNothingThenChooseOne() {
        signIn()
        // With the cache emptied, the size-2 wait below proves that a fresh load has happened.
        SaveValue.groupsList = listOf()
        val line = Robolectric.buildActivity(LineActivity::class.java).setup().get()
        waitUntil { SaveValue.groupsList.size == 2 }
        line.findViewById<View>(R.id.tab_search_line).performClick()
        val search = Robolectric.buildActivity(SearchLineActivity::class.java, shadowOf(line).nextStartedActivity).setup().get()
        val list = search.binding.recyclerSearch
        val adapter = list.adapter as CityAdapter

        search.search_tool_text.setText("北京")
        assertTrue(adapter.items.isEmpty())
        // With no match the adapter holds no items, and the list shows a single empty-state row
        // whose first child carries the message.
        assertEquals("没有找到线路", ((list.row(0) as ViewGroup).getChildAt(0) as TextView).text.toString())

        // Both parts of "name#id" must match: "01" in the name, "20" in the id.
        search.search_tool_text.setText("01#20")
        waitUntil { adapter.items.size == 2 && adapter.items.all { it.pingMs != 0 } }
        // 202 is delisted, so it cannot be reached and comes last.
        assertEquals(listOf("#201", "#202"), list.texts(R.id.textView5))
        // Tapping the unreachable 202 leaves serverid at its default of 0.
        list.row(1).performClick()
        assertEquals(0, Setting.LineServer.serverid)
        list.row(0).performClick()
        assertEquals(201, Setting.LineServer.serverid)
        assertTrue(search.isFinishing && line.isFinishing)
    }

    @Test
    fun aNameAloneMatchesAnyPartOfTheNameAndANewSearchOrClearingEmptiesTheList() {
        SaveValue.groupsList = listOf()
        signIn()
        val line = Robolectric.buildActivity(LineActivity::class.java).setup().get()
        waitUntil { SaveValue.groupsList.size == 2 }
        val search = Robolectric.buildActivity(SearchLineActivity::class.java).setup().get()
        val adapter = search.binding.recyclerSearch.adapter as CityAdapter
        search.search_tool_text.setText("电信")
        waitUntil { adapter.items.size == 2 && adapter.items.all { it.pingMs != 0 } }
        // Both lines whose names contain 电信 are found, whichever group they belong to.
        assertEquals(setOf(101, 201), adapter.items.map { it.id }.toSet())
        // A search that finds nothing while the last one's pings run: its lines do not come back.
        search.search_tool_text.setText("上海")
        // 火星 replaces the 上海 search at once; a second of real time lets the 上海 pings finish, and
        // idling then delivers their results.
        search.search_tool_text.setText("火星")
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(adapter.items.isEmpty())
        search.search_tool_text.setText("上海")
        waitUntil { adapter.items.all { it.pingMs != 0 } }
        // A fresh 上海 search finds its two lines again once their pings are back.
        assertEquals(setOf(101, 102), adapter.items.map { it.id }.toSet())
        search.search_cancel.performClick()
        // Cancel empties the result list.
        assertTrue(adapter.items.isEmpty())
        line.finish()
    }

    @Test
    fun listFilterAndChooseAGame() {
        val screen = Robolectric.buildActivity(SearchGameActivity::class.java).setup().get()
        val list = screen.binding.gameRecyclerview
        // The game list loads asynchronously, and the test data holds four games.
        waitUntil { list.adapter!!.itemCount == 4 }
        screen.binding.editGameSearch.setText("星海")
        assertEquals(listOf("星海远征"), list.texts(R.id.game_name))
        assertEquals(View.VISIBLE, screen.binding.searchText.visibility)
        screen.binding.editGameSearch.setText("无此游戏")
        assertEquals(0, list.adapter!!.itemCount)
        screen.binding.editGameSearch.setText("")
        // An empty filter brings back all four games.
        assertEquals(4, list.adapter!!.itemCount)
        // The row is found by its name rather than by a fixed position.
        list.row(list.texts(R.id.game_name).indexOf("极速狂飙")).performClick()
        assertEquals("极速狂飙", SPUtils.getInstance().getString("game_select_name"))
        assertTrue(screen.isFinishing)
    }
}
