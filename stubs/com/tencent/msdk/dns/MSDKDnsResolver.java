// Stand-in for Tencent's HTTPDNS SDK (com.tencent.msdk.dns), which no registry serves: resolves
// through the system resolver (InetAddress) instead of Tencent's HTTP DNS servers.
package com.tencent.msdk.dns;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringJoiner;

public final class MSDKDnsResolver {

    private static final MSDKDnsResolver INSTANCE = new MSDKDnsResolver();

    private MSDKDnsResolver() {
    }

    public static MSDKDnsResolver getInstance() {
        return INSTANCE;
    }

    /**
     * Resolves each host of the comma-separated domains, blocking; returns the IPv4 addresses of all of
     * them joined with ';', where a host that does not resolve to one gives "0".
     */
    public String getAddrsByName(String domains) {
        StringJoiner result = new StringJoiner(";");
        for (String host : domains.split(",")) {
            boolean resolved = false;
            try {
                for (InetAddress address : InetAddress.getAllByName(host.trim())) {
                    if (address instanceof Inet4Address) {
                        result.add(address.getHostAddress());
                        resolved = true;
                    }
                }
            } catch (UnknownHostException e) {
                // unresolved: "0" below
            }
            if (!resolved) {
                result.add("0");
            }
        }
        return result.toString();
    }
}
