/*
 * doInBackground returns either the uploaded file's path or the caught exception as one Object,
 * and onPostExecute picks the handler by checking whether the result is an Exception. The setters
 * return this, so the handlers chain onto the constructor call, which has already started the
 * task.
 */
package com.dormevo.woinvoice;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Puts an exported file into the linked Dropbox in the background (started at once); the handlers
 * get its Dropbox path or the error on the main thread.
 */
@SuppressWarnings("deprecation")
class DropboxDownloadTask extends AsyncTask<Void, Void, Object> {

    private final DataActivity activity;
    private final String fileName;
    private DownloadSuccessHandler onSuccess;
    private DownloadErrorHandler onError;

    DropboxDownloadTask(DataActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
        execute();
    }

    DropboxDownloadTask onSuccess(DownloadSuccessHandler handler) {
        onSuccess = handler;
        return this;
    }

    DropboxDownloadTask onError(DownloadErrorHandler handler) {
        onError = handler;
        return this;
    }

    @Override
    protected Object doInBackground(Void... params) {
        File file = new File(fileName);
        try (InputStream in = new FileInputStream(file)) {
            // Only the file name, not its local directory, becomes the Dropbox name: for
            // /data/export/a.csv, that name is a.csv.
            return activity.dropboxSession.putFileOverwrite(file.getName(), in, file.length(), null).path;
        } catch (Exception e) {
            // Returning the exception instead of throwing it carries the failure to the main
            // thread, where the error handler can show dialogs.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof Exception) {
            onError.onError((Exception) result);
        } else {
            onSuccess.onDone((String) result);
        }
    }
}
