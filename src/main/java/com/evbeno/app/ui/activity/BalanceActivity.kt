package com.evbeno.app.ui.activity

import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.config.Setting
import com.evbeno.app.databinding.ActivityBlanceBinding
import com.evbeno.app.ext.tokenUrl

/** The wallet: the server's balance page for the signed-in account, in the layout's web view. */
class BalanceActivity : BaseActivity<ActivityBlanceBinding>() {
    override fun getLayoutId() = R.layout.activity_blance

    override fun initToolBar() {
        showTitleBar("我的钱包")
    }

    override fun initData() {
        binding.blanceWebView.showPage(tokenUrl(Setting.Server.apiBaseUrl.trimEnd('/') + "/api/user-balance/web"))
    }

    override fun onDestroy() {
        binding.blanceWebView.destroy()
        super.onDestroy()
    }
}
