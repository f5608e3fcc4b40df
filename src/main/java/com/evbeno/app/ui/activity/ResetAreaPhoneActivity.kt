/*
 * Collects a new phone number and a country code and submits a phone-reset request through
 * ResetAreaPhoneViewModel. The layout binds to the view model and to ProxyClick. toSelectCountry
 * opens CityActivity for a result, and the returned code is shown in the country code field.
 * toSure checks the number and calls toResetPhone. The reply then arrives through
 * resetPhoneLiveData: code 200 opens OtherCertifyActivity with the returned phoneTaskId, and any
 * other code shows its message as a toast.
 */
package com.evbeno.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.evbeno.app.R
import com.evbeno.app.app.event.ResetSuccessEvent
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityPhoneResetSpaceBinding
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.viewmodel.ResetAreaPhoneViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 重置手机号
 */
class ResetAreaPhoneActivity : BaseActivity<ActivityPhoneResetSpaceBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_phone_reset_space
    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title)
            .text = "重置手机号"
        findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.parseColor("#333333"))
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhuihei)
        // The toolbar must be installed as the action bar before supportActionBar is read;
        // otherwise it is null and the home-up and title flags are skipped.
        setSupportActionBar(findViewById(R.id.toolbar_center))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener { finish() }
    }

    private val resetAreaPhoneViewModel by lazy {
        ViewModelProviders.of(this).get(ResetAreaPhoneViewModel::class.java)
    }

    /**
     * The launcher is created as a field initializer because registerForActivityResult must run
     * before the activity is started. Only RESULT_OK updates the label, so backing out of
     * CityActivity keeps the previous code.
     */
    val countryActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val code = result.data?.getStringExtra("country_code")
                binding.countryCode.text = "+ $code"

            }
        }

    override fun initData() {

        // Only a response code of exactly 200 moves on to certification; any other value, such as
        // 500, shows the server's msg instead.
        resetAreaPhoneViewModel.resetPhoneLiveData.observe(this, {
            if (it.code == 200) {
                val intent = Intent(this@ResetAreaPhoneActivity, OtherCertifyActivity::class.java)
                intent.putExtra("PHONE_TASK_ID", it.data.phoneTaskId)
                startActivity(intent)
            } else {
                errorToast(it.msg)
            }
        })
    }

    inner class ProxyClick {
        fun toSelectCountry() {
            val intent = android.content.Intent(this@ResetAreaPhoneActivity, CityActivity::class.java)
            countryActivityLauncher.launch(intent)
        }

        fun toSure() {
            // An empty number shows a toast and sends nothing. Otherwise the number and country
            // code go to toResetPhone, with either null value passed as an empty string.
            if (resetAreaPhoneViewModel.phoneNumber.value!!.isEmpty()) {
                errorToast("请输入手机号")
                return
            } else {
                resetAreaPhoneViewModel.toResetPhone(
                    resetAreaPhoneViewModel.phoneNumber.value?:"",
                    resetAreaPhoneViewModel.countryCode.value?:"",
                )
            }
        }
    }

    override fun initView() {
        super.initView()
        // vm and click must be assigned before the layout's bindings can reach the view model
        // fields and ProxyClick methods.
        binding.vm = resetAreaPhoneViewModel
        binding.click = ProxyClick()
        // Connects the view model's loading reports to this activity's loadingState.
        resetAreaPhoneViewModel.attachLoading(loadingState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetEvent(event: ResetSuccessEvent) {
        // An event whose msg equals this class's name, such as
        // "com.evbeno.app.ui.activity.ResetAreaPhoneActivity", leaves this screen open; any other
        // msg closes it.
        if (event.msg != javaClass.name) {
            finish()
        }
    }
}
