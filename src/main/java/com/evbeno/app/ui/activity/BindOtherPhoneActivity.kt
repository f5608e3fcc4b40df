/*
 * Links a phone number to an account whose username and password arrive in the starting intent.
 * The user picks a country code through a result launcher, types a number, asks for a text or
 * voice code, then submits. Both requests go through the view model, and initData handles the
 * replies from its two LiveData. When CacheUtil.verifyCode is set, a SendCodeFragmentDialog must
 * first return a ticket and randstr before a code is sent. In both handlers, 200 leads on, 20050
 * is passed to Response20050, and any other code shows its message as a toast.
 */
package com.evbeno.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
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
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.evbeno.app.R
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.app.util.OtherDownTimerUtils
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityOtherBindPhoneBinding
import com.evbeno.app.dialog.SendCodeFragmentDialog
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.viewmodel.BindOtherPhoneViewModel

class BindOtherPhoneActivity : BaseActivity<ActivityOtherBindPhoneBinding>() {


    /**
     * Resolved on first access; ViewModelProviders returns the same instance for this activity, so
     * initData, initView and ProxyClick all share its LiveData.
     */
    private val bindOtherPhoneViewModel: BindOtherPhoneViewModel by lazy {
        ViewModelProviders.of(this).get(BindOtherPhoneViewModel::class.java)
    }

    /**
     * Filled from the intent in initData and sent unchanged by toBindPhone; username also goes to
     * the e-mail login after a successful bind.
     */
    private var username: String = ""
    private var password: String = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_other_bind_phone
    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).text = "绑定手机号"
        findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.parseColor("#333333"))
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhuihei)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }


        // The navigation icon closes the screen without setting a result.
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener { finish() }

    }

    override fun initData() {
        // The caller must use these exact extra keys, spelling included, or the values will not be
        // found.
        username = intent.getStringExtra("EAMIL_BIND_OTHER_PHONE").toString()
        password = intent.getStringExtra("PASSWORD_BIND_OTHER_PHONE").toString()

        // Both text and voice requests report here because both call sendCode. On 200 a countdown
        // of 60 * 1000 = 60000 ms, ticking every 1000 ms, starts on the code field and voiceText,
        // and the label "重新获取" is passed to it.
        bindOtherPhoneViewModel.sendCodeLiveData.observe(this) {
            when (it.code) {
                200 -> {
                    OtherDownTimerUtils(
                        binding.phoneCodeCode,
                        binding.voiceText, 60 * 1000, 1000, "重新获取"
                    ).start()
                }
                20050 -> {
                    // A 20050 reply carries JSON in data, which is parsed into Error20050Data and
                    // handed to Response20050 together with the fragment manager.
                    val error20050Data = Gson().fromJson(it.data, Error20050Data::class.java)
                    Response20050(this, error20050Data, supportFragmentManager)
                }
                else -> {
                    it.msg.errorToast()
                }
            }

        }

        // Reply to bindPhone; the 20050 and toast branches are the same as for the code request.
        bindOtherPhoneViewModel.bindPhoneLiveData.observe(this) {
            when (it.code) {
                // On success the e-mail login opens again with the bound account's address, and
                // this screen closes.
                200 -> {
                    //绑定成功
                    startActivity(Intent(this, LoginEmailActivity::class.java).putExtra("login_email", username))
                    finish()
                }
                20050 -> {
                    val error20050Data = Gson().fromJson(it.data, Error20050Data::class.java)
                    Response20050(this, error20050Data, supportFragmentManager)
                }
                else -> {
                    it.msg.errorToast()
                }
            }
        }

    }

    override fun initView() {
        super.initView()
        // The layout reads the view model fields and calls ProxyClick methods; attachLoading links
        // the view model to the base class loadingState.
        binding.vm = bindOtherPhoneViewModel
        binding.click = ProxyClick()
        bindOtherPhoneViewModel.attachLoading(loadingState)
        // Runs after the binding is set up because it writes to binding.voiceText.
        initVoiceSpanner()
    }

    /**
     * 选择返回区号
     */
    val countryActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK reply changes the label, so cancelling the picker keeps the
                // code already shown, with "+ " put in front of it.
                val data: Intent? = result.data
                data?.getStringExtra("country_code").toString().let {
                    binding.countryCode.text = "+ $it"
                }
            }
        }

    /**
     * Click targets for the layout; each reads the view model's current values at the moment of
     * the click.
     */
    inner class ProxyClick {
        fun toSelectCountry() {
            countryActivityLauncher.launch(Intent(this@BindOtherPhoneActivity, CityActivity::class.java))
        }

        fun toSendCode() {
            // The !! means phoneNumber must never hold null, so the view model needs to start it
            // with a value; only an empty string is rejected here.
            if (bindOtherPhoneViewModel.phoneNumber.value!!.isEmpty()) {
                "请输入手机号".errorToast()
            } else {

                val url = CacheUtil.verifyCodeUrl
                // With verification on, the request waits for the dialog's ticket and randstr;
                // without it, the request is sent at once with both left empty. The third argument
                // is "" here and "1" in the voice link.
                if (CacheUtil.verifyCode) {
                    val codeSendDialog =
                        SendCodeFragmentDialog(url)
                    codeSendDialog.codeResult {
                        val codeResultBean = it
                        bindOtherPhoneViewModel.sendCode(
                            bindOtherPhoneViewModel.phoneNumber.value ?: "",
                            bindOtherPhoneViewModel.countryCode.value ?: "",
                            "",
                            codeResultBean.ticket,
                            codeResultBean.randstr
                        )
                    }
                    codeSendDialog.show(supportFragmentManager, "")
                } else {
                    bindOtherPhoneViewModel.sendCode(bindOtherPhoneViewModel.phoneNumber.value ?: "", bindOtherPhoneViewModel.countryCode.value ?: "", "", "", "")
                }
            }
        }

        fun toBindPhone() {
            // The phone number is checked before the code, so only the first empty field is
            // reported.
            if (bindOtherPhoneViewModel.phoneNumber.value!!.isEmpty()) {
                "请输入手机号".errorToast()
            } else if (bindOtherPhoneViewModel.smsCode.value!!.isEmpty()) {
                "请输入验证码".errorToast()
            } else {
                bindOtherPhoneViewModel.bindPhone(
                    username,
                    password,
                    bindOtherPhoneViewModel.phoneNumber.value ?: "",
                    bindOtherPhoneViewModel.countryCode.value ?: "",
                    bindOtherPhoneViewModel.smsCode.value ?: ""
                )
            }

        }

    }


    /**
     * Turns the trailing phrase of voiceText into a link with no underline that requests a code
     * the same way toSendCode does, except that it passes "1" as the third argument.
     */
    fun initVoiceSpanner() {
        //显示文案细节
        val voiceString = "您也可以尝试 接听语音验证码"
        val voice = SpannableString(voiceString)

        // In "您也可以尝试 接听语音验证码" the phrase starts at index 7, after six characters and a space. The
        // span covers 7 characters, ending at 14, the length of the string. Both strings must
        // change together, because indexOf returns -1 when the phrase is missing and setSpan
        // rejects that start.
        val indexName = voiceString.indexOf("接听语音验证码")

        val voiceSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = CacheUtil.verifyCodeUrl
                if (CacheUtil.verifyCode) {
                    val codeSendDialog =
                        SendCodeFragmentDialog(url)
                    codeSendDialog.codeResult {
                        val codeResultBean = it
                        bindOtherPhoneViewModel.sendCode(
                            bindOtherPhoneViewModel.phoneNumber.value ?: "",
                            bindOtherPhoneViewModel.countryCode.value ?: "",
                            "1",
                            codeResultBean.ticket,
                            codeResultBean.randstr
                        )
                    }
                    codeSendDialog.show(supportFragmentManager, "")
                } else {
                    bindOtherPhoneViewModel.sendCode(bindOtherPhoneViewModel.phoneNumber.value ?: "", bindOtherPhoneViewModel.countryCode.value ?: "", "1", "", "")
                }

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link keeps the colour from the ForegroundColorSpan but loses the default
                // underline.
                ds.isUnderlineText = false
            }
        }



        voice.setSpan(voiceSpan, indexName, indexName + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        voice.setSpan(ForegroundColorSpan(Color.parseColor("#3B65EF")), indexName, indexName + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置给语音验证码TextView
        binding.voiceText.text = voice

        //开放点击事件
        binding.voiceText.movementMethod = LinkMovementMethod.getInstance()
    }


}
