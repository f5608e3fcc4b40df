package com.evbeno.app.ui.activity

import android.graphics.Color
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityWebBinding

/**
 * The in-app web page: shows "web_url" under the title "web_title". A missing or empty URL loads
 * nothing.
 */
class WebActivity : BaseActivity<ActivityWebBinding>() {
    override fun getLayoutId() = R.layout.activity_web

    override fun initToolBar() {
        showTitleBar(intent.getStringExtra("web_title"))
    }

    override fun initData() {
        binding.webView.showPage(intent.getStringExtra("web_url"))
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}

/** Puts [title] in the included toolbar_center, whose back arrow closes the screen. */
internal fun BaseActivity<*>.showTitleBar(title: String?) {
    findViewById<TextView>(R.id.toolbar_title).text = title ?: ""
    findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.parseColor("#333333"))
    val toolbar = findViewById<Toolbar>(R.id.toolbar_center)
    toolbar.setNavigationIcon(R.mipmap.fanhuihei)
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    toolbar.setNavigationOnClickListener { finish() }
}

/**
 * Loads [url] in this view with the settings of the app's web pages: scripts on, the page laid out
 * at its own width and zoomed to fit, never served from the cache, links kept in the view.
 */
internal fun WebView.showPage(url: String?) {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
    settings.cacheMode = WebSettings.LOAD_NO_CACHE
    webViewClient = WebViewClient()
    if (!url.isNullOrEmpty()) loadUrl(url)
}
