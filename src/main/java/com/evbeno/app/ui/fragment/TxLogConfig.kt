package com.evbeno.app.ui.fragment

import androidx.fragment.app.Fragment
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.ui.model.VpnVM

/**
 * Fetches the log-upload settings (txlogs-config) and keeps them in CacheUtil; a failed answer or
 * an absent value leaves the stored one.
 */
fun txLogConfig(fragment: Fragment, vm: VpnVM) {
    vm.txlogConfigLiveData.observe(fragment.viewLifecycleOwner) { data ->
        val config = data.data?.takeIf { data.code == 200 } ?: return@observe
        config.point?.let { CacheUtil.setTxPoint(it) }
        config.accessKey?.let { CacheUtil.setTxAccessKey(it) }
        config.accessSecret?.let { CacheUtil.setTxAccessSecret(it) }
        config.txTopId?.let { CacheUtil.setTxTxTopId(it) }
    }
    vm.getTxlogConfig()
}
