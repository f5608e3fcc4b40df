package com.evbeno.app.entity;

/**
 * A server of a line. isRun is a state code (0 closed, 2 maintenance, 3 delisted), read both as a
 * field and through isRun(); pingMs and isReachable are filled in by the app's pings.
 */
public class ServerItem {
    public Integer id;
    public String serverName;
    public String serverIp;
    /** The address of the line's UDP ping, when it has one apart from serverIp. */
    public String pingIp;
    public int isRun;
    public String isp;
    public int isCollect;
    public String tipType;
    public int pingMs;
    public boolean isReachable;

    public int isRun() {
        return isRun;
    }
}
