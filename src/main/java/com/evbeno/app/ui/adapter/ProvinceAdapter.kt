/*
 * Shows each CityItem as its name followed by a bracketed count, inflating rows from the caller's
 * layoutInt.
 */
package com.evbeno.app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.evbeno.app.R
import com.evbeno.app.entity.CityItem

class ProvinceAdapter(val layoutInt: Int,data:MutableList<CityItem>):
    BaseQuickAdapter<CityItem, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CityItem?) {
        // A null item or NAME prints the literal text "null", since toString() on a null value
        // returns it.
        holder.setText(R.id.textView8,"${item?.NAME.toString()}")
        // A null item or missing count shows as (0).
        holder.setText(R.id.city_count, "(${item?.count ?: "0"})个")

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(layoutInt,parent)
    }
}
