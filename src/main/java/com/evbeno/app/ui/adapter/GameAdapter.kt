/*
 * Binds each GameItem's name and icon into the layout passed to the constructor, loading the icon
 * from item.icon with Coil.
 */
package com.evbeno.app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.evbeno.app.R
import com.evbeno.app.entity.GameItem

/**
 * 游戏列表适配器
 */
class GameAdapter(val layout: Int) : BaseQuickAdapter<GameItem, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GameItem?
    ) {
        val imageView = holder.getView<ImageView>(R.id.game_image)
        // enqueue returns at once; Coil loads the icon in the background and sets it on this
        // ImageView when the request finishes.
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context).data(item?.icon).target(imageView).build()
        )

        holder.setText(R.id.game_name, item?.name)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // viewType is ignored, so every row uses the constructor's layout.
        return QuickViewHolder(layout, parent)
    }
}
