/*
 * Shows a phone-and-password login screen, prefilled from the launching intent, and acts on the
 * login result that the view model publishes. ProxyClick is bound into the layout, so its methods
 * run when the user taps the matching views. The country picker's result comes back through
 * countryActivityLauncher and is written into the code field. initData wires the view model and
 * click handler first, then observes loginLiveData and routes each result by its code: 200 logs
 * the user in, 20050 and 10060 get their own handling, and anything else shows a toast.
 */
package com.evbeno.app.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.evbeno.app.R
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityPhonePassBinding
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.entity.UserLoginEntity
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.MainActivity
import com.evbeno.app.ui.model.PhonePassVM

class LoginPhonePassActivity : BaseActivity<ActivityPhonePassBinding>() {

    private val vm by lazy { ViewModelProviders.of(this).get(PhonePassVM::class.java) }
    /**
     * This is registered as a field because registerForActivityResult must be called before the
     * activity is started. Any result other than RESULT_OK leaves the code field as it was.
     */
    val countryActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val countryCode = data?.getStringExtra("country_code")
            // A missing extra leaves countryCode null, and the string template then renders it as
            // the text "null".
            binding.phonePassCode.setText("+ $countryCode")
        }
    }

    override fun getLayoutId() = R.layout.activity_phone_pass
    override fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhui12)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        val actionBar = supportActionBar
        actionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // The navigation icon closes this screen instead of navigating up to a parent.
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener { finish() }
    }
    /**
     * This is an inner class so its handlers can reach binding and the activity instance.
     */
    inner class ProxyClick() {
        /**
         * Finishing returns to whichever screen launched this one.
         */
        fun toPhoneCode() {
            finish()
        }

        fun toFindPass() {
            val intent = Intent(this@LoginPhonePassActivity, ResetPhoneActivity::class.java)
            intent.putExtra("forget", "login")
            // The phone and code are read from the fields at tap time, so they include a code
            // picked from the country list.
            intent.putExtra("forget_phone", binding.phonePassPhone.text.toString())
            intent.putExtra("forget_phone_code", binding.phonePassCode.text.toString())
            startActivity(intent)
        }
        fun toSelectCountry(){
            val intent = Intent(this@LoginPhonePassActivity, CityActivity::class.java)
            countryActivityLauncher.launch(intent)
        }
    }

    override fun initData() {
        binding.vm = vm
        binding.executePendingBindings()

        binding.click = ProxyClick()
        // This lets the view model drive the loading indicator that BaseActivity exposes.
        vm.attachLoading(loadingState)

        val phone = intent.getStringExtra("login_phone")
        binding.phonePassPhone.setText(phone)
        val loginPhoneCode = intent.getStringExtra("login_phone_code")
        binding.phonePassCode.setText(loginPhoneCode)
        // The number comes from the intent and cannot be edited by touch; the user must go back to
        // change it.
        binding.phonePassPhone.setFocusableInTouchMode(false)

        vm.loginLiveData.observe(this){
            when(it.code) {
                200 -> {
                    // it.data holds JSON that is parsed into the user entity before it is cached.
                    val data = Gson().fromJson<UserLoginEntity>(it.data, UserLoginEntity::class.java)
                    CacheUtil.saveUserInfo(data)
                    val intent = Intent(this, MainActivity::class.java)
                    // NEW_TASK with CLEAR_TASK empties the back stack, so pressing Back in
                    // MainActivity cannot return to the login screens.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                20050 ->{
                    Response20050(this, Gson().fromJson<Error20050Data>(it.data, Error20050Data::class.java), supportFragmentManager)
                }
                10060 -> {
                    // For 10060 the message is shown, and the lambda passed to errorToast opens
                    // OtherLoginActivity.
                    it.msg.errorToast(supportFragmentManager) {
                        startActivity(Intent(this, OtherLoginActivity::class.java))
                    }
                }
                else -> it.msg.errorToast(supportFragmentManager)
            }
        }
    }
}
