/*
 * Acts as a TaskListener: runInBackground uploads the database file to the linked Dropbox,
 * replacing any earlier copy under the same name, and onFinished shows the outcome. The success
 * field carries that outcome between the two calls, so onFinished must be called after the upload
 * step.
 */
package com.dormevo.woinvoice;

import android.app.AlertDialog;

import com.dormevo.woinvoice.task.TaskListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Backs the database up to the linked Dropbox as "invoiceMaker.db", then tells the user.
 */
class BackupListener implements TaskListener {

    private static final String DB_NAME = "invoiceMaker.db";

    private final DataActivity activity;
    private boolean success;

    BackupListener(DataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void runInBackground() {
        File file = new File(activity.databasePath);
        try (InputStream in = new FileInputStream(file)) {
            activity.dropboxSession.putFileOverwrite(DB_NAME, in, file.length(), null);
            success = true;
        } catch (Exception e) {
            // Any failure, including a missing file, is logged and later shown as a failed backup
            // instead of being thrown.
            success = false;
            App.logError(activity, activity.getString(R.string.err_dropbox_backup_failed), e);
        }
    }

    @Override
    public void onFinished() {
        new AlertDialog.Builder(activity).setTitle(success ? R.string.msgBackupDBSuccess : R.string.msgBackupDBFail)
                .setMessage(DB_NAME).setPositiveButton(android.R.string.ok, null).show();
    }
}
