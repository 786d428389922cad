/*
 * Wraps a TaskListener in an AsyncTask. It shows a non-cancelable progress dialog, runs the
 * listener's work off the main thread, then, back on the main thread, closes the dialog and calls
 * onFinished.
 */
package com.dormevo.woinvoice.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Runs a Dropbox transfer behind a progress message.
 */
@SuppressWarnings("deprecation")
public class DropboxBackupTask extends AsyncTask<Void, Void, Void> {

    private final TaskListener listener;
    private final ProgressDialog progress;

    public DropboxBackupTask(Activity activity, TaskListener listener, String message) {
        this.listener = listener;
        this.progress = new ProgressDialog(activity);
        progress.setMessage(message);
        progress.setCancelable(false);
    }

    @Override
    protected void onPreExecute() {
        progress.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        listener.runInBackground();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Dismisses the dialog only if it is still on screen; onFinished runs either way.
        if (progress.isShowing()) {
            progress.dismiss();
        }
        listener.onFinished();
    }
}
