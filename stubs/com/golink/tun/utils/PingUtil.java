// Stand-in for the tunnel engine's ping helper (com.golink.tun), which no registry serves: an
// ICMP-style reachability check through InetAddress.isReachable, timed.
package com.golink.tun.utils;

import java.io.IOException;
import java.net.InetAddress;

public final class PingUtil {

    private static final int TIMEOUT_MS = 2000;

    private PingUtil() {
    }

    /** The round trip to ip in milliseconds (at least 1), or -1 when it does not answer in time. */
    public static long pingIp(String ip) {
        try {
            InetAddress address = InetAddress.getByName(ip);
            long start = System.nanoTime();
            if (!address.isReachable(TIMEOUT_MS)) {
                return -1;
            }
            return Math.max(1, (System.nanoTime() - start) / 1_000_000);
        } catch (IOException e) {
            return -1;
        }
    }
}
