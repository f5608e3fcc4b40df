/*
 * Binds each ConnectItem to a row of item_device_manager2 through BaseQuickAdapter's convert. Each
 * row shows the item's name, its time, a line-type label with a coloured badge, and two visibility
 * flags. It also registers three child views as click targets, and the host screen receives their
 * clicks through the adapter's child-click listener.
 */
package com.evbeno.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbeno.app.R
import com.evbeno.app.app.util.UnicodeUtil
import com.evbeno.app.entity.DeviManagerEntity.ConnectItem
import com.evbeno.app.ext.androidID

class OnlineDeviceAdapter(val mDatas: MutableList<ConnectItem>) : BaseQuickAdapter<ConnectItem, BaseViewHolder>(R.layout.item_device_manager2,mDatas) {

    override fun convert(helper: BaseViewHolder?, item: ConnectItem?) {
        // A null or empty name shows a fixed placeholder label. A name containing a literal
        // backslash-u sequence is treated as escaped Unicode and converted by UnicodeUtil before
        // display.
        if (item!!.name?.length == 0 || item.name == null){
            helper!!.setText(R.id.textView20, "未命名")
        }else if(item.name!!.contains("\\u")) {
            helper!!.setText(R.id.textView20, UnicodeUtil.unicodeToCn(item.name))
        }else helper!!.setText(R.id.textView20, item.name)
        helper.setText(R.id.textView21,item.time.toString())

        // Only types 1 and 2 set the label text and badge drawable; other types set neither.
        when (item.type) {
            2->{
                helper.setText(R.id.line_type_name,"静态线路")
                helper.setBackgroundRes(R.id.type_view,R.drawable.drawable_xiao_circle)
            }
            1 ->{
                helper.setText(R.id.line_type_name,"线路")
                helper.setBackgroundRes(R.id.type_view,R.drawable.drawable_xiao_circle_red)
            }
        }

        val sandian = item.sandian!!
        helper.setVisible(R.id.show_rd,sandian)

        val mask = item.mask!!
        // The device_b marker is shown only on the row whose mask equals this device's androidID.
        if (mask == androidID){
            helper.setVisible(R.id.device_b,true)
        }else helper.setVisible(R.id.device_b,false)
        helper.addOnClickListener(R.id.image_sandian)
        helper.addOnClickListener(R.id.item_rename)
        helper.addOnClickListener(R.id.item_delete)
    }
}
