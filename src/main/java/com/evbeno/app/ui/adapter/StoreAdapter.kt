/*
 * Renders product cards from ProductEntity: title and price, a selection highlight, a badge image
 * loaded with Glide, and a struck-through original price shown only when it differs from the
 * current price.
 */
package com.evbeno.app.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.evbeno.app.R
import com.evbeno.app.entity.ProductEntity

class StoreAdapter(val layoutInt: Int, val mDatas:MutableList<ProductEntity>?):
    BaseQuickAdapter<ProductEntity,QuickViewHolder>(){
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ProductEntity?
    ) {
        holder.setText(R.id.shop_title_g,item!!.title)
        holder.setText(R.id.shop_price_g, item.price.toString())
        // Only itemSelect 0 is unselected; any other value draws the selected background and shows
        // shop_image_b.
        if (item.itemSelect==0) {
            holder.setBackgroundResource(R.id.item_shop_bg,R.drawable.drawable_shop_bk)
            holder.setVisible(R.id.shop_image_b,false)
        } else {
            holder.setBackgroundResource(R.id.item_shop_bg,R.drawable.drawable_shop_select_bk)
            holder.setVisible(R.id.shop_image_b,true)
        }
        // Glide loads the badge URL into yh_tx, cropped to fill, caching both source and
        // transformed images on disk and skipping the transition animation.
        Glide.with(context)
            .load(item.mobileBadgeUrl)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(holder.getView<ImageView>(R.id.yh_tx))

        holder.setText(R.id.price_orige,"原价￥"+item.originPrice)
        // price must be non-null here; when it equals originPrice the original-price block rl_k is
        // hidden.
        if (item.price!!.equals(item.originPrice)){
            holder.setVisible(R.id.rl_k,false)
        }else{
            holder.setVisible(R.id.rl_k,true)
        }

        // Assigning flags leaves only the strike-through flag on this view's paint.
        holder.getView<TextView>(R.id.price_orige).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(layoutInt,parent)
    }

}
