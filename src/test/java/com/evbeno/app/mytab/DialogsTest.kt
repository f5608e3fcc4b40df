/*
 * Opens each dialog on a bare AppCompatActivity host, presses its buttons and records every
 * callback as a label in clicks. The tests then compare the whole list, which checks both the
 * order of the calls and that no other call was made. DialogFragments go through the host's
 * fragment manager, so the main looper is idled after each show and each click for transactions,
 * layouts and dismissals to take effect. Plain Dialogs are judged by isShowing and fragments by
 * open. One test recreates the host to check that a restored fragment still shows its texts.
 */
package com.evbeno.app.mytab

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.evbeno.app.AppTest
import com.evbeno.app.R
import com.evbeno.app.config.Setting
import com.evbeno.app.dialog.AvatarDialog
import com.evbeno.app.dialog.ChangeVipTip
import com.evbeno.app.dialog.CheckTipDialog
import com.evbeno.app.dialog.JumpFragmentDialog
import com.evbeno.app.dialog.LineTipDialogFragment
import com.evbeno.app.dialog.LoginAgreementDialog
import com.evbeno.app.dialog.OrderInputDialog
import com.evbeno.app.dialog.OutlineDialog
import com.evbeno.app.dialog.PayTipDialogFragment
import com.evbeno.app.dialog.PermissDialog
import com.evbeno.app.dialog.PremissionDialog
import com.evbeno.app.dialog.PromoteDialog
import com.evbeno.app.dialog.ProtocolBottomDialog
import com.evbeno.app.dialog.ProtocolDialog
import com.evbeno.app.dialog.RenzhengDialog
import com.evbeno.app.dialog.TipDialog
import com.evbeno.app.dialog.UpdateDialog
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Each dialog opens with its layout and its buttons do what they say (the shown-by screens are others'). */
class DialogsTest : AppTest() {
    /**
     * Lazy, so each test instance builds one controller; keeping the controller, not just the
     * activity, lets a test call recreate().
     */
    private val hostController by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup() }
    /**
     * Read through the controller on each use, because after recreate() the controller holds a new
     * activity and a stored reference would point at the destroyed one.
     */
    private val host get() = hostController.get()
    private val fm get() = host.supportFragmentManager
    /**
     * JUnit builds a new test instance for every test, so this list starts empty in each one.
     */
    private val clicks = mutableListOf<String>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * requireView() throws if the fragment's view has not been created yet, which is the case when
     * no idle() follows show.
     */
    private fun DialogFragment.view(id: Int): View = requireView().findViewById(id)
    private fun DialogFragment.text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * Idling after the click lets a dismissal or other posted work finish before the test asserts
     * on it.
     */
    private fun DialogFragment.click(id: Int) = view(id).performClick().also { idle() }
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    /**
     * Open only while the fragment is added and its dialog is showing; a null dialog counts as
     * closed.
     */
    private val DialogFragment.open get() = isAdded && dialog?.isShowing == true

    @Test
    fun tipDialog() {
        val tip = TipDialog().titleTip("温馨提示").desTip("已达设备上限").showTitle(true).sureBtnTitle("好的")
            .sureButton { clicks += "sure" }.show(fm) {}
        idle()
        // Only the sure label was set, so the cancel button (R.id.button) is expected to keep its
        // layout label.
        assertEquals(listOf("温馨提示", "已达设备上限", "取消", "好的"), listOf(R.id.dialog_title, R.id.textView12, R.id.button, R.id.button3).map { tip.text(it) })
        // Not cancelable, so back presses and outside touches cannot dismiss it.
        assertFalse(tip.isCancelable)
        tip.click(R.id.button3)
        assertEquals(listOf("sure"), clicks)
        assertFalse(tip.open)
    }

    @Test
    fun updateDialog() {
        // forceUpdate(true) is expected to hide the cancel button as INVISIBLE, so it still takes
        // up its space.
        val update = UpdateDialog().show(fm) { desText("修复已知问题"); forceUpdate(true); confirmButton { clicks += "update" } }
        idle()
        assertEquals(View.INVISIBLE, update.view(R.id.update_cancel).visibility)
        assertEquals("修复已知问题", update.text(R.id.textView17))
        update.click(R.id.update_btn)
        assertEquals(listOf("update"), clicks)
        // progress(200, 50) is 50 of 200, which gives 25% in the label, and showing progress makes
        // the bar visible.
        update.downLoad(true).progress(200, 50)
        assertEquals(View.VISIBLE, update.view(R.id.progress_update).visibility)
        assertEquals("正在更新：25%", update.text(R.id.textView18))
        update.latDissmiss()
        idle()
        assertFalse(update.open)
    }

    @Test
    fun outlineDialog() {
        // sendCode gets the phone text from outline_et, and outlineFinish gets the phone and the
        // code together.
        val outline = OutlineDialog().show(fm) { sendCode { clicks += "code $it" }; outlineFinish { phone, code -> clicks += "$phone $code" } }
        idle()
        (outline.view(R.id.outline_et) as EditText).setText("13800138000")
        outline.click(R.id.outline_btn)
        // Once sendCodeBe runs, only the ending of the button label is asserted, so the check does
        // not depend on the value shown at the moment of reading.
        outline.sendCodeBe()
        idle()
        assertTrue(outline.text(R.id.outline_btn).endsWith("s"))
        (outline.view(R.id.outline_yzm_et) as EditText).setText("123456")
        outline.click(R.id.outline_finish)
        assertEquals(listOf("code 13800138000", "13800138000 123456"), clicks)
        assertFalse(outline.open)
    }

    @Test
    fun payTipDialog() {
        val pay = PayTipDialogFragment()
        // The listener is set before show; only the sure button (vip_bug) is pressed, so
        // onCancelClick must not run.
        pay.setOnDilaogClickListener(object : PayTipDialogFragment.OnDilaogClickListener {
            override fun onSureClick() { clicks += "buy" }
            override fun onCancelClick() { clicks += "drop" }
        })
        pay.show(fm, "pay")
        idle()
        pay.click(R.id.vip_bug)
        assertEquals(listOf("buy"), clicks)
        assertFalse(pay.open)
    }

    @Test
    fun permissDialogSureLeavesItOpen() {
        // PermissDialog is a plain Dialog built on the host, not a fragment, so it is judged by
        // isShowing.
        val permiss = PermissDialog(host).setTipDes("已达设备上限").sureAction { clicks += "manage" }.cancelAction { clicks += "cancel" }
        permiss.show()
        idle()
        // Only the description was set, so the title and the sure label come from the dialog's
        // defaults.
        assertEquals("提示", permiss.findViewById<TextView>(R.id.tip_title).text.toString())
        assertEquals("管理设备", permiss.findViewById<TextView>(R.id.tip_sure).text.toString())
        // Sure only reports and leaves the dialog showing; cancel both reports and closes it.
        permiss.click(R.id.tip_sure)
        assertTrue(permiss.isShowing)
        permiss.click(R.id.tip_cancel)
        assertEquals(listOf("manage", "cancel"), clicks)
        assertFalse(permiss.isShowing)
    }

    @Test
    fun avatarDialog() {
        val avatar = AvatarDialog().show(fm) { sureButton { clicks += "album" } }
        idle()
        avatar.click(R.id.xiangcerl)
        assertEquals(listOf("album"), clicks)
        assertFalse(avatar.open)
    }

    @Test
    fun jumpDialogOf20050OpensThePageWithTheToken() {
        // The token is set first because it is appended to the page URL when the jump button is
        // pressed.
        Setting.Account.token = "tk"
        // The call itself is expected to add a JumpFragmentDialog filled from the error data to
        // the given fragment manager.
        Response20050(host, Error20050Data("1", "1", server.url + "/renew", "续费", "会员已到期", "去续费"), fm)
        idle()
        val jump = fm.fragments.filterIsInstance<JumpFragmentDialog>().single()
        assertEquals(listOf("续费", "会员已到期", "去续费"), listOf(R.id.tip_title, R.id.tip_des, R.id.tip_cancel).map { jump.text(it) })
        jump.click(R.id.tip_cancel)
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component!!.className)
        // The token is added as a query: server.url + "/renew" becomes server.url +
        // "/renew?token=tk".
        assertEquals(server.url + "/renew?token=tk", opened.getStringExtra("web_url"))
        assertFalse(jump.open)
    }

    @Test
    fun checkTipDialogSurvivesRecreationAndReportsCancel() {
        CheckTipDialog("提示", "确定删除该设备？", "取消", "删除").show(fm, "check")
        idle()
        // recreate() destroys the host and builds a new one, so the dialog found next is the
        // instance the fragment manager restored under the tag "check".
        hostController.recreate()
        idle()
        val check = fm.findFragmentByTag("check") as CheckTipDialog
        assertEquals(listOf("提示", "确定删除该设备？", "取消", "删除"), listOf(R.id.dialog_title, R.id.textView12, R.id.button, R.id.button3).map { check.text(it) })
        // The listener is attached to the restored instance, since the one shown before recreation
        // is gone.
        check.setOnDialogClickListener(object : CheckTipDialog.OnDialogClickListener {
            override fun onPositiveClick() { clicks += "delete" }
            override fun onNegativeClick() { clicks += "cancel" }
        })
        // R.id.button carries the negative label, so only onNegativeClick is expected to report.
        check.click(R.id.button)
        assertEquals(listOf("cancel"), clicks)
        assertFalse(check.open)
    }

    @Test
    fun premissionDialogButtonsOnlyReport() {
        // This builder passes the dialog as `it`; both of its buttons report and neither closes
        // it.
        val premission = PremissionDialog().show(fm) { it.desTip("需要定位权限来选择线路"); it.cancelButton { clicks += "no" }; it.sureButton { clicks += "yes" } }
        idle()
        assertEquals("需要定位权限来选择线路", premission.text(R.id.text_des))
        premission.click(R.id.button6)
        premission.click(R.id.button5)
        assertEquals(listOf("yes", "no"), clicks)
        assertTrue(premission.open)
    }

    @Test
    fun changeVipTip() {
        // The new description carries HTML tags, and the shown text is expected without them, so
        // the markup is rendered rather than printed.
        val change = ChangeVipTip().show(fm) { setOldDescription("月卡会员"); setNewDescription("<b>年卡会员</b>"); sureButton { clicks += "ok" } }
        idle()
        assertEquals("月卡会员", change.text(R.id.textView28))
        assertEquals("年卡会员", change.text(R.id.textView30))
        assertFalse(change.isCancelable)
        change.click(R.id.sure_change)
        assertEquals(listOf("ok"), clicks)
        assertFalse(change.open)
    }

    @Test
    fun loginAgreementDialog() {
        // The two protocol links report and leave the dialog open; only agree closes it.
        val agreement = LoginAgreementDialog().show(fm) { userProtocol { clicks += "user" }; privacyProtocol { clicks += "privacy" }; agreeButton { clicks += "agree" } }
        idle()
        agreement.click(R.id.login_agreement_user)
        agreement.click(R.id.login_agreement_privacy)
        assertTrue(agreement.open)
        agreement.click(R.id.login_agreement_agree)
        assertEquals(listOf("user", "privacy", "agree"), clicks)
        assertFalse(agreement.open)
    }

    @Test
    fun renzhengDialog() {
        // btn_qiye_renzheng fires productButton, so selfButton must not be called.
        val renzheng = RenzhengDialog().show(fm) { selfButton { clicks += "self" }; productButton { clicks += "company" } }
        idle()
        renzheng.click(R.id.btn_qiye_renzheng)
        assertEquals(listOf("company"), clicks)
        assertFalse(renzheng.open)
    }

    @Test
    fun protocolDialogTabsLoadTheirPagesFromTheServer() {
        val protocol = ProtocolDialog().show(fm) { sureButton { clicks += "agree" } }
        idle()
        val web = shadowOf(protocol.view(R.id.xieyi_webView) as android.webkit.WebView)
        // The dialog opens on the page with id 432157, and the next line reads it from the server
        // to check that the page is served.
        assertEquals(server.url + "/api/help/detail?id=432157", web.lastLoadedUrl)
        assertTrue("隐私政策" in URL(web.lastLoadedUrl).readText())
        // Switching tabs loads the other page into the same WebView.
        protocol.click(R.id.web_yonghu)
        assertEquals(server.url + "/api/other/protocol", web.lastLoadedUrl)
        assertTrue("用户服务协议" in URL(web.lastLoadedUrl).readText())
        // The selected tab is drawn with a larger text size than the unselected one.
        assertTrue((protocol.view(R.id.web_yonghu) as TextView).textSize > (protocol.view(R.id.web_yinsi) as TextView).textSize)
        protocol.click(R.id.xieyi_right)
        assertEquals(listOf("agree"), clicks)
        assertFalse(protocol.open)
    }

    @Test
    fun orderInputDialogHandsOverTheCodeAndStaysOpen() {
        // OrderInputDialog is a plain Dialog whose listener gets the confirm flag and the entered
        // code.
        val input = OrderInputDialog(host, object : OrderInputDialog.OnCloseListener {
            override fun onClick(dialog: Dialog?, confirm: Boolean, code: String) { clicks += "$confirm $code" }
        })
        input.setHintText("请输入优惠码")
        input.show()
        idle()
        val code = input.findViewById<EditText>(R.id.couponEt)
        assertEquals("请输入优惠码", code.hint.toString())
        code.setText("SAVE10")
        input.click(R.id.tv_confirm)
        assertEquals(listOf("true SAVE10"), clicks)
        // Confirm hands the code over but leaves the dialog showing, and no listener call is
        // asserted for cancel.
        assertTrue(input.isShowing)
        input.click(R.id.tv_cancel)
        assertFalse(input.isShowing)
    }

    @Test
    fun protocolBottomDialogCancelOnlyReports() {
        // The cancel button only reports and the dialog stays open; agree reports and closes it.
        val bottom = ProtocolBottomDialog().show(fm) { it.desText("请阅读协议"); it.cancelButton { clicks += "cancel" }; it.sureButton { clicks += "agree" } }
        idle()
        // The title is "欢迎使用" followed by the app's name resource, not the text passed to desText.
        assertEquals("欢迎使用" + host.getString(R.string.app_name), bottom.text(R.id.tx_title))
        bottom.click(R.id.btn_cancel)
        assertTrue(bottom.open)
        bottom.click(R.id.btn_agree)
        assertEquals(listOf("cancel", "agree"), clicks)
        assertFalse(bottom.open)
    }

    @Test
    fun lineTipDialog() {
        val tip = LineTipDialogFragment()
        tip.setOnDialogClickListener(object : LineTipDialogFragment.OnDialogClickListener {
            override fun onPositiveClick() { clicks += "change" }
            override fun onNegativeClick() { clicks += "cancel" }
        })
        tip.show(fm, "line")
        idle()
        tip.click(R.id.change_line_tip_sure)
        assertEquals(listOf("change"), clicks)
        assertFalse(tip.open)
    }

    @Test
    fun promoteDialogTogglesDoNotShowAgainAndJumps() {
        // nAgainAction receives the new state of the do-not-show-again toggle, and jumpAction
        // takes no argument.
        val promote = PromoteDialog(host).imageUrl(server.url + "/promo.png")
            .nAgainAction { clicks += "again $it" }.jumpAction { clicks += "jump" }
        promote.show()
        idle()
        // Two clicks on ll flip the toggle on and then off, giving "again true" and then "again
        // false".
        promote.click(R.id.ll)
        promote.click(R.id.ll)
        // Tapping the image jumps and closes the dialog.
        promote.click(R.id.img_cut_bg)
        assertEquals(listOf("again true", "again false", "jump"), clicks)
        assertFalse(promote.isShowing)
    }
}
