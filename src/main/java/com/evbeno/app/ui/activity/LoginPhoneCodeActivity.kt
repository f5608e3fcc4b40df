/*
 * Runs phone-number login with a verification code sent by SMS or voice call, for a phone number
 * handed in through the "login_phone" extra. Tapping the code button or the voice link may first
 * show a SendCodeFragmentDialog, when the cached flag asks for one, and then calls vm.sendCode.
 * The ViewModel reports back through sendCodeLiveData, which starts a resend countdown, and
 * through loginResultLiveData, which saves the user and opens the next screen. A country picker
 * started through an activity-result launcher writes the chosen code into the country code field.
 */
package com.evbeno.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import com.baidu.mobads.action.BaiduAction
import com.google.gson.Gson
import com.evbeno.app.R
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.app.util.CountDownTimerUtils
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityPhoneCodeBinding
import com.evbeno.app.dialog.SendCodeFragmentDialog
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.entity.UserLoginEntity
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.MainActivity
import com.evbeno.app.ui.model.PhoneCodeVM
import kotlinx.android.synthetic.main.activity_phone_code.*

class LoginPhoneCodeActivity:BaseActivity<ActivityPhoneCodeBinding>() {

    override fun getLayoutId() = R.layout.activity_phone_code

    // Created on first access and scoped to this activity, so ViewModelProviders returns the same
    // instance across configuration changes.
    internal val vm by lazy {
        ViewModelProviders
            .of(this)
            .get(PhoneCodeVM::class.java)
    }

    // Registered as a property initializer because the Activity Result API only accepts
    // registration before the activity reaches STARTED.
    val countryActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK){
            val stringExtra = it.data?.getStringExtra("country_code")
            binding.countryCode.text = "+ ${stringExtra}"
        }
    }
    override fun initToolBar() {
        toolbar_center.setNavigationIcon(R.mipmap.fanhui12)
        setSupportActionBar(toolbar_center)
        // This null check is what keeps the two !! calls below from throwing.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        toolbar_center.setNavigationOnClickListener {
            finish()
        }
    }

    // Sets up the voice link first, then the click listener, then the LiveData observers.
    override fun initView() {
        super.initView()
        initVoiceSpanner()
        initListener()
        initObserver()
    }

    private fun initListener() {
        // When the cached flag is set, the code is only sent after the dialog returns a ticket and
        // randstr. Otherwise it is sent with empty values. The first argument is empty here, while
        // the voice link passes "1".
        binding.phoneCodeCode.setOnClickListener {
            var verifyCodeUrl = CacheUtil.getVerifyCodeUrl()
            if (CacheUtil.getVerifyCode()){
                val dialog = SendCodeFragmentDialog(verifyCodeUrl)
                dialog.codeResult {
                    vm.sendCode("", it.ticket, it.randstr)
                }
                dialog.show(supportFragmentManager,"")
            }else{
                vm.sendCode("","","")
            }
        }
    }

    private fun initObserver() {
        vm.sendCodeLiveData.observe(this){
            when (it.code) {
                200 -> {
                    // The button counts down 60000 ms in 1000 ms steps, which is 60 ticks.
                    CountDownTimerUtils(binding.phoneCodeCode, 60000, 1000,"重新获取").start()
                }
                20050 -> {
                    // For this code the response data is parsed into Error20050Data and handled by
                    // Response20050.
                    val data = Gson().fromJson(it.data, Error20050Data::class.java)
                    Response20050(this@LoginPhoneCodeActivity,data,supportFragmentManager)
                }
                else -> {
                    errorToast(it.msg,supportFragmentManager)
                }
            }}
        // 监听请求的状态
        vm.loginResultLiveData.observe(this) {
            when (it.code) {
                200-> {
                    val userLogin = Gson().fromJson(it.data, UserLoginEntity::class.java)
                    // An isSetPwd of 1 is a new user: logged as a registration, then
                    // OnlyRegisteActivity. Any other value goes to MainActivity. User info is saved
                    // before either screen starts.
                    when(userLogin.isSetPwd){
                        1->{
                            BaiduAction.logAction("REGISTER")
                            CacheUtil.saveUserInfo(userLogin)
                            // No flags are set here, so this screen stays on the back stack under
                            // the registration screen.
                            startActivity(Intent(this@LoginPhoneCodeActivity,OnlyRegisteActivity::class.java))
                        }else->{
                        CacheUtil.saveUserInfo(userLogin)
                        startActivity(
                            Intent(this@LoginPhoneCodeActivity, MainActivity::class.java).apply {
                                // CLEAR_TASK together with NEW_TASK removes every screen in the
                                // current task, so pressing back from MainActivity cannot return
                                // to login.
                                flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            })
                    }
                    }
                }
                20050 -> {
                    val data = Gson().fromJson(it.data, Error20050Data::class.java)
                    Response20050(this@LoginPhoneCodeActivity,data,supportFragmentManager)
                }
                10060->{
                    // The lambda runs from the toast and opens OtherLoginActivity.
                    errorToast(it.msg,supportFragmentManager){
                        val intent = Intent(this@LoginPhoneCodeActivity,OtherLoginActivity::class.java)
                        startActivity(intent)
                    }
                }
                else -> {
                    errorToast(it.msg,supportFragmentManager)
                }
            }
        }
    }

    override fun initData() {
        binding.vm = vm
        binding.executePendingBindings()
        // The layout calls toLoginPass and toSelectCountry through this proxy.
        binding.click = ProxyClick()
        vm.attachLoading(loadingState)
        val stringExtra = intent.getStringExtra("login_phone")
        binding.phoneCodePhone.setText(stringExtra)
        // The phone number comes from the previous screen and cannot be focused by touch, which
        // keeps it from being edited here.
        binding.phoneCodePhone.isFocusableInTouchMode = false
    }


    /**
     * 验证码拨打语音
     */
    fun initVoiceSpanner() {
        val color = Color.parseColor("#3B65EF")
        val text = "您也可以尝试 接听语音验证码"
        val spannableString = SpannableString(text)
        // The text never changes, so start is 7 and end is 7 + 7 = 14, which is the whole length
        // of the text, so the span covers the trailing phrase exactly.
        val start = text.indexOf("接听语音验证码")
        val end = start + "接听语音验证码".length
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val cs = binding.phoneCodePhone.getText()
                // Only the voice path checks for an empty phone number. The code-button listener
                // sends without checking.
                if (cs.isEmpty()) {
                    errorToast("请输入手机号")
                    return
                } else {
                    val verifyCodeUrl = CacheUtil.getVerifyCodeUrl()
                    if (CacheUtil.getVerifyCode()) {
                        val dialog = SendCodeFragmentDialog(verifyCodeUrl)
                        dialog.codeResult {
                            vm.sendCode("1", it.ticket, it.randstr)
                        }
                        dialog.show(supportFragmentManager, "")
                    } else {
                        vm.sendCode("1", "", "")
                    }
                }
            }

            // Keeps the ClickableSpan's other drawing state but removes the underline. The colour
            // is supplied by the ForegroundColorSpan below.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false  // 去除下划线
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.voiceText.setText(spannableString)
        // Without LinkMovementMethod, taps on the TextView are not routed to the ClickableSpan.
        binding.voiceText.movementMethod = LinkMovementMethod.getInstance()

    }




     // Declared inner so it can reach binding and countryActivityLauncher of the enclosing
     // activity.
     inner class ProxyClick{
        fun toLoginPass(){
            var intent = Intent(this@LoginPhoneCodeActivity,LoginPhonePassActivity::class.java)
            intent.putExtra("login_phone",binding.phoneCodePhone.text.toString())
            // Passes the country code text exactly as displayed, including the "+ " prefix written
            // by the launcher callback.
            intent.putExtra("login_phone_code",binding.countryCode.text.toString())
            startActivity(intent)
        }
        fun toSelectCountry(){
            // The picked code comes back through the countryActivityLauncher callback, which only
            // acts on RESULT_OK.
            countryActivityLauncher.launch(Intent(this@LoginPhoneCodeActivity,CityActivity::class.java))
        }
    }

}
