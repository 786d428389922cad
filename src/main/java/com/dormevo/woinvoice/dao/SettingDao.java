package com.dormevo.woinvoice.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the {@code setting} table (key, value) of a database file.
 */
public class SettingDao {

    private final SQLiteDatabase db;

    public SettingDao(SQLiteDatabase db) {
        this.db = db;
    }

    /** The key/value pairs whose key contains {@code key} (equals it when exact; null: all). */
    public List<String[]> list(String key, boolean exactMatch, String orderBy) {
        List<String[]> settings = new ArrayList<>();
        // LIKE is case-insensitive for ASCII, and "%" or "_" inside key act as wildcards.
        Cursor c = db.query("setting", new String[]{"key", "value"},
                key == null ? null : exactMatch ? "key = ?" : "key LIKE ?",
                key == null ? null : new String[]{exactMatch ? key : "%" + key + "%"}, null, null,
                orderBy != null ? orderBy : "key");
        try {
            while (c.moveToNext()) {
                settings.add(new String[]{c.getString(0), c.getString(1)});
            }
        } finally {
            c.close();
        }
        return settings;
    }
}
