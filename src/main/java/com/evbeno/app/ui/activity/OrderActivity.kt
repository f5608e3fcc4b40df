/*
 * Lists purchase records from OrderVM in a RecyclerView, and each row has a copy button that puts
 * that order's trade number on the clipboard. initData binds the view model, builds the adapter
 * and its child click handler, registers the observer, then calls vm.getOrderList(). A code-200
 * response either submits the orders or shows the empty_order view, and other codes are ignored.
 */
package com.evbeno.app.ui.activity

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityOrderShopBinding
import com.evbeno.app.entity.OrderEntity
import com.evbeno.app.ext.successToast
import com.evbeno.app.ui.adapter.OrderAdapter
import com.evbeno.app.ui.model.OrderVM
import kotlinx.android.synthetic.main.activity_order_shop.*

class OrderActivity : BaseActivity<ActivityOrderShopBinding>() {

    // Nullable and assigned once in initData. Every use goes through ?., so calls made before
    // assignment are skipped.
    private var mAdapter: OrderAdapter?=null

    private val vm by lazy {
        ViewModelProviders.of(this).get(OrderVM::class.java)
    }

    override fun getLayoutId() = R.layout.activity_order_shop

    override fun initToolBar() {
        toolbar_title.text = "购买记录"
        toolbar_title.setTextColor(Color.parseColor("#333333"))
        toolbar_center.setNavigationIcon(R.mipmap.fanhuihei)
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
        binding.vm = vm
        binding.executePendingBindings()

        binding.orderRecycler.layoutManager = LinearLayoutManager(this)
        binding.orderRecycler.setHasFixedSize(true)
        mAdapter = OrderAdapter(R.layout.item_order_shop,arrayListOf())
        // Fires only for taps on the order_copy child view, not the whole row. The item at that
        // position is cast to OrderEntity.OrderItem, its tradeNo is copied, and a success toast
        // follows.
        mAdapter?.addOnItemChildClickListener(R.id.order_copy,{adapter, view, position ->
            val orderItem = adapter.getItem(position) as OrderEntity.OrderItem
            ClipboardUtils.copyText(orderItem.tradeNo)
            successToast("复制成功")
        })
        binding.orderRecycler.adapter = mAdapter

        vm.orderLiveData.observe(this@OrderActivity, Observer {
            if (it != null) {
                when (it.code) {
                    200 -> {
                        // A 200 response must carry orderList. If it is null, the !! throws
                        // NullPointerException.
                        val list= it.data.orderList!!
                        if (list.size > 0) {
                            // toMutableList hands the adapter a new list separate from the
                            // response object.
                            mAdapter?.submitList(list.toMutableList())
                        }
                        else {
                            // With zero orders the state view shows empty_order. Rows already in
                            // the adapter stay because submitList is not called.
                            mAdapter?.isStateViewEnable = true
                            mAdapter?.setStateViewLayout(this,R.layout.empty_order)
                        }
                    }
                }
            }
        })

        // Requests the order list, and the reply comes back through orderLiveData.
        vm.getOrderList()


    }

}
