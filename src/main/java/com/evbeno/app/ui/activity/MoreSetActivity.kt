/*
 * Backs a settings screen whose rows toggle a cached simulator flag, open log, web and HTTPDNS log
 * screens, run an HTTPDNS lookup, show the cached blacklist text, and open the system
 * battery-optimization and auto-start settings. The battery-optimization request is sent and
 * answered through a launcher registered as a field, and its result restyles the same text view
 * that started it. The DNS lookup runs on a plain background thread and posts its result back with
 * runOnUiThread. All the wiring happens in initData, after the view model is bound.
 */
package com.evbeno.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.AppUtils
import com.tencent.msdk.dns.MSDKDnsResolver
import com.evbeno.app.R
import com.evbeno.app.app.util.AutoAppManager
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityMoreSetBinding
import com.evbeno.app.ui.model.MoreSetVM

class MoreSetActivity : BaseActivity<ActivityMoreSetBinding>() {
    private val vm by lazy { ViewModelProviders.of(this).get(MoreSetVM::class.java) }
    /**
     * Only RESULT_OK changes the label and colours; any other result keeps the current look.
     */
    val requestIgnoreBatteryOptimization = registerForActivityResult(ActivityResultContracts
        .StartActivityForResult()){ result ->
        if (result.resultCode == Activity.RESULT_OK) {
            binding.ignorepowerText.setText("已忽略")
            binding.ignorepowerText.setTextColor(Color.parseColor("#333333"))
            binding.ignorepowerText.setBackgroundColor(Color.parseColor("#ffffff"))
        }
    }

    override fun getLayoutId() = R.layout.activity_more_set
    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).text = "隐私设置"
        findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.parseColor("#333333"))
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhuihei)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        val actionBar = supportActionBar
        actionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener { finish() }
    }

    override fun initData() {
        binding.vm = vm
        binding.executePendingBindings()

        binding.urlTx.setText("https://api.service.example")
        // The switch is set from the cache before the listener is attached, so this initial
        // assignment does not write back to CacheUtil.
        binding.moniqiSwitch.isChecked =  CacheUtil.isSimulator
        binding.moniqiSwitch.setOnCheckedChangeListener{_,isChecked ->
            CacheUtil.isSimulator = isChecked
        }
        binding.rlHttpdnsLog.setOnClickListener { startActivity(Intent(this,HttpDnsLogActivity::class.java)) }
        binding.rlWeb.setOnClickListener {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("web_url","https://ip.sb/")
            intent.putExtra("web_title", "myip")
            startActivity(intent)
        }
        binding.rlDnsHttp.setOnClickListener {
            // The three hosts are joined with commas into a single string and passed as one
            // argument to getAddrsByName.
            val domain = "api.service.example" + "," + "www.portal.example" + "," + "pay.portal.example"
            Log.d("TAG","HTTPDNS：" + domain)
            // The lookup runs off the main thread. Views may only be changed on the main thread,
            // so the result is applied through runOnUiThread.
            Thread {
                //开始时间
                val startTime = System.currentTimeMillis()
                val ipSet = MSDKDnsResolver.getInstance().getAddrsByName(domain)

                runOnUiThread {
                    Log.d("TAG","HTTPDNS：" + domain + ": " + ipSet)
                    // The result is shown using its default string form.
                    binding.dnsText.setText("解析结果为：" + ipSet)
                }
            }.start()

        }
        binding.rlBlack.setOnClickListener {
            // This reuses the DNS result view to display the cached blacklist text.
            binding.dnsText.setText(CacheUtil.blackApp)
        }
        binding.ignorepowerText.setOnClickListener {
            // The package: URI asks the system about this app's own package name.
            requestIgnoreBatteryOptimization.launch(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
            Uri.parse("package:" + AppUtils.getAppPackageName())))
        }
        binding.autoText.setOnClickListener {
            // Opening the auto-start settings is handed off to AutoAppManager.
            AutoAppManager.setAutoManagerApp(this)
        }
        binding.rlLog.setOnClickListener {
            startActivity(Intent(this,StaticLogActivity::class.java))
        }
    }

}
