/*
 * Walks line selection from LineActivity's groups, through ProvinceActivity's cities, to
 * LineDetailActivity's pinged lines. It checks what choosing or starring a line stores in
 * Setting.LineServer and in the line database. openDetail skips the first two screens: it puts
 * servers straight into SaveValue.serverList and waits for all of them to be pinged. Other tests
 * check how reachability, the maintenance flag and ping results order and filter the list. The
 * last test checks that the row adapters reset every tag a recycled row may carry over from an
 * earlier item.
 */
package com.evbeno.app.lines

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evbeno.app.AppTest
import com.evbeno.app.R
import com.evbeno.app.app.event.PingEvent
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.config.SaveValue
import com.evbeno.app.config.Setting
import com.evbeno.app.db.AppDatabase
import com.evbeno.app.db.LineInfoEntity
import com.evbeno.app.entity.ServerItem
import com.evbeno.app.ui.activity.LineActivity
import com.evbeno.app.ui.activity.LineDetailActivity
import com.evbeno.app.ui.activity.ProvinceActivity
import com.evbeno.app.ui.adapter.CityAdapter
import com.evbeno.app.ui.adapter.RDLineAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A line is chosen through its group, its city and the pinged lines of the city. */
class LinePickTest : AppTest() {
    /**
     * A getter, so each use fetches the DAO from the current database instance.
     */
    private val dao get() = AppDatabase.getDBInstace().lineDao()

    /** The database outlives a test here, so each starts with no recent or starred lines, which would crowd out the groups. */
    @Before
    fun noSavedLines() = AppDatabase.getDBInstace().clearAllTables()

    /**
     * Builds a running line with isp 1 at the loopback address, named 线路 followed by its id, and
     * each default can be overridden per test.
     */
    private fun server(id: Int, isRun: Int = 1, isp: String? = "1", ip: String = "127.0.0.1") = ServerItem().apply {
        this.id = id; serverName = "线路$id"; serverIp = ip; this.isRun = isRun; this.isp = isp
    }

    private fun openDetail(vararg servers: ServerItem): Pair<LineDetailActivity, RecyclerView> {
        // LineDetailActivity reads its lines from SaveValue.serverList, so this must be set before
        // the screen is built.
        SaveValue.serverList = servers.toList()
        val screen = Robolectric.buildActivity(LineDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LineDetailActivity::class.java).putExtra("citylinename", "测试")).setup().get()
        // The wait treats a pingMs of 0 as not yet pinged, so it ends once every line has a
        // result, and idling then delivers the list update.
        waitUntil { servers.all { it.pingMs != 0 } }
        shadowOf(Looper.getMainLooper()).idle()
        return screen to screen.findViewById(R.id.city_recycler)
    }

    @Test
    fun chooseALineThroughItsGroupAndCity() {
        signIn()
        val line = Robolectric.buildActivity(LineActivity::class.java).setup().get()
        val groups = line.findViewById<RecyclerView>(R.id.line_group_recycle)
        // The groups load asynchronously, and the test server offers two.
        waitUntil { groups.adapter!!.itemCount == 2 }
        assertEquals(listOf("华东", "华南"), groups.texts(R.id.textView8))
        groups.row(0).performClick()
        // Each screen is built from the intent the previous one started, so it carries the chosen
        // group or city.
        val province = Robolectric.buildActivity(ProvinceActivity::class.java, shadowOf(line).nextStartedActivity).setup().get()
        assertEquals("华东", province.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(listOf("上海", "杭州"), province.binding.cityRecycler.texts(R.id.textView8))
        province.binding.cityRecycler.row(0).performClick()
        val detail = Robolectric.buildActivity(LineDetailActivity::class.java, shadowOf(province).nextStartedActivity).setup().get()
        assertEquals("上海", detail.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val lines = detail.findViewById<RecyclerView>(R.id.city_recycler)
        // The pick waits until every line can be reached, because tapping an unreachable line
        // opens a tip instead of choosing it, as the next test shows.
        waitUntil { SaveValue.serverList.all { it.isReachable } }
        // The row is found by its id text rather than by position, since the order depends on the
        // ping results.
        lines.row(lines.texts(R.id.textView5).indexOf("#101")).performClick()

        assertEquals(101, Setting.LineServer.serverid)
        assertEquals("上海电信01", Setting.LineServer.servername)
        assertEquals("127.0.0.1", Setting.LineServer.serverIp)
        // The chosen line is recorded among the five most recent lines with isP 1.
        assertEquals(1, dao.recentLines(5).single { it.serverId == 101 }.isP)
        // Choosing finishes all three screens at once.
        assertTrue(detail.isFinishing && province.isFinishing && line.isFinishing)
    }

    @Test
    fun anUnreachableLineIsNotChosenAndTheUsableFilterDropsIt() {
        CacheUtil.setCheckTcp("1")
        // 103 has isRun 2 and 104 has no IP, so only 101 can be reached.
        val (screen, lines) = openDetail(server(103, isRun = 2), server(101), server(104, ip = ""))
        // Reachable lines first.
        assertEquals(listOf("#101", "#103", "#104"), lines.texts(R.id.textView5))
        val row103 = lines.row(lines.texts(R.id.textView5).indexOf("#103"))
        // A line with isRun 2 is labelled 维护 and shows no ping figure.
        assertEquals("维护", row103.findViewById<TextView>(R.id.line_can_use).text.toString())
        assertEquals("--ms", row103.findViewById<TextView>(R.id.text_ping).text.toString())
        row103.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The unreachable line opens LineTipDialog instead of being chosen, so the screen stays
        // open and serverid keeps its default of 0.
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("LineTipDialog"))
        assertFalse(screen.isFinishing)
        assertEquals(0, Setting.LineServer.serverid)

        assertEquals(View.VISIBLE, screen.binding.selectLineLayout.visibility)
        screen.binding.selectUseLine.performClick()
        // The usable filter keeps only the reachable lines, leaving 101 alone.
        waitUntil { lines.adapter!!.itemCount == 1 }
        assertEquals(listOf("#101"), lines.texts(R.id.textView5))
    }

    @Test
    fun aPingResultSortsTheListFastestFirst() {
        val a = server(1)
        val b = server(2)
        val (_, lines) = openDetail(a, b)
        // The test sets the times itself and posts PingEvent for a; the list re-sorts on the
        // event, so b at 20 ms now comes before a at 300 ms.
        a.pingMs = 300
        b.pingMs = 20
        PingEvent(a).post()
        assertEquals(listOf("#2", "#1"), lines.texts(R.id.textView5))
    }

    @Test
    fun theStarKeepsTheLinesIspAndItsPlaceAmongTheRecentLines() {
        // 401 is already saved with isRun 1 and isP 2, while the detail screen offers it with isp
        // 2.
        dao.insert(LineInfoEntity(401, "线路401", "127.0.0.1", 0, 1, 2, 0, 0, 999_999, "30"))
        val (_, lines) = openDetail(server(401, isp = "2"))
        // imageView2 is the row's star.
        lines.row(0).findViewById<ImageView>(R.id.imageView2).performClick()
        // Starred ids are kept together in serverCollectId, separated by |.
        assertTrue(Setting.LineServer.serverCollectId.split("|").contains("401"))
        assertEquals(2, dao.collectLines().single { it.serverId == 401 }.isP)
        // Starring leaves 401 as the single most recent line.
        assertEquals(401, dao.recentLines(1).single().serverId)
    }

    @Test
    fun aStarredLineStaysAmongTheStarredLinesWhenChosen() {
        val (detail, lines) = openDetail(server(402))
        lines.row(0).findViewById<ImageView>(R.id.imageView2).performClick()
        // Choosing a line after starring it must keep it in the starred list, which LineActivity
        // shows in recyclerView_RS.
        lines.row(0).performClick()
        assertTrue(detail.isFinishing)
        val line = Robolectric.buildActivity(LineActivity::class.java).setup().get()
        assertTrue("线路402" in line.findViewById<RecyclerView>(R.id.recyclerView_RS).texts(R.id.textView3))
    }

    @Test
    fun recycledLineRowsShowOnlyTheirOwnTags() {
        // A bare RecyclerView gives the adapters a parent to inflate rows into without any
        // activity.
        val parent = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        val city = CityAdapter(R.layout.item_line_d)
        city.submitList(listOf(server(1).apply { tipType = "2" }, server(2).apply { tipType = "1" }))
        val row = city.createViewHolder(parent, city.getItemViewType(0))
        city.bindViewHolder(row, 0)
        // Binding item 1 into the holder that showed item 0 checks that the tags of one item do
        // not stay on the next.
        city.bindViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.text_ping).visibility)
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.image_hot).visibility)
        // Rebinding item 0 after item 1 must hide textView7 again.
        city.bindViewHolder(row, 0)
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.textView7).visibility)

        val recent = RDLineAdapter(R.layout.item_line_d, null)
        // isRun is the fifth argument and isP the sixth, as in the saved line of the star test.
        fun saved(isRun: Int, isP: Int) = LineInfoEntity(1, "线路", "127.0.0.1", 0, isRun, isP, 0, 0, 1, "50")
        recent.submitList(listOf(saved(isRun = 1, isP = 0), saved(isRun = 2, isP = 1)))
        val again = recent.createViewHolder(parent, recent.getItemViewType(0))
        recent.bindViewHolder(again, 0)
        recent.bindViewHolder(again, 1)
        // The row bound last is item 1, with isRun 2 and isP 1, so it shows line_can_use and 电信 in
        // textView6.
        assertEquals(View.VISIBLE, again.itemView.findViewById<View>(R.id.line_can_use).visibility)
        assertEquals("电信", again.itemView.findViewById<TextView>(R.id.textView6).text.toString())
        assertEquals(View.VISIBLE, again.itemView.findViewById<View>(R.id.textView6).visibility)
        recent.bindViewHolder(again, 0)
        // Item 0 has isP 0, so rebinding it must hide the 电信 tag left from item 1.
        assertTrue(again.itemView.findViewById<View>(R.id.textView6).visibility != View.VISIBLE)
    }
}
