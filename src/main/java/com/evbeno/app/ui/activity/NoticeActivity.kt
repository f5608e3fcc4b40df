/*
 * Shows the notices that NoticeVM loads in a RecyclerView and opens WebActivity for a tapped
 * notice that carries a URL. initToolBar gives the toolbar a back icon that finishes the activity.
 * initData binds the view model to the layout, builds the adapter, attaches the click handler and
 * the LiveData observer, and only then calls vm.getNotice(). Responses with code 200 fill the list
 * or show the empty view, and any other code leaves the screen unchanged.
 */
package com.evbeno.app.ui.activity

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityNoticeBinding
import com.evbeno.app.entity.NoticeEntity
import com.evbeno.app.ui.adapter.NoticeAdapter
import com.evbeno.app.ui.model.NoticeVM
import kotlinx.android.synthetic.main.activity_notice.*

class NoticeActivity: BaseActivity<ActivityNoticeBinding>() {

    // Created on first access and scoped to this activity, so later reads return the same
    // NoticeVM.
    private val vm by lazy {
        ViewModelProviders.of(this).get(NoticeVM::class.java)
    }

    override fun getLayoutId() = R.layout.activity_notice

    // Assigned in initData. Reading it before that throws UninitializedPropertyAccessException.
    private lateinit var mAdapter:NoticeAdapter

    override fun initToolBar() {
        toolbar_title.text = "系统通知"
        toolbar_title.setTextColor(Color.parseColor("#333333"))
        toolbar_center.setNavigationIcon(R.mipmap.fanhuihei)
        setSupportActionBar(toolbar_center)
        // The action bar is configured only when setSupportActionBar produced one, and the title
        // is hidden in favour of toolbar_title.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        toolbar_center.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Gives layout expressions access to vm, and executePendingBindings applies them at once
        // rather than on the next frame.
        binding.vm=vm
        binding.executePendingBindings()
        binding.noticeRecyc.setHasFixedSize(true)
        binding.noticeRecyc.layoutManager = LinearLayoutManager(this)
        // Starts with an empty list. Rows appear only after the observer calls submitList.
        mAdapter= NoticeAdapter(R.layout.item_notice, arrayListOf())
        binding.noticeRecyc.adapter = mAdapter

        //点击事件
        mAdapter.setOnItemClickListener {
            adapter, view, position ->
            val item = adapter.getItem(position) as NoticeEntity
            val url = item.url
            // A null or empty url makes the tap do nothing. Otherwise the url is passed to
            // WebActivity under the "web_url" extra.
            if (!url.isNullOrEmpty()) {
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("web_url", item.url)
                startActivity(intent)
            }

        }

        // Tied to this activity's lifecycle. A null value or a code other than 200 produces no UI
        // change.
        vm.noticeLiveData.observe(this@NoticeActivity, Observer {
            if (it != null) {
                when (it.code) {
                 200 -> {
                        // A non-empty list replaces the adapter contents. An empty list shows the
                        // empty_notice state view instead, and submitList is not called, so
                        // earlier items are not cleared.
                        if (it.data.size > 0) {
                            mAdapter.submitList(it.data)
                        }
                        else {
                            mAdapter.isStateViewEnable = true
                            mAdapter.setStateViewLayout(this,R.layout.empty_notice)
                        }

                    }
                }
            }
        })


        // Starts the load whose result arrives through noticeLiveData.
        vm.getNotice()
    }
}
