/*
 * Binds LineInfoEntity rows for a line list: name, a new badge, a carrier label, a favourite icon,
 * an availability label and a latency rating. Each flag field picks a visibility, text or image,
 * and every branch sets its views both ways, so a reused row never keeps an earlier line's state.
 */
package com.evbeno.app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.evbeno.app.R
import com.evbeno.app.db.LineInfoEntity

class RDLineAdapter(val layoutInt: Int,val mDatas:MutableList<LineInfoEntity>?):
    BaseQuickAdapter<LineInfoEntity,QuickViewHolder>(){
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: LineInfoEntity?
    ) {
        //标题
        holder.setText(R.id.textView3,item!!.serverName)
        //新品上架
        if (item.isNew!=0) {
            // Any nonzero isNew shows the badge; only 0 hides it.
            holder.setVisible(R.id.textView7,true)
        } else {
            holder.setVisible(R.id.textView7,false)
        }
        //运营商
        if (item.isP !in 1..4) {
            // Codes outside 1..4 hide the carrier label, so the when below only ever sees 1 to 4
            // and needs no else.
            holder.setVisible(R.id.textView6,false)
        } else {
            holder.setVisible(R.id.textView6,true)
            when (item.isP) {
                1 -> holder.setText(R.id.textView6,"电信")
                2 -> holder.setText(R.id.textView6, "移动")
                3 -> holder.setText(R.id.textView6, "联通")
                4 -> holder.setText(R.id.textView6, "其它")
            }
        }
        //是否收藏
        if (item.isCollect==1) {
            holder.setImageResource(R.id.imageView2, R.mipmap.t12)
        } else {
            holder.setImageResource(R.id.imageView2, R.mipmap.t11)
        }
        //可用 0：关闭 2维护 3下架，其余隐藏
        holder.setVisible(R.id.line_can_use,true)
        // The label was just made visible so that states 0, 2 and 3 show it; 1 and every other
        // value hide it in the last branch.
        if (item.isRun==0){
            holder.setText(R.id.line_can_use,"关闭")
        }else if (item.isRun==2){
            holder.setText(R.id.line_can_use,"维护")

        }else if (item.isRun==3){
            holder.setText(R.id.line_can_use,"下架")
        }else{
            holder.setVisible(R.id.line_can_use,false)
        }
        //线路质量评级
        val pingValue = item.pingValue ?: "200"

        // A null pingValue defaults to "200", which lands in the 161..220 band; a non-numeric
        // string makes toInt() throw NumberFormatException. Example: "95" falls in 81..160, giving
        // wifi3 and the text "95ms".
        when (pingValue.toInt()) {
            in 0..80 -> {
                holder.setImageResource(R.id.wifi_image, R.mipmap.wifi4)
                holder.setVisible(R.id.line_faulty_text,false)
                holder.setText(R.id.text_ping, "${pingValue}ms")
                // All four normal bands use the same green text; only the signal icon differs
                // between them.
                holder.setTextColor(R.id.text_ping, Color.parseColor("#ff31e4a3"))
            }
            in 81..160 -> {
                holder.setImageResource(R.id.wifi_image, R.mipmap.wifi3)
                holder.setVisible(R.id.line_faulty_text, false)
                holder.setText(R.id.text_ping, "${pingValue}ms")
                holder.setTextColor(R.id.text_ping, Color.parseColor("#ff31e4a3"))
            }
            in 161..220 -> {
                holder.setImageResource(R.id.wifi_image, R.mipmap.wifi2)
                holder.setVisible(R.id.line_faulty_text, false)
                holder.setText(R.id.text_ping, "${pingValue}ms")
                holder.setTextColor(R.id.text_ping, Color.parseColor("#ff31e4a3"))
            }
            in 221..400 -> {
                holder.setImageResource(R.id.wifi_image, R.mipmap.wifi1)
                holder.setVisible(R.id.line_faulty_text, false)
                holder.setText(R.id.text_ping, "${pingValue}ms")
                holder.setTextColor(R.id.text_ping, Color.parseColor("#ff31e4a3"))
            }
            else -> {
                // Negative values and anything above 400 count as faulty: the fault text is shown
                // and the latency reads "--ms" in red.
                holder.setImageResource(R.id.wifi_image, R.mipmap.wifi0)
                holder.setVisible(R.id.line_faulty_text, true)
                holder.setText(R.id.text_ping,"--ms")
                holder.setTextColor(R.id.text_ping, Color.parseColor("#E51414"))
            }
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(layoutInt,parent)
    }
}
