/*
 * Adds a second line to each client row, naming the people that client's invoices went to, looked
 * up by client name in a map.
 */
package com.dormevo.woinvoice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormevo.woinvoice.model.Client;
import com.dormevo.woinvoice.model.Contact;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rows of client names, each with the contacts its invoices were sent to.
 */
public class ClientSelectAdapter extends ClientAdapter {

    /**
     * Keyed by client name, not id; a client missing from the map gets an empty second line.
     */
    private Map<String, List<Contact>> contactsByClient;

    public ClientSelectAdapter(Context context, List<Client> clients, Map<String, List<Contact>> contactsByClient) {
        super(context, clients);
        this.contactsByClient = contactsByClient;
    }

    /**
     * The map is set before setClients because setClients notifies the list, which may redraw rows
     * from the map at once.
     */
    public void setClientsAndContacts(List<Client> clients, Map<String, List<Contact>> contactsByClient) {
        this.contactsByClient = contactsByClient;
        setClients(clients);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        Client client = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(client.getName());
        // A LinkedHashSet drops repeated names but keeps first-seen order, so contacts named Ann,
        // Ann and Bo give "Ann, Bo".
        Set<String> names = new LinkedHashSet<>();
        List<Contact> contacts = contactsByClient.get(client.getName());
        if (contacts != null) {
            for (Contact contact : contacts) {
                // A contact with no name shows its email instead, and one with neither is skipped.
                String name = !TextUtils.isEmpty(contact.getName()) ? contact.getName() : contact.getEmail();
                if (!TextUtils.isEmpty(name)) {
                    names.add(name);
                }
            }
        }
        ((TextView) row.findViewById(android.R.id.text2)).setText(TextUtils.join(", ", names));
        return row;
    }
}
