/*
 * Shows a web page in an AgentWeb view inside the customerWebcontent container, with the title and
 * address taken from the "web_title" and "web_url" intent extras. initData builds the web view
 * with custom settings and loads the URL only when one is given. The onPause, onResume and
 * onDestroy overrides then pass each lifecycle step to the web view before the activity's own
 * handling.
 */
package com.evbeno.app.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityCustomerBinding
import kotlinx.android.synthetic.main.activity_customer.*

class CustomerActivity : BaseActivity<ActivityCustomerBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_customer
    private var mAgentWeb: AgentWeb? = null
    private var preWeb: AgentWeb.PreAgentWeb? = null

    override fun initToolBar() {
        val title = intent.getStringExtra("web_title")
        toolbar_title.text = title
        toolbar_title.setTextColor(Color.parseColor("#333333"))
        toolbar_center.setNavigationIcon(R.mipmap.fanhuihei)
        setSupportActionBar(toolbar_center)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        toolbar_center.setNavigationOnClickListener { finish() }
    }

    override fun initData() {
        // The web view fills its parent and shows AgentWeb's default loading indicator.
        preWeb = AgentWeb.with(this).setAgentWebParent(
            binding.customerWebcontent,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        ).useDefaultIndicator().setAgentWebWebSettings(object : AbsAgentWebSettings() {
            override fun bindAgentWebSupport(agentWeb: AgentWeb?) {
            }

            // Starts from the library's defaults, then fits the page to the screen width and loads
            // it fresh each time instead of from cache.
            override fun toSetting(webView: WebView): IAgentWebSettings<*> {
                val iAgentWebSettings = super.toSetting(webView)
                iAgentWebSettings.webSettings.setUseWideViewPort(true)
                iAgentWebSettings.webSettings.setLoadWithOverviewMode(true)
                iAgentWebSettings.webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
                return iAgentWebSettings
            }
        }).createAgentWeb().ready()
        val url = intent.getStringExtra("web_url")
        // With no URL, mAgentWeb stays null, so the lifecycle overrides below skip the web view.
        if (!TextUtils.isEmpty(url)) {
            mAgentWeb = preWeb?.go(url)
        }
    }

    override fun onPause() {
        // Only a loaded page has a lifecycle to forward; the web view is paused before
        // super.onPause runs.
        if (mAgentWeb?.webLifeCycle != null) {
            mAgentWeb?.webLifeCycle?.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (mAgentWeb?.webLifeCycle != null) {
            mAgentWeb?.webLifeCycle?.onResume()
        }
        super.onResume()
    }

    override fun onDestroy() {
        // The web view is torn down first, then the activity.
        if (mAgentWeb?.webLifeCycle != null) {
            mAgentWeb?.webLifeCycle?.onDestroy()
        }
        super.onDestroy()
    }
}
