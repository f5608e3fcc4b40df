/*
 * Drives the HTTPDNS log screen through three steps on one activity: copy the shown text, share it
 * as a file, then share again after Robolectric is set to check whether an intent resolves. Both
 * actions read the text in logtext, which the test sets directly.
 */
package com.evbeno.app.mytab

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evbeno.app.AppTest
import com.evbeno.app.app.util.FileUtils
import com.evbeno.app.ui.activity.HttpDnsLogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The HTTPDNS log page, copied to the clipboard and shared as a file. One test: FileProvider
 * keeps the first test's folders in a static cache.
 */
class HttpDnsLogTest : AppTest() {
    @Test
    fun copyAndShareTheLogAndSayWhenQqIsMissing() {
        val log = "HTTPDNS api.example resolved to 10.0.0.1"
        val screen = Robolectric.buildActivity(HttpDnsLogActivity::class.java).setup().get()
        // The text is set straight into the view, so copy and share use exactly this string.
        screen.binding.logtext.text = log
        screen.binding.textShare.performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(log, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已经复制到粘贴板", latestToast())

        // Sharing writes the text to a file and sends an ACTION_SEND aimed at one package, with
        // the file passed as a FileProvider content URI.
        screen.binding.fileShare.performClick()
        val sent = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.tencent.mobileqq", sent.`package`)
        assertEquals("com.wandou.network.wandouip.fileprovider", sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        assertEquals(log, FileUtils.getFile("wandouiphttpdnslog.json", screen).readText())

        // With checkActivities(true), Robolectric fails a startActivity that no installed activity
        // resolves, so the share target now counts as missing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        screen.binding.fileShare.performClick()
        // No intent is recorded, and the screen is expected to answer with a toast instead.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals("未安装QQ", latestToast())
    }
}
