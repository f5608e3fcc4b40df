package com.evbeno.app.app.util

/**
 * Blocking ping of one address: UDP first, ICMP when UDP gets no echo. Call it off the main
 * thread.
 */
object PingTester {
    fun measurePing(ip: String): Long = UdpingIcmpingUtil.udpingWithIcmp(ip, ip)
}
