/*
 * Screen where the user enters a new phone number, country code and SMS code to finish a phone
 * reset, identified by the task id it was opened with. Taps from the layout reach ProxyClick,
 * which checks view-model fields and then calls sendCode or resetPhone. The view model answers
 * through two LiveData streams that initData observes. On sendCode, 200 starts a countdown on the
 * code and voice views; on reset, 200 posts ResetSuccessEvent and opens OtherLoginActivity. On
 * either, 20050 starts the Response20050 flow and any other code shows its message as a toast.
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
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.evbeno.app.R
import com.evbeno.app.app.event.ResetSuccessEvent
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.app.util.OtherDownTimerUtils
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityResetPhoneCodeSpaceBinding
import com.evbeno.app.dialog.SendCodeFragmentDialog
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.viewmodel.ResetPhoneCodeViewModel

class ResetPhoneCodeActivity : BaseActivity<ActivityResetPhoneCodeSpaceBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_reset_phone_code_space
    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).text = "重置手机号"
        findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.parseColor("#333333"))
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhuihei)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Created on first access through the lazy delegate and scoped to this activity, so initView,
     * initData and the click handlers share one instance, which survives configuration changes.
     */
    val resetPhoneCodeViewModel: ResetPhoneCodeViewModel by lazy {
        ViewModelProviders.of(this)[ResetPhoneCodeViewModel::class.java]
    }

    private var phoneTaskId: String = ""
    override fun initData() {

        // If the extra is missing, getStringExtra returns null and toString() turns it into the
        // text "null", which toResetPhone then sends as the task id.
        phoneTaskId = intent.getStringExtra("PHONE_TASK_ID").toString()
        resetPhoneCodeViewModel.sendCodeLiveData.observe(this, Observer {
            when (it.code) {
                200 -> {
                    // A new instance is built on each 200, given both views, the label text, 1000
                    // * 60 = 60000 and 1000.
                    OtherDownTimerUtils(
                        binding.phoneCodeCode,
                        binding.voiceText,
                        1000 * 60,
                        1000,
                        "重新获取"
                    ).start()
                }

                20050 -> {
                    // Gson parses the payload in it.data into Error20050Data, which goes with the
                    // fragment manager to Response20050; the reset observer below does the same.
                    val error20050Data = Gson().fromJson<Error20050Data>(it.data, Error20050Data::class.java)
                    Response20050(this, error20050Data, supportFragmentManager)
                }

                else -> {
                    errorToast(it.msg)
                }
            }
        })

        resetPhoneCodeViewModel.resetOtherPhoneLiveData.observe(this, Observer {
            when (it.code) {
                200 -> {
                    // The chain's screens that wait for ResetSuccessEvent (ResetAreaPhoneActivity) close.
                    ResetSuccessEvent(javaClass.name).post()
                    // This activity is not finished here, so it stays on the back stack beneath
                    // OtherLoginActivity.
                    startActivity(Intent(this, OtherLoginActivity::class.java))
                }

                20050 -> {
                    val error20050Data = Gson().fromJson(it.data, Error20050Data::class.java)
                    Response20050(this, error20050Data, supportFragmentManager)
                }

                else -> {
                    errorToast(it.msg)
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        binding.vm = resetPhoneCodeViewModel
        binding.click = ProxyClick()
        resetPhoneCodeViewModel.attachLoading(loadingState)
        initVoiceSpanner()
    }


    fun initVoiceSpanner() {
        val voiceCode = "您也可以尝试 接听语音验证码"
        val spVoiceCode = SpannableString(voiceCode)
        val index = voiceCode.indexOf("接听语音验证码")
        // The link text is seven characters long; after the six-character prefix and a space,
        // index is 7 and endIndex is 14, the full string length, so the spans cover exactly the
        // link.
        val endIndex = index + 7;
        //设置高亮样式一
        spVoiceCode.setSpan(object : ClickableSpan() {

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // super sets the link colour and turns the underline on; only the underline is
                // switched off here, and the visible colour comes from the ForegroundColorSpan
                // added below.
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // phoneNumber.value must be non-null, since !! throws otherwise; an empty number
                // ends with a toast before any request is made.
                if (resetPhoneCodeViewModel.phoneNumber.value!!.isEmpty()) {
                    errorToast("请输入手机号")
                    return
                } else {
                    val urlInfo = CacheUtil.getVerifyCodeUrl()
                    val verifyCode = CacheUtil.getVerifyCode()
                    // Same branching as ProxyClick.toSendCode except that the third argument is
                    // "1": with the flag false the code is requested at once with empty ticket and
                    // randstr, otherwise SendCodeFragmentDialog opens with the cached URL and its
                    // codeResult supplies both.
                    if (!verifyCode) {
                        resetPhoneCodeViewModel.sendCode(
                            resetPhoneCodeViewModel.phoneNumber.value
                                ?: "", resetPhoneCodeViewModel.countryCode.value ?: "", "1", "", ""
                        )
                    } else {
                        SendCodeFragmentDialog(urlInfo).apply {
                            codeResult {
                                resetPhoneCodeViewModel.sendCode(
                                    resetPhoneCodeViewModel.phoneNumber.value
                                        ?: "", resetPhoneCodeViewModel.countryCode.value
                                        ?: "", "1", it.ticket, it.randstr
                                )
                            }
                        }.show(supportFragmentManager, "")
                    }
                }
            }
        }, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spVoiceCode.setSpan(
            ForegroundColorSpan(Color.parseColor("#3B65EF")),
            index,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.voiceText.text = spVoiceCode
        // Without LinkMovementMethod the TextView does not forward taps to the ClickableSpan.
        binding.voiceText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Bound to the layout as its click variable in initView; its methods read input from the view
     * model, not from the views.
     */
    inner class ProxyClick {
        fun toSendCode() {
            /**
             * 发送验证码
             */
            if (resetPhoneCodeViewModel.phoneNumber.value!!.isEmpty()) {
                errorToast("请输入手机号")
                return
            } else {
                val urlInfo = CacheUtil.getVerifyCodeUrl()
                val verifyCode = CacheUtil.getVerifyCode()
                // Flag false means the request goes out immediately with empty ticket and randstr;
                // flag true waits for the dialog's result to supply them.
                if (!verifyCode) {
                    resetPhoneCodeViewModel.sendCode(
                        resetPhoneCodeViewModel.phoneNumber.value ?: "",
                        resetPhoneCodeViewModel.countryCode.value ?: "",
                        "", "", ""
                    )
                } else {
                    SendCodeFragmentDialog(urlInfo).apply {
                        codeResult {
                            resetPhoneCodeViewModel.sendCode(
                                resetPhoneCodeViewModel.phoneNumber.value ?: "",
                                resetPhoneCodeViewModel.countryCode.value ?: "",
                                "", it.ticket, it.randstr
                            )
                        }
                    }.show(supportFragmentManager, "")
                }
            }
        }

        fun toResetPhone() {
            /**
             * 重置手机号
             */
            if (resetPhoneCodeViewModel.phoneNumber.value!!.isEmpty()) {
                errorToast("请输入手机号")
                return
            } else if (resetPhoneCodeViewModel.smsCode.value!!.isEmpty()) {
                errorToast("请输入验证码")
                return
            } else {
                resetPhoneCodeViewModel.resetPhone(
                    resetPhoneCodeViewModel.phoneNumber.value ?: "",
                    resetPhoneCodeViewModel.countryCode.value ?: "",
                    resetPhoneCodeViewModel.smsCode.value ?: "",
                    phoneTaskId
                )
            }
        }

        fun toSelectCountry() {
            // The picked code comes back through countryActivityLauncher.
            countryActivityLauncher.launch(Intent(this@ResetPhoneCodeActivity, CityActivity::class.java))
        }
    }

    /**
     * 选择国际区号
     */
    val countryActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Registration runs in a property initializer during construction, which the Activity
            // Result API needs to happen before the activity is started; only the label is
            // updated, so "44" shows as "+ 44".
            val data: Intent? = result.data
            val countryCode = data?.getStringExtra("country_code")
            binding.countryCode.text = "+ $countryCode"
        }
    }
}
