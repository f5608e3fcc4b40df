/*
 * Runs the settings screen for the logged-in account. It shows the bound phone and lets the user
 * open the app's system settings page, bind a phone, reset the password, cancel the account or log
 * out. Clicks, onResume and EventBus handlers call SettingVM, and two LiveData observers
 * registered in initData turn its replies into label updates, toasts or navigation. The phone
 * label's text is shared state: the phone row and the password row both read it to pick a route.
 */
package com.evbeno.app.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import cc.taylorzhang.singleclick.onSingleClick
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.evbeno.app.R
import com.evbeno.app.app.Preference
import com.evbeno.app.app.event.BandSuccessEvent
import com.evbeno.app.app.event.DestropEvent
import com.evbeno.app.app.event.ExitAccountEvent
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.config.Setting
import com.evbeno.app.databinding.ActivitySettingBinding
import com.evbeno.app.dialog.TipDialog
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.entity.UserInfoEntity
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.model.SettingVM
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * Created on first access; initData binds it to the layout before any observer or click
     * handler can use it.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(SettingVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).text = "设置"
        findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.parseColor("#333333"))
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhuihei)
        setSupportActionBar(findViewById(R.id.toolbar_center))
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener { finish() }
    }

    override fun initData() {
        binding.vm = vm
        binding.executePendingBindings()
        vm.attachLoading(loadingState)


        // Shows the cached phone at once, so the label has a value before getUserInfo answers; the
        // userInfoLiveData observer overwrites it later.
        if (Setting.Account.phone.isNullOrEmpty().not()) {
            binding.phoneBand.text = Setting.Account.phone
        }


        if (Setting.DestroyCount.isDestroy()) {
            binding.zhuxiaozhanghaoRl.visibility = View.GONE
        }


        binding.privateRl.setOnClickListener {
            PermissionUtils.launchAppDetailsSettings()
        }

        // Example: a 200 reply whose phone is empty gives the label "去绑定" and a visible image1,
        // while a phone "123" hides image1 with INVISIBLE, which keeps its layout space.
        vm.userInfoLiveData.observe(this) {
            // The server's phone, or the cached one when the request failed; none shows "去绑定".
            val phone = if (it.code == 200) Gson().fromJson(it.data, UserInfoEntity::class.java).phone else Setting.Account.phone
            binding.image1.visibility = if (phone.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            binding.phoneBand.text = if (phone.isNullOrEmpty()) "去绑定" else phone
        }

        binding.myExitRl.onSingleClick {
            TipDialog().apply {
                titleTip("温馨提示")
                desTip("您是否退出当前登录?")
                showTitle(true)
                sureBtnTitle("确定")
                sureButton {
                    // Only sends the request; the outcome is handled by the logoutLiveData
                    // observer below.
                    vm.logoutUser()
                }
            }.show(supportFragmentManager, "")
        }

        binding.phoneRl.onSingleClick {
            // The label text doubles as the bound-phone flag. It reads "去绑定" when the account
            // has no phone. Changing that string here, in the layout or at the observer breaks
            // both click handlers.
            if (binding.phoneBand.text.equals("去绑定")) {
                startActivity(Intent(this, BandActivity::class.java))
            } else {
                "已经绑定手机号了".errorToast(supportFragmentManager)
            }
        }
        binding.updatePass.onSingleClick {
            // Without a bound phone, the reset goes through email with the cached account email.
            // Otherwise it goes through the phone with the cached number and the country code
            // prefixed by "+" (countryCode 86 becomes "+86"). Both routes pass "forget"="setting".
            if (binding.phoneBand.text.equals("去绑定")) {
                Intent(this, ResetEmailActivity::class.java).apply {
                    putExtra("forget", "setting")
                    putExtra("forget_email", Setting.Account.email)
                }.run { startActivity(this) }
            } else {
                Intent(this, ResetPhoneActivity::class.java).apply {
                    putExtra("forget", "setting")
                    putExtra("forget_phone", Setting.Account.phone)
                    putExtra("forget_phone_code", "+${Setting.Account.countryCode}")
                }.run { startActivity(this) }
            }
        }


        findViewById<RelativeLayout>(R.id.zhuxiaozhanghao_rl).onSingleClick {
            startActivity(Intent(this, DestropActivity::class.java))
        }

        // Code 200 clears cached user info and stored account data, then closes the screen. Code
        // 20050 is parsed into Error20050Data and handed to Response20050. Any other code shows
        // the server message as a long toast.
        vm.logoutLiveData.observe(this) {
            when (it.code) {
                200 -> {
                    CacheUtil.outUserInfo()
                    // Posted with an empty message, which resetpass in this class ignores, so the
                    // finish() below is what closes this screen.
                    ExitAccountEvent("").post()
                    Preference.clearAccount()
                    finish()
                }
                20050 -> {
                    val response20050Data = Gson().fromJson(
                            it.data, Error20050Data::class.java)
                    Response20050(this, response20050Data, supportFragmentManager)
                }
                else -> {
                    ToastUtils.showLong(it.msg)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so returning from BandActivity or a reset screen refreshes
        // the phone label.
        vm.getUserInfo()
    }

    /**
     * 注销账号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exit(event: DestropEvent){
        // After cancellation both the cancel row and the logout row are hidden, leaving no account
        // action on this screen.
        binding.zhuxiaozhanghaoRl.visibility = View.GONE
        binding.myExitRl.visibility = View.GONE
    }
    /**
     * 重置密码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetpass(event: ExitAccountEvent)
            = if (event.msg.equals("retpass")) {
        // Only the "retpass" message closes the screen; any other message falls into the empty
        // branch and does nothing.
        finish()
    } else {

    }

    /**
     * 绑定手机号成功刷新状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bandPhone(event: BandSuccessEvent)
            = vm.getUserInfo()


}
