/*
 * Checks the my-tab list screens: each test builds a screen, waits for its RecyclerView to fill
 * from the test server, then reads texts row by row. count() returns 0 before an adapter exists,
 * so waitUntil can poll from the start. column() idles the looper first so that rows have view
 * holders. One test binds OrderAdapter with no activity, one runs under a German locale, and one
 * sets an empty result on the ViewModel.
 */
package com.evbeno.app.mytab

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evbeno.app.AppTest
import com.evbeno.app.R
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.config.Setting
import com.evbeno.app.entity.OrderEntity
import com.evbeno.app.ui.activity.DetailActivity
import com.evbeno.app.ui.activity.HelpCenterActivity
import com.evbeno.app.ui.activity.NoticeActivity
import com.evbeno.app.ui.activity.OrderActivity
import com.evbeno.app.ui.activity.WebActivity
import com.evbeno.app.ui.adapter.NoticeAdapter
import com.evbeno.app.ui.adapter.OrderAdapter
import com.evbeno.app.ui.model.NoticeVM
import com.chad.library.adapter4.viewholder.QuickViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The my tab's lists, each filled from the server. */
class MyTabListsTest : AppTest() {
    /**
     * 0 while no adapter is set yet, so polling can begin before the screen attaches one.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** The text of [id] in each row shown. */
    private fun RecyclerView.column(id: Int): List<String> {
        // Idles first so rows are laid out; a row with no view holder makes the `!!` below throw,
        // so this only works when every row is bound.
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until count()).map { findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun ordersListAndCopyTheTradeNumber() {
        signIn()
        val screen = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        // The server's order list is expected to hold exactly three entries.
        waitUntil { screen.binding.orderRecycler.count() == 3 }
        val numbers = screen.binding.orderRecycler.column(R.id.textView22)
        assertEquals("订单编号：E202401050001", numbers.last())
        assertEquals("已支付", screen.binding.orderRecycler.column(R.id.order_status).last())
        // Position 2 is the last of the three rows, the same row as numbers.last(); the clipboard
        // gets the number without the label prefix.
        screen.binding.orderRecycler.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.order_copy).performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("E202401050001", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", latestToast())
        // A success, so no error dialog (ShowUtils.showError's tag is "").
        assertNull(screen.supportFragmentManager.findFragmentByTag(""))
    }

    @Test
    fun aRecycledOrderRowKeepsNeitherImageNorAmount() {
        // The adapter is built directly with no activity, so only its binding code runs.
        val adapter = OrderAdapter(R.layout.item_order_shop, null)
        adapter.submitList(listOf(OrderEntity.OrderItem("A", isStatic = 1, totalAmount = "60.00"), OrderEntity.OrderItem("B", isStatic = 5)))
        val parent = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        // One holder is bound to item 0 and then to item 1, as when a RecyclerView reuses a row;
        // the second bind must clear the image and amount left by the first.
        val holder = adapter.createViewHolder(parent, 0) as QuickViewHolder
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertNull(holder.getView<ImageView>(R.id.imageView20).drawable)
        assertEquals("", holder.getView<TextView>(R.id.textView23).text.toString())
    }

    @Test
    fun balanceDetailShowsTwoDecimalsInEveryLocale() {
        signIn()
        // The default locale is saved and restored in finally, so a failure here does not leave
        // other tests under GERMANY.
        val locale = Locale.getDefault()
        // German formatting uses a comma as its decimal separator, so locale-based formatting
        // would show "30,00" instead of "30.00".
        Locale.setDefault(Locale.GERMANY)
        try {
            val screen = Robolectric.buildActivity(DetailActivity::class.java).setup().get()
            val list = screen.binding.detailRecyclerview
            waitUntil { list.count() == 3 }
            // The row is found by its title because the server's order is not assumed.
            val row = list.column(R.id.detail_title).indexOf("购买月卡")
            val price = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.detail_price)
            assertEquals("30.00", price.text.toString())
            // The price on this row must use exactly the color #FF4B34.
            assertEquals(Color.parseColor("#FF4B34"), price.currentTextColor)
            assertEquals("100.00", list.column(R.id.detail_price)[list.column(R.id.detail_title).indexOf("充值")])
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun balanceDetailSignedOutShowsTheServersMessage() {
        // A token the server does not accept; the screen is expected to toast the server's own
        // message.
        Setting.Account.token = "expired"
        Robolectric.buildActivity(DetailActivity::class.java).setup()
        waitUntil { latestToast() == "登录已失效，请重新登录" }
    }

    @Test
    fun noticesListAndARowWithoutAPageOpensNothing() {
        // No sign-in, so this list is expected to load without a token.
        val screen = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        waitUntil { screen.binding.noticeRecyc.count() == 3 }
        assertEquals("线路维护通知", screen.binding.noticeRecyc.column(R.id.title_text).first())
        screen.binding.noticeRecyc.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first row has no page, so clicking it starts nothing.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun anEmptyNoticeListShowsTheNoNoticePlaceholder() {
        val screen = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        // Set before the server's answer, which only lands when the main looper runs.
        ViewModelProvider(screen)[NoticeVM::class.java].noticeLiveData.value = BaseResponse(emptyList(), 200, "")
        // An empty list shows the adapter's state view, a TextView with the no-notice text.
        assertEquals("暂无通知", ((screen.binding.noticeRecyc.adapter as NoticeAdapter).stateView as TextView).text.toString())
    }

    @Test
    fun helpCenterOpensTheArticleInTheWebPage() {
        val screen = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        // Waits for any rows at all, not a fixed count.
        waitUntil { screen.binding.helpListView.count() > 0 }
        assertEquals("如何连接加速", screen.binding.helpListView.column(R.id.help_title_text).first())
        screen.binding.helpListView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component!!.className)
        assertEquals(screen.getString(R.string.app_name), opened.getStringExtra("web_title"))
        // The web page is built from the intent the help center sent, so its URL and title extras
        // are checked all the way to the loaded page.
        val page = Robolectric.buildActivity(WebActivity::class.java, opened).setup().get()
        assertEquals(opened.getStringExtra("web_url"), shadowOf(page.binding.webView).lastLoadedUrl)
        assertEquals(screen.getString(R.string.app_name), page.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }
}
