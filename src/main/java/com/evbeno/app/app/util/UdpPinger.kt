/*
 * Suspends the caller while Inter.udp_ping runs on Dispatchers.IO, passing its Long result through
 * unchanged.
 */
package com.evbeno.app.app.util

import inter.Inter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UdpPinger {
    // 定义挂起函数，在IO线程中执行UDP Ping操作
    suspend fun udpPing(pingIp: String): Long {
        // 在IO调度器中执行耗时的UDP Ping操作
        return withContext(Dispatchers.IO) {
            // 调用Inter.udp_ping获取延迟时间
            val pingTime = Inter.udp_ping(pingIp)
            // 返回UDP Ping结果
            pingTime
        }
    }
}
