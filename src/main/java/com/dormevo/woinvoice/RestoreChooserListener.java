/*
 * Acts on the restore source picked in a dialog. Choice 0 lists the backup files on device
 * storage, 1 restores from Dropbox, and 2 lets the user browse for a file; any other index does
 * nothing.
 */
package com.dormevo.woinvoice;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dormevo.woinvoice.util.AppPaths;
import com.dormevo.woinvoice.util.FileUtils;

/**
 * The restore source picked on the data screen: a backup on device storage, Dropbox, or a file
 * the user browses to.
 */
class RestoreChooserListener implements DialogInterface.OnClickListener {

    private final DataActivity activity;

    RestoreChooserListener(DataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // Declared final so the item listener below can read the chosen name by its index.
            final String[] files = FileUtils.listFiles(AppPaths.BACKUP_DIR);
            if (files.length > 0) {
                new AlertDialog.Builder(activity).setTitle(R.string.msgRestoreSdConfirm)
                        .setItems(files, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int item) {
                                // The listed names lack their folder, so the full path is rebuilt
                                // here.
                                activity.restoreFromSdcard(AppPaths.BACKUP_DIR + "/" + files[item]);
                            }
                        }).show();
            } else {
                // When there are no backups, the message names the folder that was searched.
                new AlertDialog.Builder(activity).setTitle(R.string.titleRestoreDBFail)
                        .setMessage(activity.getString(R.string.msgRestoreNoBackupsFoundSDCard) + "\n\n" + AppPaths.BACKUP_DIR)
                        .setPositiveButton(android.R.string.ok, null).show();
            }
        } else if (which == 1) {
            activity.restoreFromDropbox();
        } else if (which == 2) {
            activity.chooseRestoreFile();
        }
    }
}
