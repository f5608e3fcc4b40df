/*
 * Fills one server-line row per ServerItem, using the layout passed to the constructor for every
 * row. Each bind sets the name and "#id" tag, and a favourite icon found by looking the id up in
 * the "|"-separated Setting.LineServer.serverCollectId string. It also sets a status label from
 * isRun(), a carrier label from isp, and a signal icon with ping text chosen from isReachable and
 * pingMs. Every group of views gets a state on every branch, so a recycled row never keeps what an
 * earlier item showed.
 */
package com.evbeno.app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.evbeno.app.R
import com.evbeno.app.config.Setting
import com.evbeno.app.entity.ServerItem

/**
 * 线路列表适配器
 */
class CityAdapter(val layoutInt: Int) : BaseQuickAdapter<ServerItem, QuickViewHolder>() {

    /**
     * The item!! on the name throws for a null item, so every later item?. call in this method
     * sees a non-null item.
     */
    override fun onBindViewHolder(helper: QuickViewHolder, position: Int, item: ServerItem?) {

        // A TextView runs marquee scrolling only while it is selected, so this lets a long name
        // scroll if the layout sets marquee ellipsizing.
        helper.getView<TextView>(R.id.textView3).isSelected = true
        helper.setText(R.id.textView3,item!!.serverName)

        // A tipType of "1" adds the new tag to the ping text, "2" swaps the ping text for the hot
        // icon. Any other value, including null, shows the ping text and hides both tip views.
        when(item?.tipType){
            "1"->{
                helper.getView<TextView>(R.id.textView7).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.text_ping).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.image_hot).visibility = View.GONE
            }
            "2"->{
                helper.getView<TextView>(R.id.text_ping).visibility = View.GONE
                helper.getView<ImageView>(R.id.image_hot).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.textView7).visibility = View.GONE
            }
            else ->{
                helper.getView<TextView>(R.id.text_ping).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.image_hot).visibility = View.GONE
                helper.getView<TextView>(R.id.textView7).visibility = View.GONE
            }
        }


        //本地已收藏
        helper.setImageResource(R.id.imageView2, R.mipmap.t11)
        // The icon was reset to t11 just above, so only a match turns it to t12. split("|") splits
        // on the literal bar and keeps empty pieces, which the check below skips. For "3|17|" the
        // pieces are "3", "17" and "", so an item with id 17 is marked. Ids are compared as text
        // through toString().
        val idList = Setting.LineServer.serverCollectId.split("|")
        idList.forEach{
            if(! it.isNullOrEmpty()){
                if(it == item?.id.toString()){
                    helper.setImageResource(R.id.imageView2, R.mipmap.t12)
                }
            }
        }

        // Codes 0, 2 and 3 each show their status label; any other value, 1 included, hides
        // line_can_use.
        when(item?.isRun()){
            0->{
                helper.setText(R.id.line_can_use, "关闭")
                helper.getView<TextView>(R.id.line_can_use).visibility = View.VISIBLE

            }
            2->{
                helper.setText(R.id.line_can_use, "维护")
                helper.getView<TextView>(R.id.line_can_use).visibility = View.VISIBLE
            }
            3->{
                helper.setText(R.id.line_can_use, "下架")
                helper.getView<TextView>(R.id.line_can_use).visibility = View.VISIBLE
            }
            else->{
                helper.getView<TextView>(R.id.line_can_use).visibility = View.GONE
            }
        }

        // Carrier codes "1" to "4" each show a label; any other value, null included, hides
        // textView6.
        when(item?.isp){
            "1"->{
                helper.setText(R.id.textView6, "电信")
                helper.getView<TextView>(R.id.textView6).visibility = View.VISIBLE
            }
            "2"->{
                helper.setText(R.id.textView6, "移动")
                helper.getView<TextView>(R.id.textView6).visibility = View.VISIBLE
            }
            "3"->{
                helper.setText(R.id.textView6, "联通")
                helper.getView<TextView>(R.id.textView6).visibility = View.VISIBLE
            }
            "4"->{
                helper.setText(R.id.textView6, "其它")
                helper.getView<TextView>(R.id.textView6).visibility = View.VISIBLE

            }
            else ->{
                helper.getView<TextView>(R.id.textView6).visibility = View.GONE
            }
        }

        helper.setText(R.id.textView5,"#"+item?.id)


        // A null isReachable counts as unreachable. Reachable pings fall into four bars: 0-80
        // gives wifi4, 81-160 wifi3, 161-220 wifi2 and 221-400 wifi1, each with green "<n>ms"
        // text, so 150 shows wifi3 and "150ms". Anything else, such as a negative value or 401,
        // gets the same red "--ms" and fault text as an unreachable line. The ping text is set
        // even when tipType "2" has hidden text_ping.
        if(item?.isReachable == true) {
            when (item?.pingMs) {
                in 0..80 -> {
                    helper.setImageResource(R.id.wifi_image, R.mipmap.wifi4)
                    helper.setVisible(R.id.line_faulty_text,false)
                    helper.setText(R.id.text_ping, item?.pingMs.toString()+"ms")
                    helper.setTextColor(R.id.text_ping,Color.parseColor("#ff31e4a3"))
                }
                in 81..160 -> {
                    helper.setImageResource(R.id.wifi_image, R.mipmap.wifi3)
                    helper.setVisible(R.id.line_faulty_text,false)
                    helper.setText(R.id.text_ping, item?.pingMs.toString()+"ms")
                    helper.setTextColor(R.id.text_ping,Color.parseColor("#ff31e4a3"))
                }
                in 161..220 -> {
                    helper.setImageResource(R.id.wifi_image, R.mipmap.wifi2)
                    helper.setVisible(R.id.line_faulty_text,false)
                    helper.setText(R.id.text_ping, item?.pingMs.toString()+"ms")
                    helper.setTextColor(R.id.text_ping,Color.parseColor("#ff31e4a3"))
                }
                in 221..400 -> {
                    helper.setImageResource(R.id.wifi_image, R.mipmap.wifi1)
                    helper.setVisible(R.id.line_faulty_text,false)
                    helper.setText(R.id.text_ping, item?.pingMs.toString()+"ms")
                    helper.setTextColor(R.id.text_ping,Color.parseColor("#ff31e4a3"))
                }
                else -> {
                    helper.setImageResource(R.id.wifi_image, R.mipmap.wifi0)
                    helper.setVisible(R.id.line_faulty_text,true)
                    helper.setText(R.id.text_ping, "--ms")
                    helper.setTextColor(R.id.text_ping,Color.parseColor("#E51414"))
                }
            }
        }else {
            helper.setImageResource(R.id.wifi_image, R.mipmap.wifi0)
            helper.setVisible(R.id.line_faulty_text,true)
            helper.setText(R.id.text_ping, "--ms")
            helper.setTextColor(R.id.text_ping,Color.parseColor("#E51414"))
        }

    }
    /**
     * viewType is ignored, so every row inflates layoutInt.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(layoutInt, parent)
    }
}
