/*
 * Binds each OnlineOrderItem to an item_order_device row, with its count as text in t_name and its
 * time in t_time; no click targets are registered.
 */
package com.evbeno.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbeno.app.R
import com.evbeno.app.entity.DeviManagerEntity.OnlineOrderItem

class OrderDeviceAdapter(val mDatas: MutableList<OnlineOrderItem>) : BaseQuickAdapter<OnlineOrderItem, BaseViewHolder>(R.layout.item_order_device,mDatas) {

    override fun convert(helper: BaseViewHolder?, item: OnlineOrderItem?) {

        helper!!.setText(R.id.t_name,item!!.count.toString())
        helper.setText(R.id.t_time,item.time)
    }
}
