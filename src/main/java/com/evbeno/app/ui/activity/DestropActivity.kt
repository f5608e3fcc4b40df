/*
 * Runs the account-deletion screen: a checkbox gates the delete button, a send-code button
 * requests a verification code through DestropVM, and the delete button submits the entered code.
 * Both requests report back through LiveData observers registered in initData, which branch on the
 * response code: 200 proceeds, 20050 is parsed into Error20050Data and passed to Response20050,
 * and any other code is shown as a message. A successful deletion shows a tip dialog whose confirm
 * button sets Setting.DestroyCount.destroy, closes the screen and posts a DestropEvent.
 */
package com.evbeno.app.ui.activity

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cc.taylorzhang.singleclick.onSingleClick
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.evbeno.app.R
import com.evbeno.app.app.event.DestropEvent
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.app.util.CountDownTimerUtils
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.config.Setting
import com.evbeno.app.databinding.ActivityZhuxiaozhanghuBinding
import com.evbeno.app.dialog.SendCodeFragmentDialog
import com.evbeno.app.dialog.SingleTipDialog
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.model.DestropVM
import kotlinx.android.synthetic.main.activity_zhuxiaozhanghu.*

class DestropActivity : BaseActivity<ActivityZhuxiaozhanghuBinding>() {

    // Created on first use, which is the binding assignment in initData; ViewModelProviders scopes
    // it to this activity, so later lookups return the same instance.
    private val vm by lazy {
        ViewModelProviders.of(this).get(DestropVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zhuxiaozhanghu
    }

    override fun initToolBar() {
        toolbar_title.text = "注销账号"
        toolbar_title.setTextColor(Color.parseColor("#333333"))
        toolbar_center.setNavigationIcon(R.mipmap.fanhuihei)
        setSupportActionBar(toolbar_center)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        toolbar_center.setNavigationOnClickListener { finish() }
    }

    override fun initData() {
        binding.vm = vm
        // executePendingBindings applies the vm to the layout immediately instead of waiting for
        // the next frame.
        binding.executePendingBindings()

        // 勾选协议后才允许点击注销按钮
        speedecd_buzaitishi.onSingleClick {
            // Each tap flips the selected state, and the background image and the delete button's
            // clickability follow it; for example, unticked to ticked gives buttonbg and clickable
            // true.
            speedecd_buzaitishi.isSelected = !speedecd_buzaitishi.isSelected
            if (speedecd_buzaitishi.isSelected) {
                zhuxiao_image.setImageResource(R.mipmap.buttonbg)
                zhuxiaozhanghaoaction.isClickable = true
            } else {
                zhuxiao_image.setImageResource(R.mipmap.graybg)
                zhuxiaozhanghaoaction.isClickable = false
            }

        }

        binding.pDestroyTx.setOnClickListener {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("web_url", "http://api.app-service.example/api/help/detail?id=432033")
            intent.putExtra("web_title", "注销协议")
            startActivity(intent)
        }

        binding.sendCodeText.setOnClickListener {

            var url = CacheUtil.getVerifyCodeUrl()

            var isVerifyCodeOpen = CacheUtil.getVerifyCode()

            // With the verification flag off, the code is requested with an empty ticket and
            // randstr; otherwise the dialog, loaded with the cached URL, supplies both from its
            // result callback.
            if (!isVerifyCodeOpen) {
                vm.sendCode("", "")
            } else {
                var codeDialog = SendCodeFragmentDialog(url)

                codeDialog.codeResult {
                    vm.sendCode(it.ticket, it.randstr)
                }
                codeDialog.show(supportFragmentManager, "")
            }


        }
        vm.sendCodeLiveData.observe(this, {
            when (it.code) {
                200 -> {
                    // Once the code is sent, the send text becomes a countdown built with 60000,
                    // 1000 and the retry label.
                    CountDownTimerUtils(binding.sendCodeText, 60000, 1000, "重新获取").start()
                }
                20050 -> {
                    // The 20050 payload is cast to JsonElement and parsed into Error20050Data for
                    // Response20050.
                    var error20050Data = Gson().fromJson(it.data as JsonElement, Error20050Data::class.java)
                    Response20050(this, error20050Data, supportFragmentManager)
                }
                else -> {
                    errorToast(it.msg, supportFragmentManager)
                }
            }
        })

        vm.destroyLiveData.observe(this, Observer {
            when (it.code) {
                200 -> {
                    var dialog = SingleTipDialog()
                    dialog.sureButton {
                        // This runs only on confirm: the flag is set before the screen closes, and
                        // the event is posted last.
                        Setting.DestroyCount.destroy = true
                        finish()
                        DestropEvent("").post()

                    }
                    dialog.desTip(it.msg)

                    dialog.show(supportFragmentManager, "")
                }

                20050 -> {
                    var error20050Data = Gson().fromJson(it.data, Error20050Data::class.java)
                    Response20050(this, error20050Data, supportFragmentManager)
                }
                else -> {
                    ToastUtils.showLong(it.msg)
                }
            }
        })
        zhuxiaozhanghaoaction.setOnClickListener {
            // A null or empty code stops here with a toast, so destropUser is never called without
            // a code.
            if (vm.verify_code.value.isNullOrEmpty()) {
                ToastUtils.showLong("请输入验证码")
                return@setOnClickListener
            }
            vm.destropUser()
        }
        // setOnClickListener made it clickable: the button takes taps only once the box is ticked.
        zhuxiaozhanghaoaction.isClickable = speedecd_buzaitishi.isSelected


    }
}
