/*
 * Receives the exported CSV's path and routes it by the location index chosen in the export
 * chooser.
 */
package com.dormevo.woinvoice;

import android.app.ProgressDialog;

import com.dormevo.woinvoice.util.DefaultAppHelper;

/**
 * Hands the exported CSV to the target picked: 0 email, 1 device storage, 2 Dropbox, 3 Google
 * Drive.
 */
class ExportSuccessCallback {

    private final DataActivity activity;
    private final int location;
    private final ProgressDialog dialog;

    ExportSuccessCallback(DataActivity activity, int location, ProgressDialog dialog) {
        this.activity = activity;
        this.location = location;
        this.dialog = dialog;
    }

    void onExported(String path) {
        // Dropbox is handled first and leaves the progress dialog open. The dialog is passed on so
        // the upload's handlers can dismiss it, while every other target closes it here.
        if (location == 2) {
            App.trackEvent(activity, "export", "dropbox");
            activity.downloadFromDropbox(path, dialog);
            return;
        }
        dialog.dismiss();
        // Each target also sends an export event labelled with its name. An index outside 0 to 3
        // only closes the dialog.
        if (location == 0) {
            App.trackEvent(activity, "export", "email");
            DefaultAppHelper.shareFile(activity, path);
        } else if (location == 1) {
            App.trackEvent(activity, "export", "sdcard");
            activity.showExportedMessage(path);
        } else if (location == 3) {
            App.trackEvent(activity, "export", "google drive");
            activity.exportToGoogleDrive(path);
        }
    }
}
