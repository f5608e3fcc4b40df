/*
 * Binds each order detail entry to a row in the layout passed to the constructor: its message,
 * creation time and fee, with the fee coloured by the entry's type.
 */
package com.evbeno.app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.evbeno.app.R
import com.evbeno.app.entity.DetailOrderEntity
import java.util.Locale

class DetailOrderAdapter(val layoutInt: Int, val mDatas: MutableList<DetailOrderEntity.OrderItem>) : BaseQuickAdapter<DetailOrderEntity.OrderItem, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DetailOrderEntity.OrderItem?) {
        holder.setText(R.id.detail_title,item?.msg)
        holder.setText(R.id.detail_time,item?.createTime)
        // The fee is shown with two decimals and a decimal point whatever the device's locale. For
        // example, 3.5 becomes "3.50".
        holder.setText(R.id.detail_price,String.format(Locale.US,"%.2f",item?.fee))
        // Types "1" and "2" colour the fee #FF4B34. "0" and any other value, null included, use
        // #151212, so an unknown type looks the same as type "0".
        when(item?.type){
            "0" ->{holder.setTextColor(R.id.detail_price,Color.parseColor("#151212"))}
            "1" ->{holder.setTextColor(R.id.detail_price,Color.parseColor("#FF4B34"))}
            "2" ->{holder.setTextColor(R.id.detail_price,Color.parseColor("#FF4B34"))}
            else ->{  holder.setTextColor(R.id.detail_price,Color.parseColor("#151212"))}
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every row uses layoutInt whatever the viewType.
        return QuickViewHolder(layoutInt, parent)
    }


}
