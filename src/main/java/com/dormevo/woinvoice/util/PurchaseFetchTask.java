/*
 * A Bolts continuation that turns a connected billing helper into the store's inventory, returning
 * every failure as a faulted Task instead of throwing it.
 */
package com.dormevo.woinvoice.util;

import android.content.Context;

import com.dormevo.billing.IabException;
import com.dormevo.billing.IabHelper;
import com.dormevo.billing.Inventory;

import bolts.Continuation;
import bolts.Task;

/**
 * Once billing is connected, reads the inventory of purchases from the store.
 */
class PurchaseFetchTask implements Continuation<IabHelper, Task<Inventory>> {
    private final Context context;

    PurchaseFetchTask(Context context) {
        this.context = context;
    }

    @Override
    public Task<Inventory> then(Task<IabHelper> billing) {
        if (billing.isFaulted()) {
            return Task.forError(billing.getError());
        }
        try {
            // Returning Task<Inventory> as the result gives the Task<Task<Inventory>> shape that
            // PurchaseErrorHandler unwraps.
            return Task.forResult(billing.getResult().queryInventory());
        } catch (IabException e) {
            return Task.forError(e);
        }
    }
}
