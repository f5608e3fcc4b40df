/*
 * Binds each ProvinceItem's NAME and count into the layout passed to the constructor.
 */
package com.evbeno.app.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.evbeno.app.R
import com.evbeno.app.entity.ProvinceItem

class LineGroupAdapter(val layoutInt: Int, val mDatas: MutableList<ProvinceItem>) : BaseQuickAdapter<ProvinceItem, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ProvinceItem?) {
        // toString() on a null NAME gives the text "null" rather than throwing.
        holder.setText(R.id.textView8,item?.NAME.toString())

        // A null count shows as 0, so count 5 reads "(5个)" and a missing count reads "(0个)".
        holder.setText(R.id.city_count,"("+(item?.count?:"0")+"个)")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(layoutInt, parent)
    }


}
