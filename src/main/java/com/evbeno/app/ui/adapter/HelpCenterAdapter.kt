/*
 * Binds each help-centre entry's title into the layout passed to the constructor; nothing else on
 * the row is set.
 */
package com.evbeno.app.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.evbeno.app.R
import com.evbeno.app.entity.HelpCenterEntity

class HelpCenterAdapter(val layoutInt: Int, val mDatas: MutableList<HelpCenterEntity>) : BaseQuickAdapter<HelpCenterEntity, QuickViewHolder>() {

    override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: HelpCenterEntity?
    ) {
            // item!! throws for a null item, so a missing entry fails the bind instead of showing
            // blank text.
            holder.setText(R.id.help_title_text,item!!.title)
    }

    override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(layoutInt, parent)
    }


}
