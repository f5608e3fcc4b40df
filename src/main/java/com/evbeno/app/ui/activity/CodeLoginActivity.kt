/*
 * Runs the code-login screen: it binds CodeLoginVM to the layout and reacts to the two results the
 * view model publishes. A tap on send asks the view model for a code. A successful send result
 * starts a countdown on the send button. A successful login result caches the user and closes the
 * screen. A null result or any code other than 200 shows an error toast, and the password-login
 * link simply finishes, returning to the previous screen.
 */
package com.evbeno.app.ui.activity

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cc.taylorzhang.singleclick.onSingleClick
import com.google.gson.Gson
import com.evbeno.app.R
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.app.util.CountDownTimerUtils
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityCodeLoginBinding
import com.evbeno.app.entity.UserLoginEntity
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.model.CodeLoginVM

class CodeLoginActivity : BaseActivity<ActivityCodeLoginBinding>() {

    /**
     * Obtained through ViewModelProviders, so the same instance survives configuration changes of
     * this activity.
     */
    private val vm: CodeLoginVM by lazy {
        ViewModelProviders.of(this).get(CodeLoginVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_code_login
    }

    override fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhui12)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {
            finish()
        }
    }

    override fun initData() {
        binding.vm = vm
        binding.executePendingBindings()
        vm.attachLoading(loadingState)
        vm.getSendCodeResult().observe(this, Observer {
            // A null result falls into the error branch, and msg.orEmpty() turns a missing message
            // into an empty toast text.
            if (it == null || it.code != 200) {
                errorToast(it?.msg.orEmpty(), supportFragmentManager)
            } else {
                // Counts down 60000 ms in 1000 ms ticks, so the send button is driven for 60
                // ticks.
                CountDownTimerUtils(binding.codeSend, 60000, 1000, "重新获取").start()
            }
        })
        binding.codeSend.onSingleClick {
            vm.sendCode()
        }
        binding.passLogin.onSingleClick {
            finish()
        }
        binding.forgetTx.onSingleClick {
        }
        vm.getLoginResult().observe(this, Observer {
            if (it == null || it.code != 200) {
                errorToast(it?.msg.orEmpty(), supportFragmentManager)
            } else {
                // A 200 response carries the user as JSON.
                CacheUtil.saveUserInfo(Gson().fromJson(it.data, UserLoginEntity::class.java))
                // Closing only after the user is saved means the next screen can already read the
                // cached login.
                finish()
            }
        })

    }
}
