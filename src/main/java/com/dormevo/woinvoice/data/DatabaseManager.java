package com.dormevo.woinvoice.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dormevo.woinvoice.App;
import com.dormevo.woinvoice.dao.DatabaseHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * Shares one open connection to a database file among the screens that use it: each opens and
 * closes it under its own tag, and the file closes when the last tag is gone.
 */
public class DatabaseManager {

    private static DatabaseManager instance;

    private final Context context;
    private final DatabaseHelper helper;
    private final Set<String> users = new HashSet<>();

    public DatabaseManager(Context context, String path) {
        this.context = context.getApplicationContext();
        this.helper = new DatabaseHelper(this.context, path);
    }

    /** The manager of the app's database, {@code woinvoice.db}. */
    public static synchronized DatabaseManager getInstance() {
        Context app = App.getInstance();
        // The instance is rebuilt when the application context differs from the one it was made
        // with.
        if (instance == null || instance.context != app.getApplicationContext()) {
            instance = new DatabaseManager(app, app.getDatabasePath("woinvoice.db").getAbsolutePath());
        }
        return instance;
    }

    public synchronized SQLiteDatabase open(String tag) {
        // Tags form a set: opening twice under one tag still takes only one close. Two callers
        // sharing a tag share one entry.
        users.add(tag);
        return helper.getWritableDatabase();
    }

    public SQLiteDatabase openDatabase(String tag) {
        return open(tag);
    }

    public SQLiteDatabase getSession(String tag) {
        return open(tag);
    }

    public synchronized void close(String tag) {
        // Removing an unknown tag does no harm, but if no tags remain the database still closes.
        users.remove(tag);
        if (users.isEmpty()) {
            // A later open reopens it through the helper.
            helper.close();
        }
    }

    public void closeDatabase(String tag) {
        close(tag);
    }

    public void closeSession(String tag) {
        close(tag);
    }
}
