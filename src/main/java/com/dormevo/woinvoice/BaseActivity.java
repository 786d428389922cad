package com.dormevo.woinvoice;

import android.os.Bundle;

/**
 * Base of the older data screens (clients, company, discount, account).
 */
public class BaseActivity extends com.dormevo.woinvoice.view.BaseActivity {

    protected void setupLayout(Bundle state, int layout) {
        createWithLayout(state, layout);
    }

    /**
     * Records that the local data changed, so the next sync sends it.
     */
    protected void markDataChanged() {
        com.dormevo.woinvoice.sync.SyncSettings.markDataChanged(this);
    }

}
