package com.evbeno.app.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.evbeno.app.app.AppApplication;

/**
 * The app's one database, opened with the application's context on first use. Its queries are
 * small and run on the caller's thread, the main one included.
 */
@Database(entities = {LineInfoEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract LineServerDao lineDao();

    public static final AppDatabase DBInstance = Room.databaseBuilder(AppApplication.Companion.getContext(), AppDatabase.class, "line_info.db")
            .allowMainThreadQueries()
            .build();

    public static AppDatabase getDBInstace() {
        return DBInstance;
    }
}
