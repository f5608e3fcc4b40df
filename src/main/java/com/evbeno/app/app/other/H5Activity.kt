/*
 * Shows the page whose address arrives in the intent's "url" extra, with a back button that
 * finishes the screen and a bar title that follows the page's own title; the web view is destroyed
 * along with the activity.
 */
package com.evbeno.app.app.other

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.evbeno.app.R
import com.evbeno.app.ui.activity.showPage
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.activity_h5.*

/** A web page opened with its address in "url"; the bar shows the page's own title. */
class H5Activity : AppCompatActivity(), AndroidExtensions {
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5)
        tool_left.setOnClickListener { finish() }
        webview.showPage(intent.getStringExtra("url"))
        webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A null title becomes empty text rather than the word null.
                toolbar_title.text = title.orEmpty()
            }
        }
    }

    override fun onDestroy() {
        // Releases the web view's resources when the screen closes.
        webview.destroy()
        super.onDestroy()
    }

    // The synthetic accessors such as tool_left and webview find their views through this
    // override.
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
        androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
}
