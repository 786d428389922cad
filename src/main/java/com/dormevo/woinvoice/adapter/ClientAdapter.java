/*
 * Feeds a list view one row per client, showing the client's name, and uses the clients' database
 * ids as item ids. Rows are recycled when the list passes back an old view.
 */
package com.dormevo.woinvoice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dormevo.woinvoice.model.Client;

import java.util.List;

/**
 * Rows of client names.
 */
public class ClientAdapter extends BaseAdapter {

    protected final Context context;
    protected List<Client> clients;

    public ClientAdapter(Context context, List<Client> clients) {
        this.context = context;
        this.clients = clients;
    }

    /**
     * Replaces the list reference it holds, without copying, then asks the list to redraw.
     */
    public void setClients(List<Client> clients) {
        this.clients = clients;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return clients.size();
    }

    @Override
    public Client getItem(int position) {
        return clients.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Gives the list the client's database id, so a selected row maps back to its client.
        return clients.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; otherwise it inflates a new one-line row.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getName());
        return row;
    }
}
