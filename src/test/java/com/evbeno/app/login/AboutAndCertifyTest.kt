package com.evbeno.app.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import com.evbeno.app.R
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.config.Setting
import com.evbeno.app.dialog.UpdateDialog
import com.evbeno.app.ui.activity.AboutWeActivity
import com.evbeno.app.ui.activity.CertityActivity
import com.evbeno.app.ui.activity.MoreSetActivity
import com.evbeno.app.ui.activity.ProductCertifyActivity
import com.evbeno.app.ui.activity.SelfCertifyActivity
import com.evbeno.app.ui.activity.StaticLogActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J15 about and its update, J16 the hidden diagnostics page, J17-J19 the certification pages. */
class AboutAndCertifyTest : LoginTest() {

    @Test
    fun j15AboutOffersTheNewerVersionAndDownloadsIt() {
        val about = open(AboutWeActivity::class.java)
        assertEquals("1.0", about.text(R.id.version_tx))
        waitUntil { about.findViewById<View>(R.id.bversino).visibility == View.VISIBLE }
        about.tap(R.id.update_v_rl)
        waitUntil { about.supportFragmentManager.fragments.any { it is UpdateDialog && it.view != null } }
        val dialog = about.supportFragmentManager.fragments.single { it is UpdateDialog }.requireView()
        assertTrue(dialog.findViewById<TextView>(R.id.textView17).text.startsWith("1. 新增线路"))
        // The download runs in the updater's service, which the screen binds to follow its progress.
        dialog.findViewById<View>(R.id.update_btn).performClick()
        assertEquals(1, shadowOf(about.application).boundServiceConnections.size)
    }

    @Test
    fun j16SevenTapsOpenTheDiagnosticsPage() {
        val about = open(AboutWeActivity::class.java)
        repeat(7) { about.findViewById<View>(R.id.wandou_icon).performClick() }
        val page = follow(about, MoreSetActivity::class.java)
        assertEquals("https://api.service.example", page.text(R.id.url_tx))
        page.findViewById<Switch>(R.id.moniqi_switch).performClick()
        assertTrue(CacheUtil.isSimulator())
        CacheUtil.setBlackApp("com.example.blocked")
        page.tap(R.id.rl_black)
        assertEquals("com.example.blocked", page.text(R.id.dns_text))
        page.tap(R.id.rl_log)
        assertEquals(StaticLogActivity::class.java.name, startedNext(page)!!.component!!.className)
        page.tap(R.id.ignorepower_text)
        val ask = startedNext(page)!!
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, ask.action)
        shadowOf(page).receiveResult(ask, Activity.RESULT_OK, null)
        assertEquals("已忽略", page.text(R.id.ignorepower_text))
    }

    @Test
    fun j17TheRealNamePageLoadsWithTheToken() {
        signInAs()
        val page = open(CertityActivity::class.java)
        val web = page.binding.shopWebView.getChildAt(0) as WebView
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://api.app.example/api/certify/web?token=${Setting.Account.token}&platform="))
    }

    @Test
    fun j18PersonalCertificationShowsTheCertifiedUser() {
        Setting.CertifyAccount.certifyusernameself = "张三"
        Setting.CertifyAccount.certifycodeself = "1101**********1239"
        val page = open(SelfCertifyActivity::class.java)
        assertEquals("姓名：张三", page.text(R.id.renzheng_name))
        assertEquals("身份证号码：1101**********1239", page.text(R.id.renzheng_code))
        // A return link that is not the result query leaves the page as it is.
        newIntent(page, Intent(Intent.ACTION_VIEW, Uri.parse("app://certify?queryResult=false")))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.cartify_next).visibility)
    }

    @Test
    fun j19ACompanyUploadsItsLicenceForReview() {
        signInAs()
        val page = open(ProductCertifyActivity::class.java)
        waitUntil { page.findViewById<View>(R.id.certify_info).visibility == View.VISIBLE }
        page.tap(R.id.upload_btn_image)
        assertEquals("请选择营业执照图片", toast())
        page.tap(R.id.relativeLayout2)
        val licence = File.createTempFile("licence", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = licence.path; compressPath = licence.path }))
        page.tap(R.id.upload_btn_image)
        waitUntil { page.findViewById<View>(R.id.rgsh_wait).visibility == View.VISIBLE }
    }
}
