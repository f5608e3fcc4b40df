package com.evbeno.app.app.util

import com.golink.tun.utils.PingUtil
import inter.Inter

/**
 * This call blocks the caller. A UDP result of zero or less counts as failure, and the ICMP time
 * for serverIp is returned instead.
 */
object UdpingIcmpingUtil {

    /**
     * 使用UDP和ICMP ping服务器，返回延迟时间。
     *
     * @param ping_ip 用于UDP ping的地址。
     * @param serverIp 哪个ip需要ping，请传入地址。
     * @return 如果UDP ping成功，返回ping时间；否则，使用ICMP ping并返回ping时间。
     */
    fun udpingWithIcmp(ping_ip: String, serverIp: String): Long {
        // 如果ping_ip为空，直接返回ICMP ping时间
        if (ping_ip.isEmpty()) {
            // An empty ping_ip skips UDP entirely.
            return PingUtil.pingIp(serverIp)
        }

        // 尝试UDP ping
        val udpPingTime = Inter.udp_ping(ping_ip) // 调用Inter.udp_ping方法并获取ping时间

        // 判断UDP ping是否成功
        return if (udpPingTime > 0) {
            // 如果UDP ping成功，返回UDP ping时间
            udpPingTime
        } else {
            // 如果UDP ping失败，尝试ICMP ping并返回ICMP ping时间
            PingUtil.pingIp(serverIp)
        }
    }
}
