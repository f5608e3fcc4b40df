/*
 * Drives a password-reset screen where the phone number and country code arrive prefilled from the
 * launching Intent, the user requests a verification code, and then submits the code and a new
 * password through ResetPhoneVM. initData binds the view model, reads the Intent extras, and only
 * then registers click listeners and LiveData observers. Both observers branch on the response
 * code: 200 means success, 20050 is parsed into Error20050Data and handed to Response20050, and
 * anything else shows an error message. The "forget" extra, read once in initData, decides what
 * the success dialog does afterwards.
 */
package com.evbeno.app.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.evbeno.app.R
import com.evbeno.app.app.event.ExitAccountEvent
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.app.util.CountDownTimerUtils
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityResetPhoneBinding
import com.evbeno.app.dialog.SendCodeFragmentDialog
import com.evbeno.app.dialog.TipDialog
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.model.ResetPhoneVM

//重置手机
class ResetPhoneActivity: BaseActivity<ActivityResetPhoneBinding>() {

    override fun getLayoutId(): Int {
       return R.layout.activity_reset_phone
    }

    /**
     * Created lazily on first access, which happens in initData when it is assigned to binding.vm;
     * every later use shares that instance.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(ResetPhoneVM::class.java)
    }

    /**
     * Compared against "setting" and "login" in the reset observer; any other value, including a
     * missing extra that toString turns into "null", shows no success dialog.
     */
    private var reset_from =""


    override fun initToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_center)
        toolbar.setNavigationIcon(R.mipmap.fanhui12);
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            //设置标题是否显示，前面导航已经设置为中间显示了这边就不显示了
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initData() {
        binding.vm = vm
        binding.executePendingBindings()

        vm.attachLoading(loadingState)

        reset_from = intent.getStringExtra("forget").toString()

        val forgetPhone = intent.getStringExtra("forget_phone")
        binding.forgetPhoneEdit.setText(forgetPhone)
        // The number comes from the caller, so touch focus is turned off to keep the user from
        // editing it here.
        binding.forgetPhoneEdit.isFocusableInTouchMode = false

        val forgetPhoneCode = intent.getStringExtra("forget_phone_code")
        binding.countryCode.setText(forgetPhoneCode)
        initListener()
        initObserver()
    }

    private fun initListener() {

        // When CacheUtil.getVerifyCode() is true, a captcha dialog runs first and its ticket and
        // randstr are passed to sendCode; otherwise both are sent as empty strings. The third
        // argument is always empty here.
        binding.forgetYanzhengma.setOnClickListener {
            val verifyCodeUrl = CacheUtil.getVerifyCodeUrl()
            val phone = binding.forgetPhoneEdit.text.toString()
            if(phone.isNullOrEmpty()){
                ToastUtils.showLong("请输入手机号")
            }else{
                if(CacheUtil.getVerifyCode()){
                    var dialog = SendCodeFragmentDialog(verifyCodeUrl)
                    dialog.codeResult {
                        vm.sendCode(phone,binding.countryCode.text.toString(),"",it.ticket,it.randstr)
                    }
                    dialog.show(supportFragmentManager,"")
                }else{
                    vm.sendCode(phone,binding.countryCode.text.toString(),"","","")
                }
            }
        }
        binding.phoneCodeL.setOnClickListener {
            // The picked country code comes back through countryActivityLauncher.
            countryActivityLauncher.launch(Intent(this, CityActivity::class.java))
        }

        binding.finishbtn.setOnClickListener {
            val phone = binding.forgetPhoneEdit.text.toString()
            val code = binding.forgetPhoneCode.text.toString()
            val pass = binding.forgetPhonePass.text.toString()
            // Fields are sent exactly as typed; this screen does no local checks on the code or
            // password before calling the view model.
            vm.forgetPass(phone,code,pass,"1",binding.countryCode.text.toString())
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which registerForActivityResult requires. A returned "86" is shown as "+ 86".
     */
    val countryActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if(result.resultCode == Activity.RESULT_OK){
            val data: Intent? = result.data
            val countryCode = data?.getStringExtra("country_code")
            binding.countryCode.setText("+ "+countryCode)
        }
    }

    private fun initObserver() {
        vm.sendCodeLiveData.observe(this) {
            when (it.code) {
                200 -> {
                    // Starts a countdown on the send button with a 60000 ms span and a 1000 ms
                    // step, labelled "重新获取" when it ends.
                    CountDownTimerUtils(binding.forgetYanzhengma, 60000, 1000, "重新获取").start()
                }
                20050-> {
                    // data is cast to JsonElement before Gson parses it into Error20050Data.
                    val json = Gson().fromJson(it.data as JsonElement, Error20050Data::class.java)
                    Response20050(this, json, supportFragmentManager)
                }
                else -> {
                    errorToast(it.msg,supportFragmentManager)
                }
            }
        }

        vm.forgetpassLiveData.observe(this) {
            when (it.code) {
                200 -> {
                    // The settings path clears the cached user info and posts an ExitAccountEvent
                    // before closing, so the user has to log in again with the new password.
                    if (reset_from == "setting") {
                        var dialog = TipDialog()
                        dialog.titleTip("温馨提示").desTip("重置密码成功，请重新登录").showTitle(true)
                            .sureBtnTitle("确定")
                        dialog.sureButton {
                            CacheUtil.outUserInfo()
                            ExitAccountEvent("retpass").post()
                            finish()
                        }
                        dialog.show(supportFragmentManager, "")
                    } else if (reset_from == "login") {
                        var dialog = TipDialog()
                        dialog.titleTip("温馨提示").desTip("重置密码成功").showTitle(true).sureBtnTitle("确定")
                        dialog.sureButton {
                            finish()
                        }
                        dialog.show(supportFragmentManager, "")
                    }


                }
                20050-> {
                    val json = Gson().fromJson(it.data, Error20050Data::class.java)
                    Response20050(this, json, supportFragmentManager)
                }
                else -> {
                    errorToast(it.msg,supportFragmentManager)
                }
            }
        }
    }
}
