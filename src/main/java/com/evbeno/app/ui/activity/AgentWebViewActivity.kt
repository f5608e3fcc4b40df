/*
 * Shows a web page inside this screen, using the AgentWeb library, with a toolbar whose back arrow
 * closes the screen. The title and address come from the "web_title" and "web_url" intent extras.
 * initData builds the web container inside binding.webcontent and then loads the address. onPause,
 * onResume and onDestroy pass each lifecycle event on to the loaded page, but only once a page has
 * been loaded.
 */
package com.evbeno.app.ui.activity

import android.graphics.Color
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityAgentwebBinding

class AgentWebViewActivity : BaseActivity<ActivityAgentwebBinding>() {

    /**
     * Stays null unless a non-empty URL was loaded, and the lifecycle overrides below use that
     * null to skip forwarding.
     */
    private var mAgentWeb: AgentWeb? = null
    /**
     * Holds the web container once it is configured and ready, before any URL is opened with go.
     */
    private var preWeb: AgentWeb.PreAgentWeb? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_agentweb
    }

    override fun initToolBar() {

        // A missing title extra shows as an empty toolbar title.
        var stringExtra = intent.getStringExtra("web_title")
        findViewById<TextView>(R.id.toolbar_title).setText(stringExtra ?: "")
        findViewById<TextView>(R.id.toolbar_title)
            .setTextColor(Color.parseColor("#333333"))
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhuihei)
        setSupportActionBar(findViewById(R.id.toolbar_center))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }


        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {

            finish()
        }
    }

    override fun initData() {

        preWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.webcontent,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )


            .useDefaultIndicator()
            .setAgentWebWebSettings(object : AbsAgentWebSettings() {
                override fun bindAgentWebSupport(agentWeb: AgentWeb) {}

                // Starts from the library's default settings and then changes them. Wide viewport
                // with overview mode fits the page to the screen width, and LOAD_NO_CACHE fetches
                // content from the network on every load.
                override fun toSetting(webView: WebView): IAgentWebSettings<*> {

                    val iAgentWebSettings = super.toSetting(webView)
                    iAgentWebSettings.webSettings.setUseWideViewPort(true)
                    iAgentWebSettings.webSettings.setLoadWithOverviewMode(true)
                    iAgentWebSettings.webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    return iAgentWebSettings
                }
            })
            .createAgentWeb()
            .ready()
        // A null or empty URL leaves the container blank and mAgentWeb null.
        var stringExtra = intent.getStringExtra("web_url")
        stringExtra?.let {
            if (!it.isEmpty()) {
                mAgentWeb = preWeb?.go(it)

            }
        }

    }


    override fun onPause() {
        if (mAgentWeb != null) {
            mAgentWeb?.webLifeCycle?.onPause()
        }
        super.onPause()
    }


    override fun onResume() {
        if (mAgentWeb != null) {
            mAgentWeb?.webLifeCycle?.onResume()
        }
        super.onResume()
    }


    override fun onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb?.webLifeCycle?.onDestroy()
        }
        super.onDestroy()
    }
}
