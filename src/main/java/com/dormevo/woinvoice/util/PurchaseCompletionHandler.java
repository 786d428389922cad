package com.dormevo.woinvoice.util;

import android.util.Log;

import bolts.Continuation;
import bolts.Task;

/**
 * Ends one start of the service: a failed sync is handled, then the service stops that start.
 */
class PurchaseCompletionHandler implements Continuation<Void, Void> {
    private final BackgroundPurchaseService service;
    private final int startId;

    PurchaseCompletionHandler(BackgroundPurchaseService service, int startId) {
        this.service = service;
        this.startId = startId;
    }

    @Override
    public Void then(Task<Void> task) {
        // Runs after success and failure alike, so every start is stopped.
        if (task.isFaulted()) {
            service.handleError(task.getError());
        }
        Log.d("BackgroundPurchaseSvc", "Stopping: " + startId);
        // stopSelf(startId) stops the service only if this is its latest start, so a newer start
        // keeps it running.
        service.stopSelf(startId);
        return null;
    }
}
