/*
 * Starts each in-app web screen with the extras its opener would send, then checks the URL its
 * WebView loaded and the toolbar title. open() builds a string-only intent and runs setup(), and
 * webIn() takes the first child of the container AgentWeb fills. The bare AgentWebActivity is also
 * taken through pause, stop and destroy.
 */
package com.evbeno.app.mytab

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.evbeno.app.AppTest
import com.evbeno.app.R
import com.evbeno.app.app.other.H5Activity
import com.evbeno.app.config.Setting
import com.evbeno.app.ui.activity.AgentWebActivity
import com.evbeno.app.ui.activity.AgentWebViewActivity
import com.evbeno.app.ui.activity.BalanceActivity
import com.evbeno.app.ui.activity.CustomerActivity
import com.evbeno.app.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The in-app web pages, each started by the intent its opener sends. */
class WebPagesTest : AppTest() {
    /**
     * A getter, because server.url belongs to the running test's server.
     */
    private val page get() = server.url + "/api/help/detail?id=1"

    /**
     * Each pair becomes a string extra; with no pairs the screen gets an empty intent.
     */
    private fun <A : Activity> open(screen: Class<A>, vararg extras: Pair<String, String>): A =
        Robolectric.buildActivity(screen, Intent().apply { extras.forEach { putExtra(it.first, it.second) } }).setup().get()

    private fun Activity.title() = findViewById<TextView>(R.id.toolbar_title).text.toString()

    /** The web view AgentWeb placed in [parent]. */
    private fun webIn(parent: ViewGroup) = parent.getChildAt(0) as WebView

    @Test
    fun webActivityShowsThePageUnderItsTitle() {
        val screen = open(WebActivity::class.java, "web_url" to page, "web_title" to "帮助")
        assertEquals(page, shadowOf(screen.binding.webView).lastLoadedUrl)
        assertEquals("帮助", screen.title())
        // The WebView is set to LOAD_NO_CACHE.
        assertEquals(WebSettings.LOAD_NO_CACHE, screen.binding.webView.settings.cacheMode)
        // An empty web_url must leave the WebView with nothing loaded.
        assertNull(shadowOf(open(WebActivity::class.java, "web_url" to "").binding.webView).lastLoadedUrl)
    }

    @Test
    fun h5ActivityShowsItsUrlAndGoesBack() {
        val screen = open(H5Activity::class.java, "url" to page)
        assertEquals(page, shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        screen.findViewById<View>(R.id.tool_left).performClick()
        // The left toolbar button finishes the screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun balanceShowsTheWalletPageOfTheSignedInUser() {
        signIn()
        val screen = open(BalanceActivity::class.java)
        val url = shadowOf(screen.binding.blanceWebView).lastLoadedUrl
        // The wallet URL carries the signed-in token as a query parameter.
        assertEquals("${server.url}/api/user-balance/web?token=${Setting.Account.token}", url)
        // The seed's log: a top-up of 100.00, purchases of 30.00 and 60.00.
        assertTrue("余额：10.00" in URL(url).readText())
    }

    @Test
    fun agentWebScreensLoadTheirUrl() {
        val titled = open(AgentWebViewActivity::class.java, "web_url" to page, "web_title" to "客服")
        // AgentWeb puts its WebView as the first child of webcontent.
        assertEquals(page, shadowOf(webIn(titled.binding.webcontent)).lastLoadedUrl)
        assertEquals("客服", titled.title())
        val customer = open(CustomerActivity::class.java, "web_url" to page, "web_title" to "客服")
        assertEquals(page, shadowOf(webIn(customer.binding.customerWebcontent)).lastLoadedUrl)
        assertEquals(WebSettings.LOAD_NO_CACHE, webIn(customer.binding.customerWebcontent).settings.cacheMode)
        val bare = Robolectric.buildActivity(AgentWebActivity::class.java, Intent().putExtra("web_url", page)).setup()
        assertEquals(page, shadowOf(webIn(bare.get().findViewById(R.id.webcontent))).lastLoadedUrl)
        // The bare screen is taken through pause, stop and destroy so its teardown runs in the
        // test.
        bare.pause().stop().destroy()
    }
}
