/*
 * Shows a web page inside the layout's shopWebView container using AgentWeb. initData only
 * prepares the view. lazyLoadData builds the URL from the account token and from values passed
 * through OSDecodeAndEncrypt.enCryptKey, loads it, and makes the back key step through the page
 * history. onDestroy passes on to AgentWeb's lifecycle before the activity's own.
 */
package com.evbeno.app.ui.activity

import android.os.Build
import android.view.KeyEvent
import android.widget.LinearLayout

import com.just.agentweb.AgentWeb
import com.evbeno.app.R
import com.evbeno.app.app.util.OSDecodeAndEncrypt
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.config.Setting
import com.evbeno.app.databinding.ActivityCertifyMBinding
import com.evbeno.app.ext.getVersionName

class CertityActivity : BaseActivity<ActivityCertifyMBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_certify_m
    }

    override fun initToolBar() {
    }

    override fun initData() {
        // ready() prepares the web view without loading anything. initData must run before
        // lazyLoadData, because otherwise preWeb is null and mAgentWeb!! throws.
        preWeb = AgentWeb
            .with(this)
            .setAgentWebParent(
                binding.shopWebView,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
    }


    override fun lazyLoadData() {

        val baseUrl = "https://api.app.example/api/certify/web?token=" + Setting.Account.token +
                "&platform=" + OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", "1") +
                "&app_version=" + OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", getVersionName()) +
                "&model=" + OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", Build.MODEL) +
                "&app_channel=" + OSDecodeAndEncrypt.enCryptKey("ENCRYPT_KEY_PLACEHOLDER", "vivo")

        mAgentWeb = preWeb?.go(baseUrl)
        // A wide viewport together with overview mode scales the page to fit the screen width.
        mAgentWeb!!.agentWebSettings.webSettings.useWideViewPort = true
        mAgentWeb!!.agentWebSettings.webSettings.loadWithOverviewMode = true

        // 返回键优先回退网页历史
        mAgentWeb?.webCreator?.webView?.let {
            it.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true uses up the key press; returning false lets the activity
                    // handle back normally.
                    return@setOnKeyListener if (it.canGoBack()) {
                        it.goBack();true
                    } else false
                } else return@setOnKeyListener false

            }
        }

    }

    private var mAgentWeb: AgentWeb? = null
    private var preWeb: AgentWeb.PreAgentWeb? = null

    override fun onDestroy() {
        // Releases the AgentWeb web view before the base class destroys the activity.
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

}
