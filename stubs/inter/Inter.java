// Stand-in for the tunnel engine's UDP ping (inter.Inter), which no registry serves: sends a small
// datagram and times the echo.
package inter;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

public final class Inter {

    /** The port pinged when ip names none: the UDP echo service. */
    public static final int DEFAULT_PORT = 7;

    private static final int TIMEOUT_MS = 2000;

    private Inter() {
    }

    /**
     * The round trip of a datagram to ip ("host" or "host:port") and its echo back, in milliseconds
     * (at least 1), or -1 when no echo comes in time or the address is bad.
     */
    public static long udp_ping(String ip) {
        String host = ip;
        int port = DEFAULT_PORT;
        int colon = ip.lastIndexOf(':');
        if (colon > 0 && colon == ip.indexOf(':')) {
            host = ip.substring(0, colon);
            try {
                port = Integer.parseInt(ip.substring(colon + 1));
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        byte[] ping = "ping".getBytes(StandardCharsets.US_ASCII);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.connect(InetAddress.getByName(host), port);
            socket.setSoTimeout(TIMEOUT_MS);
            long start = System.nanoTime();
            socket.send(new DatagramPacket(ping, ping.length));
            socket.receive(new DatagramPacket(new byte[512], 512));
            return Math.max(1, (System.nanoTime() - start) / 1_000_000);
        } catch (IOException | IllegalArgumentException e) {
            return -1;
        }
    }
}
