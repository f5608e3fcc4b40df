/*
 * Shows a list of help entries from HelpCenterVM and opens each entry's url in WebActivity when
 * tapped. initToolBar sets up the title bar and back button. initData binds the view model, builds
 * the list and its adapter, and registers the observer. Only then does it start the fetch.
 */
package com.evbeno.app.ui.activity

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityHelpcenterBinding
import com.evbeno.app.entity.HelpCenterEntity
import com.evbeno.app.ui.adapter.HelpCenterAdapter
import com.evbeno.app.ui.model.HelpCenterVM
import kotlinx.android.synthetic.main.activity_helpcenter.*

class HelpCenterActivity : BaseActivity<ActivityHelpcenterBinding>() {
    // Created on first use in initData and scoped to this activity, so ViewModelProviders returns
    // the same instance after a configuration change.
    private val vm:HelpCenterVM by lazy {
        ViewModelProviders.of(this).get(HelpCenterVM::class.java)
    }

    // Assigned in initData. Any use before that throws UninitializedPropertyAccessException.
    lateinit var mAdapter: HelpCenterAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_helpcenter;
    }

    override fun initToolBar() {
        toolbar_title.text="帮助中心"
        toolbar_title.setTextColor(Color.parseColor("#333333"))
        toolbar_center.setNavigationIcon(R.mipmap.fanhuihei)
        setSupportActionBar(toolbar_center)
        // The action bar is read again after setSupportActionBar, so the null check covers a theme
        // or toolbar that leaves it unset.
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
        vm.attachLoading(loadingState)
        binding.helpListView.setHasFixedSize(true)
        binding.helpListView.layoutManager= LinearLayoutManager(this)
        // Starts empty. Rows appear only once the observer calls submitList with fetched data.
        mAdapter= HelpCenterAdapter(R.layout.item_helpcenter, mutableListOf())
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as HelpCenterEntity
            val intent = Intent(this,WebActivity::class.java)
            intent.putExtra("web_url",item.url)
            intent.putExtra("web_title",getString(R.string.app_name))
            startActivity(intent)
        }
        binding.helpListView.adapter=mAdapter


        vm.helpCenterLiveData.observe(this, Observer {
            // Only code 200 changes the list. Any other code shows the server's msg and leaves the
            // current rows as they are.
            if (it.code==200){
                mAdapter.submitList(it.data)
            }else{
                ToastUtils.showLong(it.msg)
            }
        })

        // Called last, so the adapter and observer are ready before any result arrives.
        vm.getCenterHelp()
    }
}
