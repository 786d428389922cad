package com.dormevo.woinvoice.util;

import com.dormevo.billing.Inventory;

import java.util.concurrent.Callable;

import bolts.Task;

/**
 * Asks the store, through the service's billing connection, what the user owns.
 */
class PurchaseQueryTask implements Callable<Task<Inventory>> {
    private final BackgroundPurchaseService service;

    PurchaseQueryTask(BackgroundPurchaseService service) {
        this.service = service;
    }

    @Override
    public Task<Inventory> call() {
        // Returns the query task itself. The caller therefore gets a Task<Task<Inventory>>, which
        // PurchaseErrorHandler unwraps.
        return service.queryPurchases();
    }
}
