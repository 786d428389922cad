/*
 * Shows the local invoices of one kind, 0 for invoices and 1 for estimates, as two-line rows of
 * number and client name. The list is read again from the database in every onResume, so changes
 * made on other screens appear on return. The shared database is held under the tag
 * "InvoiceListActivity" until onDestroy.
 */
package com.dormevo.woinvoice;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dormevo.woinvoice.data.DatabaseManager;
import com.dormevo.woinvoice.data.InvoiceDao;
import com.dormevo.woinvoice.model.Invoice;

import java.util.List;

/**
 * The list of the local database's invoices of one kind (0 invoices, 1 estimates), newest first.
 */
public class InvoiceListActivity extends BaseActivity {

    private final int kind;
    private ListView listView;
    private TextView emptyView;

    public InvoiceListActivity(int kind) {
        this.kind = kind;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.createWithLayout(state, R.layout.activity_invoice_list);
        setTitle(kind == 1 ? R.string.title_estimates : R.string.title_invoices);
        listView = (ListView) findViewById(R.id.listView);
        emptyView = (TextView) findViewById(R.id.emptyView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SQLiteDatabase db = DatabaseManager.getInstance().open("InvoiceListActivity");
        // A status of -1 and a null client name mean no filter on those columns; rows come newest
        // first.
        final List<Invoice> invoices = new InvoiceDao(db).list(kind, (short) -1, null);
        listView.setAdapter(new ArrayAdapter<Invoice>(this, android.R.layout.simple_list_item_2, android.R.id.text1,
                invoices) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base view fills text1 with toString(), so both lines are then overwritten
                // from the item.
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getNumber());
                ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getClientName());
                return row;
            }
        });
        // The empty view shows only when the query found no rows.
        emptyView.setVisibility(invoices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Repeated opens in onResume add the same tag only once, so this single close releases
        // this screen's hold.
        DatabaseManager.getInstance().close("InvoiceListActivity");
        super.onDestroy();
    }
}
