package com.evbeno.app.ui.activity

import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityStaticLogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's run log (this process's log lines up to now), from the hidden settings page; it shares
 * the HTTPDNS log page's layout.
 */
class StaticLogActivity : BaseActivity<ActivityStaticLogBinding>() {
    override fun getLayoutId() = R.layout.activity_static_log

    override fun initToolBar() {
        binding.backImage.setOnClickListener { finish() }
    }

    override fun initData() {
        GlobalScope.launch(Dispatchers.IO) {
            val log = runCatching { Runtime.getRuntime().exec("logcat -d").inputStream.bufferedReader().readText() }.getOrDefault("")
            withContext(Dispatchers.Main) { binding.logtext.text = log }
        }
    }
}
