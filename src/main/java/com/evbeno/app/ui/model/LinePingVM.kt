package com.evbeno.app.ui.model

import androidx.lifecycle.viewModelScope
import com.evbeno.app.app.event.PingEvent
import com.evbeno.app.app.util.UdpingIcmpingUtil
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.entity.ServerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Pings lines: each line gets its pingMs and isReachable, and a PingEvent as soon as its ping is
 * in; [lines] then gives the whole list, reachable lines first and the fastest of them first.
 * A line that is closed, under maintenance or delisted (isRun 0, 2, 3), or has no address, is not
 * pinged and is unreachable.
 */
open class LinePingVM : BaseViewModel() {
    private val shown = MutableStateFlow<List<ServerItem>?>(null)
    val lines: Flow<List<ServerItem>> = shown.filterNotNull()
    private var tested: List<ServerItem> = listOf()
    private var testing: Job? = null
    protected var onlyReachable = false

    /** Pings [servers], dropping the pings of a previous call that are still running. */
    fun startTesting(servers: List<ServerItem>) {
        testing?.cancel()
        shown.value = null
        tested = servers
        testing = viewModelScope.launch {
            servers.map { item ->
                launch {
                    val ip = item.serverIp
                    val ms = if (item.isRun() in listOf(0, 2, 3) || ip.isNullOrEmpty()) -1L
                    else withContext(Dispatchers.IO) { UdpingIcmpingUtil.udpingWithIcmp(item.pingIp ?: "", ip) }
                    item.isReachable = ms > 0
                    item.pingMs = if (ms > 0) ms.toInt() else UNREACHABLE_MS
                    PingEvent(item).post()
                }
            }.joinAll()
            show()
        }
    }

    protected fun show() {
        shown.value = tested.filter { !onlyReachable || it.isReachable }.sortedBy { it.pingMs }
    }

    companion object {
        /** The ping given to an unreachable line, so that it sorts after every reachable one. */
        const val UNREACHABLE_MS = 9999
    }
}
