/*
 * Reuses InvoiceListActivity with 1 passed to its constructor, and reports the estimates screen
 * each time it starts.
 */
package com.dormevo.woinvoice;

public class EstimateListActivity extends InvoiceListActivity {

    public EstimateListActivity() {
        super(1);
    }

    @Override
    public void onStart() {
        super.onStart();
        App.trackScreen(this, "/estimates", "Estimates");
    }
}
