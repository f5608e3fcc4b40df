/*
 * Shows the full transaction detail list. initView attaches the view model's loading state and
 * puts an initially empty DetailOrderAdapter on a vertical RecyclerView, and initData observes
 * detailLiveData and then asks for the list. On code 200 the JSON data is parsed into
 * DetailOrderEntity and its list is submitted to the adapter; code 20050 goes to Response20050,
 * and any other code is shown as a long toast.
 */
package com.evbeno.app.ui.activity

import android.graphics.Color
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityDetailBinding
import com.evbeno.app.entity.DetailOrderEntity
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.ext.Response20050
import com.evbeno.app.ui.adapter.DetailOrderAdapter
import com.evbeno.app.ui.viewmodel.RequestDetailViewModel
import kotlinx.android.synthetic.main.activity_detail.*

class DetailActivity : BaseActivity<ActivityDetailBinding>() {
    // Built lazily with an empty mutable list; rows arrive only through submitList on a 200
    // response.
    private val adapter: DetailOrderAdapter by lazy {
        DetailOrderAdapter(R.layout.item_detail, mutableListOf())
    }
    private val requestDetailViewModel: RequestDetailViewModel by lazy {
        ViewModelProviders.of(this).get(RequestDetailViewModel::class.java)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_detail
    }

    override fun initToolBar() {
        toolbar_title.text = "全部明细"
        toolbar_title.setTextColor(Color.parseColor("#333333"))
        toolbar_center.setNavigationIcon(R.mipmap.fanhuihei)
        setSupportActionBar(toolbar_center)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)

        }
        toolbar_center.setNavigationOnClickListener { finish() }

    }

    override fun initView() {
        super.initView()
        // attachLoading ties the request's loading state to this screen's loadingState.
        requestDetailViewModel.attachLoading(loadingState)
        binding.detailRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.detailRecyclerview.adapter = adapter

    }

    override fun initData() {

        requestDetailViewModel.detailLiveData.observe(this, {
            when (it.code) {
                200 -> {
                    val detailOrderEntity = Gson().fromJson<DetailOrderEntity>(
                        it.data,
                        DetailOrderEntity::class.java
                    )
                    // The list must be non-null here or !! throws; toMutableList hands the adapter
                    // a separate copy of it.
                    adapter.submitList(detailOrderEntity.list!!.toMutableList())

                }
                20050 -> {
                    val error20050Data = Gson().fromJson<Error20050Data>(
                        it.data,
                        Error20050Data::class.java
                    )
                    Response20050(this, error20050Data, supportFragmentManager)
                }
                else -> {
                    ToastUtils.showLong(it.msg)
                }
            }
        })
        // Called after the observer is registered, so the response is handled by the branches
        // above.
        requestDetailViewModel.getDetailList()
    }
}
