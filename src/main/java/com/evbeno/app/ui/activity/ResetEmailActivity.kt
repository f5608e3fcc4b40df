/*
 * Drives a password reset by email, opened from either settings or login as named by the "forget"
 * intent extra. initData binds ResetEmailVM to the layout, fills the email field and wires the
 * finish button to vm.forgetPass. Two LiveData observers then handle the reset result and the
 * verification-code result. After a reset from settings, the cached user is cleared and an
 * ExitAccountEvent is posted before closing; from login, the dialog only closes the screen. Code
 * 20050 is parsed and handed to Response20050, and other codes show an error toast.
 */
package com.evbeno.app.ui.activity

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.evbeno.app.R
import com.evbeno.app.app.event.ExitAccountEvent
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.app.util.CountDownTimerUtils
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.config.Setting
import com.evbeno.app.databinding.ActivityResetEmailBinding
import com.evbeno.app.dialog.TipDialog
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.model.ResetEmailVM

class ResetEmailActivity : BaseActivity<ActivityResetEmailBinding>() {
    private val vm by lazy { ViewModelProviders.of(this).get(ResetEmailVM::class.java) }
    /**
     * Holds the "forget" extra and picks the success branch; a value other than "setting" or
     * "login" shows no dialog on success.
     */
    private var reset_from = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_email
    }

    override fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhui12)
        setSupportActionBar(findViewById(R.id.toolbar_center))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {
            finish()
        }
    }

    override fun initData() {
        binding.vm = vm
        binding.executePendingBindings()

        vm.attachLoading(loadingState)
        // The string template turns a missing extra into the text "null", so reset_from is never
        // null and then matches neither branch.
        reset_from = "${intent.getStringExtra("forget")}"
        val forget_email = intent.getStringExtra("forget_email")

        // From settings, the field is prefilled with the logged-in username and stays editable;
        // otherwise it takes the passed email and cannot gain focus by touch.
        if (reset_from == "setting") {
            binding.forgetEmailEdit.setText(Setting.Account.username)
        } else {
            binding.forgetEmailEdit.setText(forget_email)
            binding.forgetEmailEdit.setFocusableInTouchMode(false)
        }

        binding.finishbtn.setOnClickListener {
            vm.forgetPass()
        }

        //忘记密码
        vm.forgetpassLiveData.observe(this) {
            when (it.code) {
                200 -> {
                    if (reset_from == "setting") {
                        val dialog = TipDialog().apply {
                            titleTip("温馨提示")
                            desTip("重置密码成功，请重新登录")
                            showTitle(true)
                            sureBtnTitle("确定")
                            sureButton {
                                // The cache is cleared and the event posted before finish, so the
                                // user must sign in again with the new password.
                                CacheUtil.outUserInfo()
                                ExitAccountEvent("retpass").post()
                                finish()
                            }
                        }
                        dialog.show(supportFragmentManager, "")

                    } else if (reset_from == "login") {
                        val dialog = TipDialog().apply {
                            titleTip("温馨提示")
                            desTip("重置密码成功")
                            showTitle(true)
                            sureBtnTitle("确定")
                            sureButton {
                                finish()
                            }
                        }
                        dialog.show(supportFragmentManager, "")
                    }

                }
                20050 -> {
                    // it.data is parsed as Error20050Data; the !! throws if parsing yields null,
                    // for example with empty data.
                    var error20050data = Gson().fromJson(it.data, Error20050Data::class.java)
                    this.Response20050(error20050data!!, supportFragmentManager)
                }
                else -> {
                    errorToast(it.msg, supportFragmentManager)
                }
            }
        }
        //获取验证码
        vm.sendCodeLiveData.observe(this) {
            if (it?.code == 200) {
                // Starts a countdown of 60000 ms in 1000 ms ticks, that is 60 ticks, on the
                // verification-code view, passing 重新获取 as its label.
                CountDownTimerUtils(binding.forgetYanzhengma, 60000, 1000, "重新获取").start()
            } else {
                errorToast(it.msg, supportFragmentManager)
            }
        }
    }
}
