/*
 * Shows an identity-check screen that must be passed before a phone number can be reset. The task
 * id arrives in the launching intent, and the name and ID number fields are bound to
 * OtherCertifyViewModel through data binding. ProxyClick checks the fields and starts the
 * certification call. The certifyLiveData observer then opens ResetPhoneCodeActivity with the same
 * task id, or shows the returned error.
 */
package com.evbeno.app.ui.activity

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityOtherCertifyBinding
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.viewmodel.OtherCertifyViewModel

class OtherCertifyActivity : BaseActivity<ActivityOtherCertifyBinding>() {
    private val otherCertifyViewModel: OtherCertifyViewModel by lazy {
        ViewModelProviders.of(this).get(OtherCertifyViewModel::class.java)
    }
    private var phone_task_id="";
    override fun getLayoutId(): Int {
        return R.layout.activity_other_certify
    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).setText("重置手机号");
        findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.parseColor("#333333"))
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhuihei);
        val toolbar = findViewById<Toolbar>(R.id.toolbar_center)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            //显示返回键
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            //隐藏默认的toolbar标题不然会显示两次，不隐藏就会设置的text和默认的一个起显示，所以会出现两个
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        // The toolbar's back arrow only closes this screen and returns to the previous one.
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {
            //关闭当前页
            finish()
        }
    }

    override fun initView() {
        super.initView()
        binding.vm = otherCertifyViewModel
        binding.click = ProxyClick()
        otherCertifyViewModel.attachLoading(loadingState)
    }

    override fun initData() {
        // Appending an empty string turns the nullable extra into a non-null String. The same
        // value is later sent to the certification request and forwarded to the next screen.
        phone_task_id= intent.getStringExtra("PHONE_TASK_ID")+""

        otherCertifyViewModel.certifyLiveData.observe(this){
            // A null result and any code other than 200 both go to the error branch, which shows
            // the server message or an empty toast.
            if(it!=null&&it.code==200){
                val intent= Intent(this,ResetPhoneCodeActivity::class.java)
                intent.putExtra("PHONE_TASK_ID",phone_task_id)
                startActivity(intent)
            }else{
                errorToast(it?.msg.orEmpty())
            }
        }

    }
    inner class ProxyClick {
        fun toCertify() {
            // The name is checked before the ID number, and each failed check returns early, so
            // only one toast appears per tap.
            if (otherCertifyViewModel.username.value!!.isEmpty()) {
                errorToast("请填写与证件一致的姓名")
                return
            }
            if (otherCertifyViewModel.cardcode.value!!.isEmpty()) {
                errorToast("请填写身份证件号码")
                return
            }
            otherCertifyViewModel.toCertify(otherCertifyViewModel.username.value.orEmpty(),otherCertifyViewModel.cardcode.value.orEmpty(),phone_task_id)
        }
    }
}
