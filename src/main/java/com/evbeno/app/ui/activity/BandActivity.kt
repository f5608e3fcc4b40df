/*
 * Binds a phone number to the account. The user picks a country code, asks for a verification
 * code, and the binding reply comes back through BandVM's LiveData. Sending a code opens a captcha
 * dialog when a verify-code URL is cached. Without one, the code is requested with an empty ticket
 * and randstr. Both replies use the same code switch: 200 means success, 20050 is parsed into
 * Error20050Data and passed to Response20050, and any other code shows its message as an error
 * toast.
 */
package com.evbeno.app.ui.activity

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.evbeno.app.R
import com.evbeno.app.app.event.BandSuccessEvent
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.app.util.CountDownTimerUtils
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityBandBinding
import com.evbeno.app.dialog.SendCodeFragmentDialog
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ext.successToast
import com.evbeno.app.ui.model.BandVM

class BandActivity: BaseActivity<ActivityBandBinding>() {

    override fun getLayoutId() = R.layout.activity_band

    /**
     * The ViewModel is scoped to this activity and created lazily, on the first access in
     * initData.
     */
    private val vm: BandVM by lazy { ViewModelProviders.of(this)[BandVM::class.java] }

    override fun initToolBar(){
        findViewById<TextView>(R.id.toolbar_title).text = "绑定手机"
        findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.parseColor("#333333"))
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhuihei) //设置返回键图标

        setSupportActionBar(findViewById(R.id.toolbar_center))
        supportActionBar?.let { it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false) }

        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // The ViewModel is set and the pending bindings are run before anything else, so layout
        // expressions see vm at once.
        binding.vm = vm
        binding.executePendingBindings()
        vm.attachLoading(loadingState)
        binding.click = ProxyClick()

        binding.bandYanzhengma.setOnClickListener {
            val verifyCodeUrl = CacheUtil.getVerifyCodeUrl()
            // With a verify-code URL, solve the captcha first; otherwise send directly
            verifyCodeUrl?.takeIf { it.isNotEmpty() }?.let {
                val dialog = SendCodeFragmentDialog(it)
                dialog.codeResult { code ->
                    vm.sendCode(code.ticket, randstr = code.randstr)
                }
                dialog.show(supportFragmentManager, "")
            } ?: let {
                // With no verify-code URL, the request is made with empty ticket and randstr
                // values.
                vm.sendCode("", randstr = "")
            }
        }

        vm.sendCodeLiveData.observe(this) {
            when (it.code){
                200 -> {
                    // Only a 200 reply starts the timer on the code button.
                    CountDownTimerUtils(binding.bandYanzhengma, 60000, 1000, "重新获取").start()
                }
                20050 -> {
                    val errorData = Gson().fromJson(it.data, Error20050Data::class.java)
                    Response20050(this, errorData, supportFragmentManager)
                }
                else -> it.msg.errorToast(supportFragmentManager)
            }
        }

        vm.bindPhoneLiveData.observe(this) {
            when (it.code){
                200 -> {
                    // finish only schedules the close, so the toast and BandSuccessEvent still run
                    // after it.
                    finish()
                    "绑定成功".successToast()
                    BandSuccessEvent("").post()
                }
                20050 -> {
                    val errorData = Gson().fromJson(it.data, Error20050Data::class.java)
                    Response20050(this, errorData, supportFragmentManager)
                }
                else -> it.msg.errorToast(supportFragmentManager)
            }
        }

    }

    /**
     * The launcher is registered as a property initializer, so registration happens before the
     * activity starts. A cancelled result leaves the shown code unchanged. An OK result shows the
     * "country_code" extra after "+ ".
     */
    val countryActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val stringExtra = it.data?.getStringExtra("country_code")
            binding.countryCode.text = "+ $stringExtra"
        }
    }

    /**
     * The layout calls this through binding.click, which is set in initData.
     */
    inner class ProxyClick {
        fun toSelectCountry() {
            countryActivityLauncher.launch(Intent(this@BandActivity, CityActivity::class.java))
        }
    }

}
