/*
 * Reports whether a TCP connection to host:port completes within timeout milliseconds, running on
 * the IO dispatcher; any exception, including a timeout or an unresolvable host, yields false.
 */
package com.evbeno.app.app.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Socket

/**
 * 功能描述: TCP连接测试
 */
object SocketNetTool {

    suspend fun socketConnect(host: String, port: Int, timeout: Int = 2000) =
        withContext(Dispatchers.IO) {
            try {
                val socket = Socket()
                socket.use {
                    it.connect(InetSocketAddress(host, port), timeout)
                }
                return@withContext true
            } catch (e: Exception) {
                return@withContext false
            }
        }
}
