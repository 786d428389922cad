/*
 * Restores the database from Dropbox in two stages. runInBackground downloads the file to a temp
 * path and records whether that worked; onFinished then tests that file and only after that copies
 * it over the live database. The fields restoredPath and success carry the result between the two
 * stages, and a dialog reports the outcome either way.
 */
package com.dormevo.woinvoice;

import android.app.AlertDialog;

import com.dormevo.woinvoice.task.TaskListener;
import com.dormevo.woinvoice.util.FileUtils;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Takes "invoiceMaker.db" from the linked Dropbox into a temp file; once it passes the database
 * test it replaces the live database.
 */
class RestoreListener implements TaskListener {

    private static final String DB_NAME = "invoiceMaker.db";

    private final DataActivity activity;
    private String restoredPath;
    private boolean success;

    RestoreListener(DataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void runInBackground() {
        try {
            restoredPath = activity.createTempFile();
            // try-with-resources closes the temp file before it is tested or copied.
            try (OutputStream out = new FileOutputStream(restoredPath)) {
                activity.dropboxSession.getFile(DB_NAME, null, out, null);
            }
            success = true;
        } catch (Exception e) {
            success = false;
            App.logError(activity, "Dropbox restore failed", e);
        }
    }

    @Override
    public void onFinished() {
        if (success) {
            try {
                // If the test throws, the copy is skipped and the live database stays unchanged.
                activity.testDatabase(restoredPath);
                FileUtils.copyFile(restoredPath, activity.databasePath);
            } catch (Exception e) {
                App.logError(activity, "Failed to test or copy the database in dropbox restore", e);
                success = false;
            }
        }
        new AlertDialog.Builder(activity).setTitle(R.string.menu_backup)
                .setMessage(activity.getString(success ? R.string.dbRestoreSuccessMsg : R.string.dbRestoreFailMsg) + "\n\n" + DB_NAME)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
