/*
 * Drives the About screen, the diagnostics page hidden behind it, and the personal and company
 * certification pages, using LoginTest's helpers open, follow, tap, type and toast. The update
 * test wires the updater's DownloadService into bindService by hand, then follows the download to
 * the install intent. The certification tests sign in and then walk each form. Bad input is
 * rejected with a toast, and a valid entry moves the page to its next section. The company flow
 * ends in review after a licence image is picked from the gallery.
 */
package com.evbeno.app.login

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evbeno.app.R
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.config.Setting
import com.evbeno.app.dialog.UpdateDialog
import com.evbeno.app.robolectric.MediaStoreStandIn
import com.evbeno.app.ui.activity.AboutWeActivity
import com.evbeno.app.ui.activity.CertityActivity
import com.evbeno.app.ui.activity.MoreSetActivity
import com.evbeno.app.ui.activity.ProductCertifyActivity
import com.evbeno.app.ui.activity.SelfCertifyActivity
import com.evbeno.app.ui.activity.StaticLogActivity
import com.king.app.updater.service.DownloadService
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** About and its update, the hidden diagnostics page, and the certification pages. */
class AboutAndCertifyTest : LoginTest() {

    @Test
    fun aboutOffersTheNewerVersionAndInstallsIt() {
        val about = open(AboutWeActivity::class.java)
        // The app under test is 1.0, and the server offers a newer version, so the badge bversino
        // appears once the check returns.
        assertEquals("1.0", about.text(R.id.version_tx))
        waitUntil { about.findViewById<View>(R.id.bversino).visibility == View.VISIBLE }
        about.tap(R.id.update_v_rl)
        waitUntil { about.supportFragmentManager.fragments.any { it is UpdateDialog && it.view != null } }
        val dialog = about.supportFragmentManager.fragments.single { it is UpdateDialog }.requireView()
        // The dialog shows the server's release notes, which begin with the first numbered item.
        assertTrue(dialog.findViewById<TextView>(R.id.textView17).text.startsWith("1. 新增线路"))
        // The download runs in the updater's declared service, which the system binds for the screen.
        val app = about.application
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        // Robolectric runs no real service on bind, so the DownloadService built above is handed
        // out for every bind to that component.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), service.onBind(null))
        dialog.findViewById<View>(R.id.update_btn).performClick()
        // The download finishes asynchronously and then starts the installer.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The installer gets the downloaded APK through the updater's file provider.
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("com.evbeno.app.AppUpdaterFileProvider", install.data!!.authority)
        // Reading the content URI back yields the file the updater downloaded.
        assertEquals("stand-in APK of version 1.1.0", app.contentResolver.openInputStream(install.data!!)!!.reader().readText())
    }

    @Test
    fun sevenTapsOpenTheDiagnosticsPage() {
        val about = open(AboutWeActivity::class.java)
        // The clicks are made straight on the view, back to back.
        repeat(7) { about.findViewById<View>(R.id.wandou_icon).performClick() }
        val page = follow(about, MoreSetActivity::class.java)
        assertEquals("https://api.service.example", page.text(R.id.url_tx))
        page.findViewById<Switch>(R.id.moniqi_switch).performClick()
        // The switch writes straight to CacheUtil's simulator flag.
        assertTrue(CacheUtil.isSimulator())
        CacheUtil.setBlackApp("com.example.blocked")
        page.tap(R.id.rl_black)
        // rl_black loads the stored blocked-app list into dns_text.
        assertEquals("com.example.blocked", page.text(R.id.dns_text))
        page.tap(R.id.rl_log)
        assertEquals(StaticLogActivity::class.java.name, startedNext(page)!!.component!!.className)
        page.tap(R.id.ignorepower_text)
        val ask = startedNext(page)!!
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, ask.action)
        // Returning RESULT_OK from the battery settings screen makes the page relabel the button
        // 已忽略.
        shadowOf(page).receiveResult(ask, Activity.RESULT_OK, null)
        assertEquals("已忽略", page.text(R.id.ignorepower_text))
    }

    @Test
    fun theRealNamePageLoadsWithTheToken() {
        signInAs()
        val page = open(CertityActivity::class.java)
        val web = page.binding.shopWebView.getChildAt(0) as WebView
        // The WebView is the first child of shopWebView, and its URL carries the session token
        // from Setting.Account plus a platform parameter.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://api.app.example/api/certify/web?token=${Setting.Account.token}&platform="))
    }

    @Test
    fun aPersonCertifiesWithNameAndIdNumber() {
        signInAs("nophone@evbeno.test")
        val page = open(SelfCertifyActivity::class.java)
        // A return link that is not the result query leaves the page as it is.
        newIntent(page, Intent(Intent.ACTION_VIEW, Uri.parse("app://certify?queryResult=false")))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.renzheng_info_rl).visibility)
        page.type(R.id.cartify_name, "王五")
        // This number is rejected with a toast, and the one that passes differs only in its last
        // digit.
        page.type(R.id.cartify_code, "440305199204125631")
        page.tap(R.id.cartify_next)
        waitUntil { toast() == "身份证件号码不正确" }
        page.type(R.id.cartify_code, "440305199204125632")
        page.tap(R.id.cartify_next)
        waitUntil { page.findViewById<View>(R.id.success_cl).visibility == View.VISIBLE }
        // The success view masks all of the name but its last character, and all of the number but
        // its first and last characters.
        assertEquals("姓名：*五", page.text(R.id.renzheng_name))
        assertEquals("身份证号码：4****************2", page.text(R.id.renzheng_code))
    }

    @Test
    fun aCompanyGoesFromTheInfoStepToReview() {
        signInAs("nophone@evbeno.test")
        val page = open(ProductCertifyActivity::class.java)
        // The company page loads its step first and shows certify_info once that is done.
        waitUntil { page.findViewById<View>(R.id.certify_info).visibility == View.VISIBLE }
        page.type(R.id.cartify_code, "440305199204125632")
        page.tap(R.id.certify_next_btn)
        // Only the name is missing, and the step does not advance until it is given.
        waitUntil { toast() == "请输入姓名" }
        page.type(R.id.cartify_name, "王五")
        page.tap(R.id.certify_next_btn)
        waitUntil { page.findViewById<View>(R.id.yyzz_upload).visibility == View.VISIBLE }
        page.tap(R.id.upload_btn_image)
        // Tapping upload before any licence is chosen only raises a toast.
        assertEquals("请选择营业执照图片", toast())
        // The licence is picked in the gallery from the phone's pictures, once the user allowed the access.
        MediaStoreStandIn.holding(File.createTempFile("licence", ".png").apply { ImageIO.write(BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB), "png", this) })
        shadowOf(page.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        page.tap(R.id.relativeLayout2)
        val gallery = follow(page, PictureSelectorWeChatStyleActivity::class.java)
        val grid = gallery.findViewById<RecyclerView>(com.luck.picture.lib.R.id.picture_recycler)
        waitUntil { grid.layoutManager!!.findViewByPosition(0) != null }
        // btnCheck selects the first picture, and picture_right below confirms the choice.
        grid.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
        // The gallery drops a tap within 800 ms of the last as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        gallery.findViewById<View>(com.luck.picture.lib.R.id.picture_right).performClick()
        // Confirming finishes the gallery and hands the picture back to the page.
        waitUntil { gallery.isFinishing }
        page.tap(R.id.upload_btn_image)
        // With a licence attached, upload sends the form, and rgsh_wait shows that it is under
        // review.
        waitUntil { page.findViewById<View>(R.id.rgsh_wait).visibility == View.VISIBLE }
    }
}
