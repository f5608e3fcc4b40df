/*
 * Runs the registration screen by binding RegisterVM to the layout and observing its code-send and
 * register results. A code of 200 either starts a 60-second, one-tick-per-second countdown on the
 * code button or shows a success toast and closes the screen. Any other code shows the returned
 * message as an error toast. The eye icon switches the password field between masked and plain
 * text. Both the toolbar's right-hand text and its navigation icon just finish the activity.
 */
package com.evbeno.app.ui.activity

import android.graphics.Color
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cc.taylorzhang.singleclick.onSingleClick
import com.evbeno.app.R
import com.evbeno.app.app.util.CountDownTimerUtils
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityRegisterBinding
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ext.successToast
import com.evbeno.app.ui.model.RegisterVM

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    private val vm: RegisterVM by lazy {
        ViewModelProviders.of(this).get(RegisterVM::class.java)
    }

    override fun initData() {
        binding.vm = vm
        binding.executePendingBindings()
        // Only code 200 counts as success here; the result itself is dereferenced without a null
        // check.
        vm.sendPhoneCodeResult.observe(this, Observer {
            if (it.code == 200) {
                CountDownTimerUtils(findViewById<TextView>(R.id.yanzhengma_btn), 60000, 1000, "重新获取").start()
            } else {
                errorToast(it.msg, supportFragmentManager)
            }
        })
        vm.registerResult.observe(this, Observer {
            if (it.code == 200) {
                successToast("注册成功")
                finish()
            } else {
                errorToast(it.msg, supportFragmentManager)
            }
        })
        findViewById<ImageView>(R.id.mimayan).onSingleClick {
            // Flipping isSelected stores the visibility state on the icon itself. For example, a
            // first tap on an unselected icon selects it and shows the password as plain text, and
            // a second tap masks it again.
            findViewById<ImageView>(R.id.mimayan).isSelected = !findViewById<ImageView>(R.id.mimayan).isSelected
            if (findViewById<ImageView>(R.id.mimayan).isSelected) {
                findViewById<EditText>(R.id.password_r_et).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                findViewById<EditText>(R.id.password_r_et).transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }

    override fun initToolBar() {
        // The right-hand toolbar text acts as a link back to login: it is made visible, relabelled
        // and coloured here, and its tap handler below finishes the activity.
        findViewById<TextView>(R.id.toolbar_right_tx).visibility = View.VISIBLE
        findViewById<TextView>(R.id.toolbar_right_tx).text = "登录"
        findViewById<TextView>(R.id.toolbar_right_tx).setTextColor(Color.parseColor("#325EFC"))
        //去除标题栏图标logo等默认的自带效果
        findViewById<Toolbar>(R.id.toolbar_login).setNavigationIcon(R.mipmap.fanhui12)
        // setSupportActionBar installs its own navigation handling on the toolbar, so the
        // navigation listener is set afterwards to make the back arrow call finish().
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_login))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Finishing returns to whichever screen opened registration.
        findViewById<TextView>(R.id.toolbar_right_tx).onSingleClick {
            finish()
        }
        findViewById<Toolbar>(R.id.toolbar_login).setNavigationOnClickListener {
            finish()
        }
    }
}
