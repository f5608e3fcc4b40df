/*
 * Handles the result of a password request made through RegistePassVM and observed on
 * setPassLiveData. Code 20050 parses the response data into Error20050Data and passes it to
 * Response20050 with the fragment manager. Code 200 saves the password through CacheUtil and
 * restarts the app on MainActivity in a fresh task. Every other code shows the response message
 * with errorToast.
 */
package com.evbeno.app.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.evbeno.app.R
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityRigterPassBinding
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.MainActivity
import com.evbeno.app.ui.model.RegistePassVM
import android.content.Intent
import kotlinx.android.synthetic.main.activity_rigter_pass.*

class OnlyRegisteActivity: BaseActivity<ActivityRigterPassBinding>() {

    private val vm by lazy {
        ViewModelProviders.of(this).get(RegistePassVM::class.java)
    }

    override fun getLayoutId() = R.layout.activity_rigter_pass

    // Back navigation simply finishes this screen without sending anything.
    override fun initToolBar() {
        toolbar_center.setNavigationIcon(R.mipmap.fanhui12)
        setSupportActionBar(toolbar_center)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        toolbar_center.setNavigationOnClickListener {
            finish()
        }

    }

    override fun initData() {
        binding.vm=vm
        binding.executePendingBindings()

        vm.setPassLiveData.observe(this, Observer {
            // apply lets code, data and msg refer to the fields of the emitted response.
            it.apply {
                when(code){
                20050->{
                    // data must hold JSON for Error20050Data. Gson returns null for null or empty
                    // input, and the !! on the next line then throws NullPointerException.
                    val bean= Gson().fromJson(data,Error20050Data::class.java)
                    Response20050(this@OnlyRegisteActivity,bean!!,supportFragmentManager)
                }
                200->{
                    // Saves whatever rgPass holds when the response arrives, not a copy taken when
                    // the request was sent.
                    CacheUtil.resetPassword(binding.rgPass.text.toString())
                    val intent = Intent(this@OnlyRegisteActivity, MainActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK removes every activity in the task, this
                    // one included, so Back from MainActivity does not return here.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                else->{
                    errorToast(msg,supportFragmentManager)
                }
            }
            }
        })

    }
}
