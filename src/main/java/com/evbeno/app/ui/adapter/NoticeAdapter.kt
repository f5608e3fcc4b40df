/*
 * Binds each NoticeEntity's title, description and creation time into the layout passed to the
 * constructor.
 */
package com.evbeno.app.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.evbeno.app.R
import com.evbeno.app.entity.NoticeEntity

class NoticeAdapter(val layoutInt: Int, val mDatas: MutableList<NoticeEntity>) : BaseQuickAdapter<NoticeEntity, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NoticeEntity?) {
        // item!! throws for a null item, so the item?. calls below always run on a non-null entry.
        holder.setText(R.id.title_text,item!!.title)
        holder.setText(R.id.desc_text,item?.desc)
        holder.setText(R.id.create_time,item?.createTime)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(layoutInt, parent)
    }


}
