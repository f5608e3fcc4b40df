/*
 * Runs the verification screen for a login from another location: the user enters a phone number
 * and country code, requests an SMS or voice code, then submits the code to log in. ProxyClick and
 * the two spanned links call OtherLoginViewModel. The results come back through two LiveData
 * observers registered in initData. In both observers, code 200 is the success path, 20050 is
 * decoded into Error20050Data and passed to Response20050, and any other code shows its message. A
 * successful login caches the user and restarts the app at MainActivity with a cleared task.
 */
package com.evbeno.app.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.evbeno.app.R
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.app.util.OtherDownTimerUtils
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityAreaLoginBinding
import com.evbeno.app.dialog.SendCodeFragmentDialog
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.entity.UserLoginEntity
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.MainActivity
import com.evbeno.app.ui.viewmodel.OtherLoginViewModel

/**
 * description: 异地登录验证
 */
class OtherLoginActivity : BaseActivity<ActivityAreaLoginBinding>() {

    /**
     * Built lazily and scoped to this activity, so it is created by whichever of initView or
     * initData touches it first and survives configuration changes.
     */
    private val otherLoginViewModel by lazy {
        ViewModelProviders.of(this).get(OtherLoginViewModel::class.java)
    }

    /**
     * Registered as a property initializer because AndroidX requires launchers to be registered
     * before the activity is started. It receives the CityActivity result launched by
     * toSelectCountry and changes the label only when the result is RESULT_OK.
     */
    val countryActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val countryCode = it.data?.getStringExtra(
                    "country_code"
                )
                binding.countryCode.text = "+ $countryCode"
            }
        }


    override fun getLayoutId() = R.layout.activity_area_login

    /**
     * Gets its title from the toolbar_title TextView instead of the action bar, which is why the
     * built-in title is hidden below.
     */
    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).text = "异地登录验证"
        findViewById<TextView>(R.id.toolbar_title).setTextColor((Color.parseColor("#333333")))
        findViewById<Toolbar>(R.id.toolbar_center)
            .setNavigationIcon(R.mipmap.fanhuihei)

        setSupportActionBar(findViewById(R.id.toolbar_center))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)

        }
        // The navigation listener is attached after setSupportActionBar so that it handles the
        // back arrow and closes this screen.
        findViewById<Toolbar>(R.id.toolbar_center)
            .setNavigationOnClickListener {
                finish()
            }

    }

    override fun initData() {
        otherLoginViewModel.sendCodeLiveData
            .observe(this, Observer { response ->
                when (response.code) {
                    // Starts a countdown with a 60000 ms total and a 1000 ms step, so at most 60
                    // one-second ticks, on the code button and voice text views.
                    200 -> {
                        OtherDownTimerUtils(
                            binding.phoneCodeCode,
                            binding.voiceText, 60000, 1000, "重新获取"
                        ).start()
                    }
                    // The data field is a JSON string, and it is parsed into Error20050Data before
                    // being handed over with the fragment manager.
                    20050 -> {
                        val error20050Data = Gson().fromJson(
                            response.data,
                            Error20050Data::class.java
                        )
                        Response20050(this, error20050Data,supportFragmentManager)
                    }
                    else -> {
                        errorToast(response.msg)
                    }

                }

            })

        // Same three-way handling as the send-code observer, but for the result of toLogin.
        otherLoginViewModel.loginPhoneCodeLiveData
            .observe(this) {
                when (it.code) {
                    200 -> {
                        val userLoginEntity = Gson().fromJson(
                            it.data,
                            UserLoginEntity::class.java
                        )
                        CacheUtil.saveUserInfo(userLoginEntity)
                        val intent = Intent(this@OtherLoginActivity, MainActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK removes this activity and the rest of
                        // the back stack, so pressing back in MainActivity cannot return to this
                        // screen. No explicit finish() is needed.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                    20050 -> {
                        val error20050Data = Gson().fromJson(
                            it.data,
                            Error20050Data::class.java
                        )


                            Response20050(this, error20050Data,supportFragmentManager)

                    }
                    else -> {

                        errorToast(it.msg)
                    }
                }
            }

    }

    /**
     * Gives the layout's data binding the ViewModel and the click handlers, and connects the
     * ViewModel's loading state to the base activity's loadingState.
     */
    override fun initView() {
        binding.vm = otherLoginViewModel
        binding.click = ProxyClick()
        otherLoginViewModel.attachLoading(loadingState)
        initResetPhone()
        initVoiceSpanner()
    }

    inner class ProxyClick {
        fun toSendCode() {
            // The !! requires phoneNumber to already hold a value, such as an empty string. A null
            // value throws here before the later ?: fallbacks are reached.
            if (otherLoginViewModel.phoneNumber.value!!.isEmpty()) {
                errorToast("请输入手机号")
                return
            }


            // The cached URL is used only when CacheUtil.getVerifyCode() is true. In that case the
            // dialog's codeResult callback supplies ticket and randstr. Otherwise both are sent as
            // empty strings. The third argument is "" here, while the voice link passes "1".
            val cacheVerifyUrl = CacheUtil.getVerifyCodeUrl()
            if (!CacheUtil.getVerifyCode()) {
                otherLoginViewModel.sendCode(otherLoginViewModel.phoneNumber.value ?: "",
                    otherLoginViewModel.countryCode.value?:"","","","")
            } else {
                val dialog = SendCodeFragmentDialog(cacheVerifyUrl)
                dialog.codeResult {
                    otherLoginViewModel.sendCode(
                        otherLoginViewModel.phoneNumber.value?:"",
                        otherLoginViewModel.countryCode.value?:"", "", it.ticket, it.randstr
                    )
                }
                dialog.show(supportFragmentManager,"")
            }


        }

        /**
         * Both the phone number and the SMS code must be non-empty before toLogin is called with
         * the fixed fourth argument "2".
         */
        fun toLogin() {
            if (otherLoginViewModel.phoneNumber.value!!.isEmpty()) {
                errorToast("请输入手机号")
                return
            }

            if (otherLoginViewModel.smsCode.value!!.isEmpty()) {
                errorToast("请输入验证码")
                return
            }
            otherLoginViewModel.toLogin(
                otherLoginViewModel.phoneNumber.value?:"",
                otherLoginViewModel.countryCode.value?:"",otherLoginViewModel.smsCode.value?:"","2")

        }

        fun toSelectCountry() {
            countryActivityLauncher.launch(Intent(this@OtherLoginActivity, CityActivity::class.java))
        }
    }


    /**
     * Makes only the trailing phrase clickable. For example, the prefix is six characters plus a
     * space, so startContent is 7 and endContent is 7 + 7 = 14, which is the end of the text.
     */
    fun initVoiceSpanner() {
        val textYY = "您也可以尝试 接听语音验证码"
        val spanner = SpannableString(textYY)
        val startContent = textYY.indexOf("接听语音验证码")
        val endContent = startContent + "接听语音验证码".length

        val spanVoice: ClickableSpan = object : ClickableSpan() {
            // Repeats the send-code flow of toSendCode, including the optional verification
            // dialog, but passes "1" as the third argument.
            override fun onClick(widget: View) {
                val urlCode = CacheUtil.getVerifyCodeUrl()
                if (!CacheUtil.getVerifyCode()) {
                    otherLoginViewModel.sendCode(otherLoginViewModel.phoneNumber.value?:"",otherLoginViewModel.countryCode.value?:"","1","","")
                } else {
                    val dialog = SendCodeFragmentDialog(urlCode)
                    dialog.codeResult {
                        otherLoginViewModel.sendCode(
                            otherLoginViewModel.phoneNumber.value?:"",
                            otherLoginViewModel.countryCode.value?:"",
                            "1",
                            it.ticket,
                            it.randstr
                        )
                    }
                    dialog.show(supportFragmentManager, "")
                }
            }

            // Keeps the paint set up by ClickableSpan except for the underline, which is turned
            // off.
            override fun updateDrawState(ds: TextPaint) { super.updateDrawState(ds)
                ds.isUnderlineText = false }
        }
        spanner.setSpan(spanVoice, startContent, endContent, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanner.setSpan(
            ForegroundColorSpan(Color.parseColor("#3B65EF")),
            startContent,
            endContent,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.voiceText.text = spanner
        // Without LinkMovementMethod the TextView does not forward touches to ClickableSpan, so
        // the link would do nothing.
        binding.voiceText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun initResetPhone() {
        val textYY = "此手机号无法接收验证码，重置手机号"
        val spanner = SpannableString(textYY)
        // The clause before the comma has 11 characters and the comma is 1, so the clickable range
        // is 12 to 12 + 5 = 17, which is the end of the text.
        val startContent = textYY.indexOf("重置手机号")
        val endContent = startContent + "重置手机号".length
        val spanResetPhone: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens ResetAreaPhoneActivity on top of this screen without finishing it, so
                // pressing back returns here.
                startActivity(Intent(this@OtherLoginActivity, ResetAreaPhoneActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) { super.updateDrawState(ds)
                ds.isUnderlineText = false }
        }
        spanner.setSpan(
            spanResetPhone,
            startContent,
            endContent,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanner.setSpan(
            ForegroundColorSpan(Color.parseColor("#3B65EF")),
            startContent,
            endContent,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textReset.text = spanner
        binding.textReset.movementMethod = LinkMovementMethod.getInstance()
    }
}
