/*
 * Maps rows of the client table to Client objects and back, using one column list. Reads filter by
 * name and sort. Writes insert, update or delete one client matched by its _id, or delete many
 * with the same name filter the reads use. COLUMNS gives the single order that both read and
 * values depend on.
 */
package com.dormevo.woinvoice.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dormevo.woinvoice.model.Client;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the {@code client} table.
 */
public class ClientDao {

    /**
     * The order here matters: read takes column i into a fixed setter, and values writes fields[i]
     * to COLUMNS[i + 1], skipping _id.
     */
    private static final String[] COLUMNS = {"_id", "name", "billing_email", "mobile", "contact", "phone", "fax",
            "billing_address1", "billing_address2", "billing_address3", "shipping_name", "shipping_address1",
            "shipping_address2", "shipping_address3"};

    private final SQLiteDatabase db;

    public ClientDao(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Clients ordered by name (or by {@code orderBy}); a non-null {@code name} keeps those whose
     * name contains it, or equals it when {@code exactMatch}.
     */
    public List<Client> findClients(String name, boolean exactMatch, String orderBy) {
        String selection = null;
        String[] args = null;
        // A null name leaves selection and args null, which returns every client.
        if (name != null) {
            selection = exactMatch ? "name = ?" : "name LIKE ?";
            // For a partial match the name is wrapped in %, so "ann" matches both "Joanna" and
            // "Ann Lee".
            args = new String[]{exactMatch ? name : "%" + name + "%"};
        }
        List<Client> clients = new ArrayList<>();
        // The default sort ignores case, so "alice" comes before "Bob".
        Cursor c = db.query("client", COLUMNS, selection, args, null, null,
                orderBy != null ? orderBy : "name COLLATE NOCASE");
        try {
            while (c.moveToNext()) {
                clients.add(read(c));
            }
        } finally {
            c.close();
        }
        return clients;
    }

    /** Deletes the clients {@link #findClients} would find. */
    public void deleteAll(String name, boolean exactMatch, String orderBy) {
        if (name == null) {
            // A null name deletes every client row.
            db.delete("client", null, null);
        } else {
            db.delete("client", exactMatch ? "name = ?" : "name LIKE ?", new String[]{exactMatch ? name : "%" + name + "%"});
        }
    }

    public void insert(Client client) {
        // insertOrThrow throws on failure instead of returning -1, and the new row id is written
        // back onto the client.
        client.setId(db.insertOrThrow("client", null, values(client)));
    }

    public void update(Client client) {
        db.update("client", values(client), "_id = ?", new String[]{String.valueOf(client.getId())});
    }

    public void delete(Client client) {
        db.delete("client", "_id = ?", new String[]{String.valueOf(client.getId())});
    }

    private static Client read(Cursor c) {
        Client client = new Client();
        client.setId(c.getLong(0));
        client.setName(c.getString(1));
        client.setBillingEmail(c.getString(2));
        client.setMobile(c.getString(3));
        client.setContact(c.getString(4));
        client.setPhone(c.getString(5));
        client.setFax(c.getString(6));
        client.setBillingAddress1(c.getString(7));
        client.setBillingAddress2(c.getString(8));
        client.setBillingAddress3(c.getString(9));
        client.setShippingName(c.getString(10));
        client.setShippingAddress1(c.getString(11));
        client.setShippingAddress2(c.getString(12));
        client.setShippingAddress3(c.getString(13));
        return client;
    }

    /**
     * Null fields are stored as NULL. _id is never put, so an update keeps the row's id.
     */
    private static ContentValues values(Client client) {
        String[] fields = {client.getName(), client.getBillingEmail(), client.getMobile(), client.getContact(),
                client.getPhone(), client.getFax(), client.getBillingAddress1(), client.getBillingAddress2(),
                client.getBillingAddress3(), client.getShippingName(), client.getShippingAddress1(),
                client.getShippingAddress2(), client.getShippingAddress3()};
        ContentValues values = new ContentValues();
        for (int i = 0; i < fields.length; i++) {
            values.put(COLUMNS[i + 1], fields[i]);
        }
        return values;
    }
}
