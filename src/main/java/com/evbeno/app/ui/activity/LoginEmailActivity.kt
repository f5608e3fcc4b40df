/*
 * Shows the e-mail login screen for an address handed over by the previous screen and reacts to
 * the login result that LoginEmailVM posts. initData binds the view model and click proxy, fills
 * and locks the e-mail field, then observes emailLoginLiveData. Each result code picks one branch:
 * store the user and go home, show a toast and move to another login or phone-binding screen, pass
 * the data to Response20050, or just show the message.
 */
package com.evbeno.app.ui.activity

import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.evbeno.app.R
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityLoginEmailBinding
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.entity.UserLoginEntity
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.MainActivity
import com.evbeno.app.ui.model.LoginEmailVM
import kotlinx.android.synthetic.main.activity_login_email.*

class LoginEmailActivity : BaseActivity<ActivityLoginEmailBinding>() {

    // Created on first use and scoped to this activity through ViewModelProviders, so it outlives
    // configuration changes together with its LiveData.
    private val vm: LoginEmailVM by lazy {
        ViewModelProviders.of(this).get(LoginEmailVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_email
    }

    override fun initToolBar() {
        toolbar_center.setNavigationIcon(R.mipmap.fanhui12)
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
        binding.click = ProxyClick()
        vm.attachLoading(loadingState)
        // Comes from the "login_email" extra that LoginHomeActivity.continueLogin sets.
        val loginEmail = intent.getStringExtra("login_email")
        binding.etEmail.setText(loginEmail)
        // Touch focus is turned off so the address chosen on the previous screen stays as it was
        // passed in.
        binding.etEmail.isFocusableInTouchMode = false

        vm.emailLoginLiveData.observe(this, Observer { baseBean ->
            when (baseBean.code) {
                200 -> {
                    // Code 200 is the only branch that parses data into a UserLoginEntity and
                    // saves it through CacheUtil.
                    val userLoginEntity =
                        Gson().fromJson(baseBean.data, UserLoginEntity::class.java)
                    CacheUtil.saveUserInfo(userLoginEntity)
                    //登录完成跳转到主页
                    val intent = Intent(this@LoginEmailActivity, MainActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK empties the current task, so Back from
                    // MainActivity does not lead back to the login screens.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                10060 -> {
                    // Shows the server message and hands errorToast a block that opens
                    // OtherLoginActivity.
                    baseBean.msg.errorToast(supportFragmentManager) {
                        val intent =
                            Intent(
                                this@LoginEmailActivity,
                                OtherLoginActivity::class.java
                            )
                        startActivity(intent)
                    }
                }
                10062 -> {
                    // Shows the server message and hands errorToast a block that opens
                    // BindOtherPhoneActivity.
                    baseBean.msg.errorToast(supportFragmentManager) {
                        val intent =
                            Intent(
                                this@LoginEmailActivity,
                                BindOtherPhoneActivity::class.java
                            )
                        // The shown address and the typed password are both forwarded, under the
                        // key spellings used here, for the binding screen to pick up.
                        intent.putExtra(
                            "EAMIL_BIND_OTHER_PHONE",
                            binding.etEmail.text.toString()
                        )
                        intent.putExtra(
                            "PASSWORD_BIND_OTHER_PHONE",
                            binding.etPass.text.toString()
                        )
                        startActivity(intent)
                    }
                }
                20050 -> {
                    // Only this code parses data into Error20050Data, which Response20050 receives
                    // along with this activity and the fragment manager.
                    val data: Error20050Data =
                        Gson().fromJson(baseBean.data, Error20050Data::class.java)
                    Response20050(this, data,supportFragmentManager)
                }
                else -> {
                    // Any other code, including unknown ones, only shows the message, and the user
                    // stays on this screen.
                    baseBean.msg.errorToast(supportFragmentManager)
                }
            }

        })
    }


    inner class ProxyClick {
        fun toPassFind() {
            // The "forget" extra is set to "login" and the current address is forwarded, so the
            // reset screen starts from the same e-mail.
            val intent = Intent(this@LoginEmailActivity, ResetEmailActivity::class.java)
            intent.putExtra("forget", "login")
            intent.putExtra("forget_email", binding.etEmail.text.toString())
            startActivity(intent)
        }

    }

}
