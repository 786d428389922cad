package com.dormevo.woinvoice.task;

/**
 * The two halves of a background job: its work, then what the screen does with the outcome.
 */
public interface TaskListener {

    /** Runs off the main thread. */
    void runInBackground();

    /** Runs on the main thread once the work is done. */
    void onFinished();
}
