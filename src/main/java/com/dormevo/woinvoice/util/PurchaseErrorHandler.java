package com.dormevo.woinvoice.util;

import com.dormevo.billing.Inventory;

import bolts.Continuation;
import bolts.Task;

/**
 * Takes the outcome of the store query: a failed query is handled by the service (logged or
 * reported) and ends the run; an inventory has its purchases synced.
 */
class PurchaseErrorHandler implements Continuation<Task<Inventory>, Task<Void>> {
    private final BackgroundPurchaseService service;

    PurchaseErrorHandler(BackgroundPurchaseService service) {
        this.service = service;
    }

    @Override
    public Task<Void> then(Task<Task<Inventory>> task) {
        // The outer task holds the query task. A failed query ends here as a successful null
        // result, so the completion handler does not handle that error a second time.
        return task.getResult().continueWithTask(query -> {
            if (query.isFaulted()) {
                service.handleError(query.getError());
                return Task.forResult(null);
            }
            return BackgroundPurchaseService.syncPurchases(service, query.getResult().getAllPurchases());
        });
    }
}
