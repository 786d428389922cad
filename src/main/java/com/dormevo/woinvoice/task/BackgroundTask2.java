package com.dormevo.woinvoice.task;

import android.os.AsyncTask;

/**
 * A task of a screen: {@code doInBackground} runs off the main thread, {@code onPostExecute} gets
 * its result on the main thread.
 */
@SuppressWarnings("deprecation")
public abstract class BackgroundTask2 extends AsyncTask<Void, Void, Object> {

    /**
     * An AsyncTask executes only once, so call this once per instance.
     */
    public void start() {
        execute();
    }
}
