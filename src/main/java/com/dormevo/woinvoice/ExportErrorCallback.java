/*
 * On a failed export, it resets the screen's export-pending flag, dismisses the progress dialog
 * and reports the error through App.showError, which both logs it and tells the user.
 */
package com.dormevo.woinvoice;

import android.app.ProgressDialog;

/**
 * Tells the user the export failed.
 */
class ExportErrorCallback {

    private final DataActivity activity;
    private final ProgressDialog dialog;

    ExportErrorCallback(DataActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    void onError(Exception error) {
        activity.exportPending = false;
        dialog.dismiss();
        App.showError(activity, activity.getString(R.string.error_exporting), error);
    }
}
