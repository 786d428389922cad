package com.dormevo.woinvoice.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens a legacy invoice database file ({@code woinvoice.db} or a backup copy) and creates its
 * schema when the file is new. A file that is not a usable database is refused and kept as it is
 * (the platform's default would delete it and start an empty one).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Only applied to a new file. item.invoice_id has no foreign key, so deleting an invoice
     * leaves its items unless they are deleted too, as deleteForClient does.
     */
    static final String[] SCHEMA = {
            "CREATE TABLE client (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, billing_email TEXT,"
                    + " mobile TEXT, contact TEXT, phone TEXT, fax TEXT, billing_address1 TEXT, billing_address2 TEXT,"
                    + " billing_address3 TEXT, shipping_name TEXT, shipping_address1 TEXT, shipping_address2 TEXT,"
                    + " shipping_address3 TEXT)",
            "CREATE TABLE invoice (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind INTEGER NOT NULL DEFAULT 0,"
                    + " status INTEGER NOT NULL DEFAULT 0, number TEXT, date INTEGER, due_date INTEGER, po_number TEXT,"
                    + " client_name TEXT, contact_name TEXT, contact_email TEXT, paid_amount REAL NOT NULL DEFAULT 0,"
                    + " paid_date INTEGER, tax_rate REAL NOT NULL DEFAULT 0, discount_type INTEGER NOT NULL DEFAULT 1,"
                    + " discount_rate REAL NOT NULL DEFAULT 0, discount_amount REAL NOT NULL DEFAULT 0)",
            "CREATE TABLE item (_id INTEGER PRIMARY KEY AUTOINCREMENT, invoice_id INTEGER NOT NULL,"
                    + " description TEXT, quantity REAL NOT NULL DEFAULT 1, rate REAL NOT NULL DEFAULT 0,"
                    + " taxable INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE setting (key TEXT PRIMARY KEY, value TEXT)"
    };

    public DatabaseHelper(Context context, String path) {
        // Version 1, so onUpgrade runs only once this number is raised. The empty error handler
        // keeps a damaged file where the platform default would delete it.
        super(context, path, null, 1, damaged -> { });
    }

    /** The database, opened for the caller named by {@code tag}. */
    public SQLiteDatabase open(String tag) {
        // The tag plays no part in opening.
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file has no schema yet. Editing SCHEMA does not change files that
        // already exist.
        for (String statement : SCHEMA) {
            db.execSQL(statement);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
