package com.dormevo.woinvoice.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import bolts.Task;

/**
 * The background emailer that BackgroundEmailerService runs: one pass at a time, on a background
 * thread. When a pass ends it broadcasts "emailerStop" locally, which lets the service stop.
 */
public class AttachmentNamer {
    private static final String TAG = "AttachmentNamer";

    private final Context context;
    private boolean running;
    private int passes;

    public AttachmentNamer(Context context) {
        this.context = context.getApplicationContext();
    }

    /** False while a pass runs. */
    public synchronized boolean canStart() {
        return !running;
    }

    /**
     * Throws when a pass is running. running is set under the lock before the task starts, so a
     * second start cannot slip in between.
     */
    public synchronized void start() throws AlreadyStartedException {
        if (running) {
            throw new AlreadyStartedException();
        }
        running = true;
        Task.callInBackground(() -> {
            try {
                Log.d(TAG, "Pass " + (passes + 1));
            } finally {
                // Both fields change under the same lock that the public methods use. The
                // broadcast is sent after the lock is released.
                synchronized (AttachmentNamer.this) {
                    running = false;
                    passes++;
                }
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("emailerStop"));
            }
            return null;
        });
    }

    /** How many passes have ended. */
    public synchronized int getPasses() {
        return passes;
    }
}
