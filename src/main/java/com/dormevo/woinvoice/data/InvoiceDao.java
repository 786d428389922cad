package com.dormevo.woinvoice.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dormevo.woinvoice.model.Contact;
import com.dormevo.woinvoice.model.Invoice;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the {@code invoice} table.
 */
public class InvoiceDao {

    protected final SQLiteDatabase db;

    public InvoiceDao(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * The invoices of one kind (0 invoice, 1 estimate; -1 any) and status (-1 any) whose client
     * name contains {@code clientName} (null: any), newest first.
     */
    public List<Invoice> list(int kind, short status, String clientName) {
        List<Invoice> invoices = new ArrayList<>();
        Cursor c = query(new String[]{"_id", "kind", "number", "client_name"}, kind, status, clientName);
        try {
            while (c.moveToNext()) {
                Invoice invoice = new Invoice();
                invoice.setId(c.getLong(0));
                invoice.setKind(c.getInt(1));
                invoice.setNumber(c.getString(2));
                invoice.setClientName(c.getString(3));
                invoices.add(invoice);
            }
        } finally {
            c.close();
        }
        return invoices;
    }

    /**
     * The contacts of the invoices of one kind (0 invoice, 1 estimate; -1 any) and status (-1
     * any) whose client name contains {@code clientName} (null: any), newest first.
     */
    public List<Contact> findContacts(int kind, short status, String clientName) {
        List<Contact> contacts = new ArrayList<>();
        Cursor c = query(new String[]{"_id", "client_name", "contact_name", "contact_email"}, kind, status, clientName);
        try {
            while (c.moveToNext()) {
                contacts.add(new Contact(c.getLong(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        } finally {
            c.close();
        }
        return contacts;
    }

    private Cursor query(String[] columns, int kind, short status, String clientName) {
        List<String> conditions = new ArrayList<>();
        List<String> args = new ArrayList<>();
        if (kind >= 0) {
            conditions.add("kind = ?");
            args.add(String.valueOf(kind));
        }
        if (status >= 0) {
            conditions.add("status = ?");
            args.add(String.valueOf(status));
        }
        if (clientName != null) {
            conditions.add("client_name LIKE ?");
            args.add("%" + clientName + "%");
        }
        String selection = conditions.isEmpty() ? null : android.text.TextUtils.join(" AND ", conditions);
        return db.query("invoice", columns, selection, args.toArray(new String[0]), null, null, "_id DESC");
    }
}
