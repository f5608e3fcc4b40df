/*
 * Binds each ConnectItem to a row of the fixed item_device_manager_pro layout. The title is the
 * item's name, passed through UnicodeUtil.unicodeToCn when it holds escape text, or a platform
 * label when the name is null or empty. The platform also picks the icon and the label in the
 * "time · platform" line. device_whice marks the item whose mask matches the shared mask value.
 */
package com.evbeno.app.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.evbeno.app.R
import com.evbeno.app.app.util.UnicodeUtil
import com.evbeno.app.entity.ConnectItem
import com.evbeno.app.entity.DeviceType
import com.evbeno.app.ext.mask

class DeviceAdapter() : BaseQuickAdapter<ConnectItem, QuickViewHolder>() {


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ConnectItem?) {

        // A null or empty name falls back to the platform label, so an unnamed IOS item is titled
        // "iPhone端".
        val title = if ((item?.name ?: "").isEmpty()) {
            when (item?.deviceType) {
                DeviceType.ANDROID.value -> {
                    "Android端"
                }
                DeviceType.IOS.value -> {
                    "iPhone端"
                }
                DeviceType.PC.value -> {
                    "Windows客户端"
                }
                DeviceType.MAC.value -> {
                    "Mac客户端"
                }
                else -> {
                    "客户端"
                }
            }
        } else {
            if ((item?.name ?: "").contains("\\u")) {
                //解码Unicode
                UnicodeUtil.unicodeToCn(item?.name)
            } else {
                item?.name
            }

        }
        holder.setText(R.id.device_title, title)


        val devType = when (item?.deviceType) {
            DeviceType.ANDROID.value -> {
                "Android端"
            }
            DeviceType.IOS.value -> {
                "iPhone端"
            }
            DeviceType.PC.value -> {
                "Windows客户端"
            }
            DeviceType.MAC.value -> {
                "Mac客户端"
            }
            else -> {
                "客户端"
            }
        }
        // An unknown deviceType gets the iPhone icon, while its label falls back to the generic
        // "客户端".
        val imgRes = when (item?.deviceType) {
            DeviceType.ANDROID.value -> {
                R.mipmap.androiddevice
            }
            DeviceType.IOS.value -> {
                R.mipmap.iphonedevice
            }
            DeviceType.PC.value -> {
                R.mipmap.windowdevice
            }
            DeviceType.MAC.value -> {
                R.mipmap.devicemac
            }
            else -> {
                R.mipmap.iphonedevice
            }
        }
        holder.setImageResource(R.id.device_image, imgRes)
        // For a Mac item this reads "<time> · Mac客户端".
        holder.setText(R.id.device_time_platform, "${item?.time} · $devType")
        // device_whice is visible only when this item's mask equals the mask imported from
        // com.evbeno.app.ext.
        holder.setVisible(R.id.device_whice,item?.mask.equals(mask))
    }

    override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_device_manager_pro, parent)
    }
}
