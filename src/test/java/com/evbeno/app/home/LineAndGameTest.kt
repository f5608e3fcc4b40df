/*
 * Drives the home tab's line row and game card inside MainActivity: a choice is seeded with
 * chooseLineAndGame, the tab is started, and the shown texts are read back. A new line reaches the
 * page when Setting.LineServer is stored and LineLaterEvent is posted. A new game reaches it as an
 * activity result, after the name is stored under game_select_name. While connected, both pickers
 * are refused: the line row only raises the tip, and no picker screen is started.
 */
package com.evbeno.app.home

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.SPUtils
import com.evbeno.app.R
import com.evbeno.app.app.event.LineLaterEvent
import com.evbeno.app.config.Setting
import com.evbeno.app.ui.activity.LineActivity
import com.evbeno.app.ui.activity.SearchGameActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LineAndGameTest : HomeTest() {

    @Test
    fun lineRowAndGameCardShowAndChangeTheChoice() {
        signIn()
        chooseLineAndGame(id = 101, name = "上海电信01", game = "峡谷对决")
        startHome()
        assertEquals("上海电信01", text(R.id.line_text))
        assertEquals("#101", text(R.id.tx_bq))
        assertEquals("峡谷对决", text(R.id.home_select_game_text))

        tap(R.id.rl_1)
        assertEquals(started(LineActivity::class.java), nextStarted())
        // The line pages store the new line and post LineLaterEvent; a line without a name reads as none.
        Setting.LineServer.serverid = 102
        Setting.LineServer.servername = ""
        EventBus.getDefault().post(LineLaterEvent(""))
        assertEquals("线路选择", text(R.id.line_text))
        assertFalse(visible(R.id.tx_bq))

        home.requireView().findViewById<android.view.View>(R.id.shadow_layout_game).performClick()
        // The game picker is started for a result, so it is read from nextStartedActivityForResult
        // rather than through nextStarted.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(started(SearchGameActivity::class.java), request.intent.component)
        SPUtils.getInstance().put("game_select_name", "星海远征")
        // The returned Intent is empty, so the card can only show 星海远征 by reading the name stored
        // just above once the result arrives.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        assertEquals("星海远征", text(R.id.home_select_game_text))
    }

    @Test
    fun lineAndGameCannotChangeWhileConnected() {
        signIn()
        chooseLineAndGame()
        startHome()
        connect()
        tap(R.id.rl_1)
        // After connect() the page shows 已连接, and a tap on the line row is answered with this tip
        // instead of opening LineActivity.
        waitUntil { tipMessage() == "请断开连接再选择线路" }
        home.requireView().findViewById<android.view.View>(R.id.shadow_layout_game).performClick()
        // allStarted drains every screen started so far, including any from connect() and the two
        // taps, and neither picker may be among them.
        assertTrue(allStarted().none { it == LineActivity::class.java.name || it == SearchGameActivity::class.java.name })
    }
}
