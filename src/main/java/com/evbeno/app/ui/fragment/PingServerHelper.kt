package com.evbeno.app.ui.fragment

/**
 * The connected page's ping: `PingServerHelper()(ip)` gives the round trip in ms (-1 when the
 * server does not answer), measured on the IO dispatcher so a caller's withTimeout can cancel it.
 */
class PingServerHelper {
    suspend operator fun invoke(ip: String): Long = measurePingOnIo(ip)
}
