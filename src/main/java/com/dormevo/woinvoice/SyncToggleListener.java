package com.dormevo.woinvoice;

import android.view.View;

import com.dormevo.woinvoice.sync.SyncSettings;

/**
 * Turns sync on or off as the data screen's toggle says.
 */
class SyncToggleListener implements View.OnClickListener {

    private final DataActivity activity;

    SyncToggleListener(DataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The toggle's current state is stored as the sync setting.
        SyncSettings.setSyncEnabled(activity, activity.syncToggle.isChecked());
        // Refreshes the summary so it matches the new setting at once.
        activity.updateSyncSummary();
    }
}
