/*
 * Runs a two-step real-name certification screen, from the name and ID form to a face step and
 * then a success or failure layout. Pressing the button sends the form through the view model's
 * check, and an accepted check queries the certification result at once. A result query also runs
 * when a new intent arrives with a query link, and when a request with the class's request code
 * returns. Every path ends in renzhengResult, which picks the success or failure layout. All the
 * UI steps change the same views: the step icons, the button, the info panel and the success
 * panel.
 */
package com.evbeno.app.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import cc.taylorzhang.singleclick.onSingleClick
import com.blankj.utilcode.util.SPUtils
import com.evbeno.app.R
import com.evbeno.app.app.event.CertifyEvent
import com.evbeno.app.app.util.StringUserInfoUtil
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.config.Setting
import com.evbeno.app.databinding.ActivityCertifyABinding
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.model.SelfCertifyVM

class SelfCertifyActivity : BaseActivity<ActivityCertifyABinding>() {
    private var waitForResult = false

    /**
     * Created on first use in initData and scoped to this activity, so the same view model comes
     * back across configuration changes.
     */
    private val vm: SelfCertifyVM by lazy {
        ViewModelProviders.of(this@SelfCertifyActivity).get(SelfCertifyVM::class.java)
    }

    private var bizCode = ""

    override fun getLayoutId(): Int = R.layout.activity_certify_a

    /**
     * The navigation icon finishes the activity, and the action bar title is turned off so that
     * only the custom toolbar_title text shows.
     */
    override fun initToolBar() {
        this@SelfCertifyActivity.findViewById<TextView>(R.id.toolbar_title).text = "实名认证"
        this@SelfCertifyActivity.findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.parseColor("#333333"))
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhuihei)//导航栏图片
        setSupportActionBar(findViewById(R.id.toolbar_center))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        this@SelfCertifyActivity.findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener { finish() }
    }

    override fun initData() {
        // The view model is bound and pending bindings are run before anything else, so layout
        // expressions see vm at once; attachLoading then links the view model's requests to the
        // base loading state.
        binding.vm = vm
        binding.executePendingBindings()
        vm.attachLoading(loadingState)

        SPUtils.getInstance().put("self_bizcode", bizCode)

        showCertifiedUser()

        // 下一步 sends the typed name and ID number; the vendor's face check (FILE_CHOOSER_RESULT) is
        // not run here, so a passed check goes straight to the result query.
        binding.cartifyNext.onSingleClick {
            val name = findViewById<EditText>(R.id.cartify_name).text.toString()
            val idcode = findViewById<EditText>(R.id.cartify_code).text.toString()
            // Each click starts a new observation tied to this activity's lifecycle. Code 200
            // switches to the face step and queries the result; any other code shows the server's
            // msg as an error toast.
            vm.certifyCheck(name, idcode).observe(this) {
                if (it.code == 200) {
                    shualianRenzheng()
                    renzhengResult()
                } else errorToast(it.msg)
            }
        }
    }

    /**
     * Adds the 姓名 and 身份证号码 labels to the values kept in Setting.CertifyAccount. It runs at start
     * and again after success, so the labels show the newest stored values.
     */
    private fun showCertifiedUser() {
        this@SelfCertifyActivity.findViewById<TextView>(R.id.renzheng_name).text = "姓名：" + Setting.CertifyAccount.getCertifyusernameself()
        this@SelfCertifyActivity.findViewById<TextView>(R.id.renzheng_code).text = "身份证号码：" + Setting.CertifyAccount.getCertifycodeself()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request code is checked, so any return from that request, a cancelled one
        // included, starts the result query.
        if (requestCode == FILE_CHOOSER_RESULT) {
            renzhengResult()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun shualianRenzheng() {
        // Face step: the face icon and text turn dark, the button and both panels are hidden, and
        // textView9 is shown.
        binding.imageView3.setImageDrawable(resources.getDrawable(R.mipmap.shualian22))//刷脸验证
        binding.textView7.setTextColor(Color.parseColor("#333333"))
        binding.cartifyNext.visibility = View.INVISIBLE//下一步按钮
        this@SelfCertifyActivity.findViewById<ConstraintLayout>(R.id.renzheng_info_rl).visibility = View.INVISIBLE
        this@SelfCertifyActivity.findViewById<ConstraintLayout>(R.id.success_cl).visibility = View.INVISIBLE
        this@SelfCertifyActivity.findViewById<TextView>(R.id.textView9).visibility = View.VISIBLE
    }

    /**
     * 认证失败
     */
    private fun renzhengFail() {
        // The step indicators go back to grey, and the form comes back with the button labelled
        // 下一步 so the user can try again.
        this@SelfCertifyActivity.findViewById<ImageView>(R.id.imageView6).setImageDrawable(resources.getDrawable(R.mipmap.renzhengcg))
        this@SelfCertifyActivity.findViewById<TextView>(R.id.textView8).setTextColor(Color.parseColor("#999999"))
        this@SelfCertifyActivity.findViewById<ImageView>(R.id.imageView3).setImageDrawable(resources.getDrawable(R.mipmap.shualian))
        this@SelfCertifyActivity.findViewById<TextView>(R.id.textView7).setTextColor(Color.parseColor("#999999"))
        this@SelfCertifyActivity.findViewById<Button>(R.id.cartify_next).text = "下一步"
        this@SelfCertifyActivity.findViewById<Button>(R.id.cartify_next).visibility = View.VISIBLE
        this@SelfCertifyActivity.findViewById<ConstraintLayout>(R.id.renzheng_info_rl).visibility = View.VISIBLE
        this@SelfCertifyActivity.findViewById<ConstraintLayout>(R.id.success_cl).visibility = View.INVISIBLE
        binding.textView9.visibility = View.INVISIBLE
    }

    private fun renzhengSuccess() {
        // Both steps turn dark, the success panel shows, and the button stays hidden even though
        // it is labelled 完成. A CertifyEvent is posted after the layout changes.
        this@SelfCertifyActivity.findViewById<ImageView>(R.id.imageView6).setImageDrawable(resources.getDrawable(R.mipmap.renzhengcg22))
        this@SelfCertifyActivity.findViewById<TextView>(R.id.textView8).setTextColor(Color.parseColor("#333333"))
        this@SelfCertifyActivity.findViewById<ImageView>(R.id.imageView3).setImageDrawable(resources.getDrawable(R.mipmap.shualian22))
        this@SelfCertifyActivity.findViewById<TextView>(R.id.textView7).setTextColor(Color.parseColor("#333333"))
        this@SelfCertifyActivity.findViewById<Button>(R.id.cartify_next).text = "完成"
        this@SelfCertifyActivity.findViewById<Button>(R.id.cartify_next).visibility = View.INVISIBLE//下一步按钮
        this@SelfCertifyActivity.findViewById<ConstraintLayout>(R.id.renzheng_info_rl).visibility = View.INVISIBLE
        this@SelfCertifyActivity.findViewById<ConstraintLayout>(R.id.success_cl).visibility = View.VISIBLE
        this@SelfCertifyActivity.findViewById<TextView>(R.id.textView9).visibility = View.INVISIBLE
        CertifyEvent("").post()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When the running activity gets a new intent, that intent is checked for a result-query
        // link.
        queryCertifyResult(intent)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 查询认证结果
     */
    protected fun queryCertifyResult(intent: Intent?) {
        // Returns without doing anything if there is no intent or no data URI. Only the exact
        // value "true" triggers the query: ?queryResult=true runs renzhengResult, but
        // ?queryResult=TRUE does nothing.
        if (intent == null) {
            return
        }
        val uri = intent.data ?: return
        if ("true" == uri.getQueryParameter("queryResult")) {
            renzhengResult()
            waitForResult = false
        }
    }

    private fun renzhengResult() {
        vm.certifyResult().observe(this) {
            val data = it.data
            // Success needs both code 200 and status "1". A null data, or code 200 with status
            // "0", goes to renzhengFail.
            if (it.code == 200 && data?.status == "1") {
                // The masked name and ID number are kept, so the page shows them on its next start too.
                Setting.CertifyAccount.certifyusernameself = StringUserInfoUtil.dealUsername(data.name.toString())
                Setting.CertifyAccount.certifycodeself = StringUserInfoUtil.dealIcode(data.idcode.toString())
                showCertifiedUser()
                renzhengSuccess()
            } else renzhengFail()
        }
    }

    companion object {
        /**
         * This request code is only compared in onActivityResult.
         */
        private val FILE_CHOOSER_RESULT = 1093
    }
}
