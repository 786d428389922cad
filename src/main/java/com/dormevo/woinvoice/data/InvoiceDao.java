/*
 * Reads the invoice table into Invoice and Contact objects. list and findContacts share one
 * private query that turns the kind, status and client-name filters into an AND-joined selection
 * ordered by descending _id. getInvoice loads one full row plus its items, and deleteForClient
 * removes all of a client's invoices together with their items.
 */
package com.dormevo.woinvoice.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dormevo.woinvoice.model.Contact;
import com.dormevo.woinvoice.model.Invoice;

import java.util.ArrayList;
import java.util.Date;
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
        // Only id, kind, number and client name are read; the other Invoice fields keep their
        // defaults.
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
                // Each contact carries the invoice's _id as its id, giving one contact per invoice
                // row, with repeats when a client has several invoices.
                contacts.add(new Contact(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        } finally {
            c.close();
        }
        return contacts;
    }

    /**
     * Returns the same result as findContacts.
     */
    public List<Contact> listContacts(int kind, short status, String clientName) {
        return findContacts(kind, status, clientName);
    }

    /** The invoice with its items, or null. */
    public Invoice getInvoice(String id) {
        // Looks the row up by the string id; when nothing matches, the cursor is empty and the
        // method returns null.
        Cursor c = db.query("invoice", new String[]{"_id", "kind", "number", "client_name", "date", "due_date",
                "paid_date", "paid_amount", "po_number", "contact_name", "contact_email", "tax_rate", "discount_type",
                "discount_rate", "discount_amount"}, "_id = ?", new String[]{id}, null, null, null);
        Invoice invoice = null;
        try {
            if (c.moveToFirst()) {
                invoice = new Invoice();
                invoice.setId(c.getLong(0));
                invoice.setKind(c.getInt(1));
                invoice.setNumber(c.getString(2));
                invoice.setClientName(c.getString(3));
                // Dates are stored as epoch milliseconds, and a NULL column stays null instead of
                // becoming 1970.
                invoice.setDate(c.isNull(4) ? null : new Date(c.getLong(4)));
                invoice.setDueDate(c.isNull(5) ? null : new Date(c.getLong(5)));
                invoice.setPaidDate(c.isNull(6) ? null : new Date(c.getLong(6)));
                invoice.setPaidAmount(c.getDouble(7));
                invoice.setPoNumber(c.getString(8));
                // The contact reuses the id passed in and takes the client name from column 3.
                invoice.setContact(new Contact(id, c.getString(3), c.getString(9), c.getString(10)));
                invoice.setTaxRate(c.getDouble(11));
                invoice.getSetting().setDiscountType(c.getInt(12));
                invoice.getSetting().setDiscountRate(c.getDouble(13));
                invoice.getSetting().setDiscountAmount(c.getFloat(14));
            }
        } finally {
            c.close();
        }
        if (invoice != null) {
            // Items are loaded after the invoice cursor is closed, and only when a row was found.
            invoice.getItems().addAll(new ItemDao(db).listForInvoice(invoice.getId()));
        }
        return invoice;
    }

    /** Deletes the invoices, with their items, of the client of the invoice with that id. */
    public void deleteForClient(String id) {
        // The client is found by the name on the invoice with this id, so every invoice with that
        // client name is removed, of any kind.
        String where = "client_name = (SELECT client_name FROM invoice WHERE _id = ?)";
        // Items are deleted first because their subquery finds invoices by client name; after the
        // invoices were gone it would match none and leave the items behind.
        db.delete("item", "invoice_id IN (SELECT _id FROM invoice WHERE " + where + ")", new String[]{id});
        db.delete("invoice", where, new String[]{id});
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
        // For example, kind 0, status -1 and clientName "Ac" give "kind = ? AND client_name LIKE
        // ?" with args "0" and "%Ac%". With no filters the selection is null and every row is
        // read.
        String selection = conditions.isEmpty() ? null : android.text.TextUtils.join(" AND ", conditions);
        // Ordering by _id DESC puts the most recently inserted rows first.
        return db.query("invoice", columns, selection, args.toArray(new String[0]), null, null, "_id DESC");
    }
}
