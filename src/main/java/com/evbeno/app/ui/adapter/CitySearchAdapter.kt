/*
 * Shows line search results, binding each SearchLienEntity's name and "#id" tag into the layout
 * passed to the constructor.
 */
package com.evbeno.app.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.evbeno.app.R
import com.evbeno.app.entity.SearchLienEntity

/**
 * 线路查看更多适配器
 */
class CitySearchAdapter(val layoutInt: Int, val mDatas: MutableList<SearchLienEntity>) : BaseQuickAdapter<SearchLienEntity, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SearchLienEntity?) {
        // A null item throws at item!!. The tip, ping, hot icon, carrier and status views are
        // hidden on every bind, so of the views set here only the name and id show.
        holder.setText(R.id.textView3,item!!.serverName)
        holder?.setVisible(R.id.textView7,false)
        holder?.setVisible(R.id.text_ping,false)
        holder?.setVisible(R.id.image_hot,false)
        holder?.setVisible(R.id.textView6,false)
        holder?.setVisible(R.id.line_can_use,false)
        holder.setText(R.id.textView5,"#"+item?.id)
        holder.setText(R.id.text_ping, item?.pingValue+"ms")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(layoutInt, parent)
    }
}
