/*
 * Runs after an export's Dropbox upload succeeds. It clears the export-pending flag and dismisses
 * the progress dialog, then shows the path. For /report.csv, the message is the exported-to text,
 * a blank line, then "/report.csv (" followed by the Dropbox menu label and ")".
 */
package com.dormevo.woinvoice;

import android.app.AlertDialog;
import android.app.ProgressDialog;

/**
 * Tells the user where in Dropbox the export went.
 */
class DownloadSuccessHandler {

    private final DataActivity activity;
    private final ProgressDialog dialog;

    DownloadSuccessHandler(DataActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    void onDone(String dropboxPath) {
        activity.exportPending = false;
        dialog.dismiss();
        new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.exported_to) + "\n\n" + dropboxPath
                + " (" + activity.getString(R.string.menuDropbox) + ")").setPositiveButton(android.R.string.ok, null).show();
    }
}
