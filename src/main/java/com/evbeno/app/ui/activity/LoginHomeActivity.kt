/*
 * Login entry screen where the user types a phone number or e-mail address and must accept the
 * agreements before going on. ProxyClick, bound to the layout, sends the login tap through
 * LoginAgreementGate: a blank account only shows a toast, an unticked checkbox opens
 * LoginAgreementDialog, and otherwise continueLogin picks the e-mail or phone-code screen by
 * looking for "@". The dialog's agree button ticks the checkbox and then calls continueLogin as
 * well. The layout links and the dialog links open the same two WebActivity pages.
 */
package com.evbeno.app.ui.activity

import android.content.Intent
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModelProviders

import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityLoginHomeBinding
import com.evbeno.app.dialog.LoginAgreementDialog
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.model.LoginHomeVM
import com.evbeno.app.ui.view.EmailAutoTokenizer
import kotlinx.android.synthetic.main.activity_login_home.*

class LoginHomeActivity : BaseActivity<ActivityLoginHomeBinding>() {

    private val vm: LoginHomeVM by lazy {
        ViewModelProviders.of(this).get(
            LoginHomeVM::class.java
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_login_home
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

        // Suggestions come from email_sufixs through the one-line dropdown layout, and the
        // tokenizer set below marks which part of the text they complete.
        val arrayAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_dropdown_item_1line, email_sufixs
        )
        binding.loginHomeTx.setAdapter(arrayAdapter)
        binding.loginHomeTx.setTokenizer(EmailAutoTokenizer())
    }

    // Domain suffixes offered as completions while an e-mail address is typed.
    private val email_sufixs = arrayOf(
        ("@qq.com"), ("@163.com"),
        ("@126.com"), ("@gmail.com"), ("@sina.com"),
        ("@hotmail.com"), ("@yahoo.cn"), ("@sohu.com"),
        ("@foxmail.com"), ("@139.com"), ("@yeah.net"),
        ("@vip.qq.com"), ("@vip.sina.com")
    )

    inner class ProxyClick {
        fun toLoginPE() {
            // The gate checks the account first, so an empty field shows a toast even when the
            // agreement is ticked; only a non-blank account with the box unticked opens the
            // dialog.
            when (
                LoginAgreementGate.nextStep(
                    account = binding.loginHomeTx.text.toString(),
                    hasAgreement = binding.agressCheck.isChecked
                )
            ) {
                LoginAgreementStep.REQUEST_ACCOUNT_INPUT -> {
                    "请输入手机号/邮箱账号".errorToast()
                }

                LoginAgreementStep.REQUEST_AGREEMENT_DIALOG -> {
                    showLoginAgreementDialog()
                }

                LoginAgreementStep.CONTINUE_LOGIN -> {
                    continueLogin()
                }
            }
        }

        fun toChangeCheck() {
            binding.agressCheck.isChecked
        }

        fun userProtocol() {
            openUserProtocol()
        }

        fun yinsiProtocol() {
            openPrivacyProtocol()
        }
    }

    // Accounts containing "@" go to e-mail login, everything else to phone code login
    fun continueLogin() {
        if (binding.loginHomeTx.text.contains("@")) {
            val intent = Intent(this, LoginEmailActivity::class.java)
            intent.putExtra("login_email", binding.loginHomeTx.text.toString())
            startActivity(intent)
        } else {
            val intent = Intent(this, LoginPhoneCodeActivity::class.java)
            intent.putExtra("login_phone", binding.loginHomeTx.text.toString())
            startActivity(intent)
        }
    }

    private fun showLoginAgreementDialog() {
        // A dialog already present under its TAG means a repeated tap, so returning here keeps a
        // second copy from stacking up.
        if (supportFragmentManager.findFragmentByTag(LoginAgreementDialog.TAG) != null) {
            return
        }

        LoginAgreementDialog().show(supportFragmentManager) {
            userProtocol {
                openUserProtocol()
            }
            privacyProtocol {
                openPrivacyProtocol()
            }
            agreeButton {
                // The box is ticked before going on so the screen matches the acceptance, and a
                // later tap passes the gate without the dialog.
                binding.agressCheck.isChecked = true
                continueLogin()
            }
        }
    }

    fun openUserProtocol() {
        // Opens the terms page in WebActivity, passing its address and title as the "web_url" and
        // "web_title" extras; both the click proxy and the dialog reuse this method.
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("web_url", "http://api.example/api/other/protocol")
        intent.putExtra("web_title", "服务条款")
        startActivity(intent)
    }

    fun openPrivacyProtocol() {
        // Opens the privacy page the same way, with its own address and title under the same two
        // extra keys.
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("web_url", "http://api.example/api/help/detail?id=432157")
        intent.putExtra("web_title", "隐私条款")
        startActivity(intent)
    }

}
