/*
 * Runs PingTester.measurePing on the IO dispatcher so callers suspend instead of blocking.
 */
package com.evbeno.app.ui.fragment

import com.evbeno.app.app.util.PingTester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun measurePingOnIo(pingIp: String): Long {
    return withContext(Dispatchers.IO) { PingTester.measurePing(pingIp) }
}
