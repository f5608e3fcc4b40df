/*
 * Shows the page whose address arrives in the web_url extra, inside an AgentWeb view that fills
 * the webcontent container and uses AgentWeb's default progress indicator. The activity forwards
 * pause, resume and destroy to the web view before the base class handles each one.
 */
package com.evbeno.app.ui.activity

import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityAgentWebviewBinding
import kotlinx.android.synthetic.main.activity_agent_webview.*

class AgentWebActivity : BaseActivity<ActivityAgentWebviewBinding>() {

    private var preWeb: AgentWeb.PreAgentWeb? = null
    override fun getLayoutId(): Int = R.layout.activity_agent_webview

    override fun initToolBar() {

    }

    // Null until initData loads the page, so the lifecycle calls use ?. and do nothing before
    // then.
    private var mAgentWeb: AgentWeb? = null

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun initData() {

        val webURL = intent.getStringExtra("web_url")

        preWeb = AgentWeb.with(this).setAgentWebParent(
            webcontent,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        ).useDefaultIndicator()
            .createAgentWeb().ready()

        mAgentWeb = preWeb?.go(webURL)

    }
}
