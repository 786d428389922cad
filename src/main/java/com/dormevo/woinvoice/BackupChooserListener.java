package com.dormevo.woinvoice;

import android.content.DialogInterface;

/**
 * The backup target picked on the data screen: device storage, Dropbox, Google Drive, email.
 */
class BackupChooserListener implements DialogInterface.OnClickListener {

    private final DataActivity activity;

    BackupChooserListener(DataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the item's position in the chooser, so the list must keep this order; any other
        // position does nothing.
        if (which == 0) {
            activity.backupToSdcard();
        } else if (which == 1) {
            activity.backupToDropbox();
        } else if (which == 2) {
            activity.backupToGoogleDrive();
        } else if (which == 3) {
            activity.emailDatabase();
        }
    }
}
