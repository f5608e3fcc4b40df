/*
 * Shows the signed-in user's account details. It starts observing userInfoLiveData and then asks
 * the view model to load the data, so the observer is in place before the request starts. A
 * code-200 reply carries JSON text in data. Gson parses it into UserInfoEntity, and its fields
 * fill the name, registration, expiry and phone views. A code-20050 reply is parsed into
 * Error20050Data and handed to Response20050 with this activity's fragment manager. Other codes
 * change nothing.
 */
package com.evbeno.app.ui.activity

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityAccountBinding
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.entity.UserInfoEntity
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ui.model.AccountVM
import kotlinx.android.synthetic.main.activity_account.*

/**
 * 账户信息
 *
 */
class AccountActivity : BaseActivity<ActivityAccountBinding>() {

    private val vm by lazy { ViewModelProviders.of(this).get(AccountVM::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.activity_account
    }

    override fun initToolBar() {
        toolbar_title.setText("账号信息")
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
        binding.vm = vm
        binding.executePendingBindings()
        vm.userInfoLiveData.observe(this, Observer {
            when (it.code) {
                200 -> {
                    val userInfoEntity = Gson().fromJson(it.data, UserInfoEntity::class.java)
                    usernametv.text = userInfoEntity.username
                    registertimetv.text = userInfoEntity.createTime
                    overtimetv.text = userInfoEntity.expireTime
                    // A null or empty phone blanks the field and shows the bind button. Otherwise
                    // the number is shown and the button is hidden with INVISIBLE, which keeps its
                    // space in the layout.
                    if (userInfoEntity.phone.isNullOrEmpty()) {
                        phonenumbertv.text = ""
                        btn_bangding.visibility = View.VISIBLE
                    } else {
                        phonenumbertv.text = userInfoEntity.phone
                        btn_bangding.visibility = View.INVISIBLE
                    }
                }
                20050 -> {
                    val error20050Data = Gson().fromJson(it.data, Error20050Data::class.java)
                    Response20050(this@AccountActivity, error20050Data, this.supportFragmentManager!!)
                }

            }
        })
        vm.getUserInfo()
    }
}
