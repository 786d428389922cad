package com.dormevo.woinvoice;

import android.view.View;

/**
 * A long press on the data screen's sync row runs a full sync.
 */
class SyncLongClickListener implements View.OnLongClickListener {

    private final DataActivity activity;

    SyncLongClickListener(DataActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.startFullSync();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
