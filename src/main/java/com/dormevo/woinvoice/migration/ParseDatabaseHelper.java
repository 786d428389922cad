/*
 * Opens the ParseOfflineStore SQLite database at schema version 4 for the migration reads, and can
 * refuse to create it when it is absent.
 */
package com.dormevo.woinvoice.migration;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class ParseDatabaseHelper extends SQLiteOpenHelper {

    private static final int VERSION = 4;

    private static final String PARSE_DB_NAME = "ParseOfflineStore";

    private static final String CREATE_ITEM_TABLE = "CREATE TABLE ParseObjects (className TEXT NOT NULL, json TEXT, UNIQUE(className))";

    private final boolean allowCreation;

    ParseDatabaseHelper(Context context, boolean shouldAllowCreation) {
        super(context, PARSE_DB_NAME, null, VERSION);
        allowCreation = shouldAllowCreation;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (!allowCreation) {
            // Runs only for a new database file; with creation disallowed, opening fails here
            // instead of producing an empty ParseObjects table.
            throw new RuntimeException("Should not be creating this database");
        }
        db.execSQL(CREATE_ITEM_TABLE);
    }

    /**
     * This and onDowngrade are empty, so a file at any other version opens unchanged; overriding
     * onDowngrade also avoids SQLiteOpenHelper's default exception for a newer file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
