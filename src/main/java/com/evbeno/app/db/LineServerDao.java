package com.evbeno.app.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public abstract class LineServerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void save(LineInfoEntity line);

    @Query("SELECT * FROM line_info WHERE serverId = :serverId")
    abstract LineInfoEntity find(int serverId);

    /**
     * Stores the line, replacing the server's row. A save time of 0 (a star toggled, not a line
     * chosen) keeps the time the line was last chosen, so starring does not drop it from the recent lines;
     * a line chosen keeps the stored star, so choosing does not drop it from the starred lines.
     */
    @Transaction
    public void insert(LineInfoEntity line) {
        LineInfoEntity stored = find(line.serverId);
        if (stored != null && line.saveTime == 0) {
            line.saveTime = stored.saveTime;
        } else if (stored != null) {
            line.isCollect = stored.isCollect;
        }
        save(line);
    }

    /** Drops the server's row (a line the server no longer has); returns how many went. */
    @Query("DELETE FROM line_info WHERE serverId = :serverid")
    public abstract int deleteCount(int serverid);

    /** The lines chosen most recently first. */
    @Query("SELECT * FROM line_info WHERE saveTime > 0 ORDER BY saveTime DESC LIMIT :max")
    public abstract List<LineInfoEntity> recentLines(int max);

    @Query("SELECT * FROM line_info WHERE isCollect = 1 ORDER BY serverId")
    public abstract List<LineInfoEntity> collectLines();
}
