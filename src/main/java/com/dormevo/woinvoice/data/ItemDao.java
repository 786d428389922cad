/*
 * Turns rows of the item table into Invoice.Item objects and deletes rows from it, using the
 * SQLiteDatabase the caller passes in. Both query methods select the same four columns in the same
 * order and hand the cursor to read, which maps them by position. deleteAll applies the same
 * description filter as list.
 */
package com.dormevo.woinvoice.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dormevo.woinvoice.model.Invoice;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and deletes the lines of invoices (table {@code item}).
 */
public class ItemDao {

    private final SQLiteDatabase db;

    public ItemDao(SQLiteDatabase db) {
        this.db = db;
    }

    List<Invoice.Item> listForInvoice(long invoiceId) {
        // Returns the lines of one invoice in _id order; an invoice id with no rows gives an empty
        // list.
        return read(db.query("item", new String[]{"description", "quantity", "rate", "taxable"}, "invoice_id = ?",
                new String[]{String.valueOf(invoiceId)}, null, null, "_id"));
    }

    /** The items whose description contains {@code description} (equals it when exact; null: all). */
    public List<Invoice.Item> list(String description, boolean exactMatch, String orderBy) {
        // With a null description, the selection and its arguments are both null, so every row
        // comes back. Otherwise the value is bound as an argument, and the LIKE form wraps it,
        // e.g. "pen" becomes "%pen%" and also matches "pens". A null orderBy falls back to _id.
        return read(db.query("item", new String[]{"description", "quantity", "rate", "taxable"},
                description == null ? null : exactMatch ? "description = ?" : "description LIKE ?",
                description == null ? null : new String[]{exactMatch ? description : "%" + description + "%"},
                null, null, orderBy != null ? orderBy : "_id"));
    }

    /**
     * Column indexes 0 to 3 must follow the projection order both callers use. The finally block
     * closes the cursor even if a getter throws. taxable is stored as an integer, and any nonzero
     * value reads as true.
     */
    private static List<Invoice.Item> read(Cursor c) {
        List<Invoice.Item> items = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                Invoice.Item item = new Invoice.Item();
                item.description = c.getString(0);
                item.quantity = c.getDouble(1);
                item.rate = c.getDouble(2);
                item.taxable = c.getInt(3) != 0;
                items.add(item);
            }
        } finally {
            c.close();
        }
        return items;
    }

    /** Deletes the items whose description contains {@code description} (equals it when exact; null: all). */
    public void deleteAll(String description, boolean exactMatch, String orderBy) {
        if (description == null) {
            db.delete("item", null, null);
        } else {
            db.delete("item", exactMatch ? "description = ?" : "description LIKE ?",
                    new String[]{exactMatch ? description : "%" + description + "%"});
        }
    }
}
