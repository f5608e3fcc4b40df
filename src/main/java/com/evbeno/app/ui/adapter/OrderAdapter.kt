/*
 * Fills order rows from OrderEntity.OrderItem: the base adapter calls onCreateViewHolder to
 * inflate the caller's layoutInt, then onBindViewHolder writes number, subject, time, amount, a
 * status image and a paid label into views found by fixed ids.
 */
package com.evbeno.app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.evbeno.app.R
import com.evbeno.app.entity.OrderEntity

class OrderAdapter(val layoutInt: Int, val mDatas:MutableList<OrderEntity.OrderItem>?):
    BaseQuickAdapter<OrderEntity.OrderItem,QuickViewHolder>(){
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: OrderEntity.OrderItem?
    ) {
        // The item must be non-null here; !! throws a NullPointerException otherwise, and the
        // later lines rely on that smart cast.
        holder.setText(R.id.textView22,"订单编号：${item!!.tradeNo}")
        //标题
        holder.setText(R.id.order_title,item.subject)
        //状态
        if (item.isStatic==0) {
            holder.setImageResource(R.id.imageView20, R.mipmap.tu589)
        } else if (item.isStatic==1) {
            holder.setImageResource(R.id.imageView20, R.mipmap.tu5891)
        } else {
            // A recycled row must not keep the previous order's image.
            holder.setImageDrawable(R.id.imageView20, null)
        }
        //时间
        holder.setText(R.id.order_time,item.payTime)
        //是否支付
        if (item.status=="1"){
            // Status is compared as a string, so only "1" reads as paid; null or any other value
            // shows the unpaid label.
            holder.setText(R.id.order_status,"已支付")
        }else{
            holder.setText(R.id.order_status,"未支付")
        }
        //金额
        holder.setText(R.id.textView23,item.totalAmount.orEmpty())
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {

        // Each call inflates a fresh row from layoutInt into parent.
        return QuickViewHolder(layoutInt,parent)
    }

}
