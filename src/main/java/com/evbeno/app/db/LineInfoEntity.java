package com.evbeno.app.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A line the user chose or starred, one row per server: isP is the ISP code (1 telecom, 2 mobile,
 * 3 unicom, 4 other), isRun the server's state code, saveTime when it was last chosen (0 = never),
 * pingValue its last ping in ms.
 */
@Entity(tableName = "line_info")
public class LineInfoEntity {
    @PrimaryKey
    @NonNull
    public Integer serverId;
    public String serverName;
    public String serverIP;
    public Integer isDynamic;
    public int isRun;
    public Integer isP;
    public int isNew;
    public int isCollect;
    public long saveTime;
    public String pingValue;

    public LineInfoEntity(@NonNull Integer serverId, String serverName, String serverIP, Integer isDynamic, int isRun,
                          Integer isP, int isNew, int isCollect, long saveTime, String pingValue) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.serverIP = serverIP;
        this.isDynamic = isDynamic;
        this.isRun = isRun;
        this.isP = isP;
        this.isNew = isNew;
        this.isCollect = isCollect;
        this.saveTime = saveTime;
        this.pingValue = pingValue;
    }
}
