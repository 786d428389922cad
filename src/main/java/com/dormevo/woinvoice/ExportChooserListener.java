package com.dormevo.woinvoice;

import android.content.DialogInterface;

/**
 * The export target picked on the data screen; its index is the export location.
 */
class ExportChooserListener implements DialogInterface.OnClickListener {

    private final DataActivity activity;

    ExportChooserListener(DataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The item index is passed on unchanged, so the chooser's item order must match the export
        // locations.
        activity.exportData(which);
    }
}
