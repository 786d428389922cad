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
        List<Invoice.Item> items = new ArrayList<>();
        Cursor c = db.query("item", new String[]{"description", "quantity", "rate", "taxable"}, "invoice_id = ?",
                new String[]{String.valueOf(invoiceId)}, null, null, "_id");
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
