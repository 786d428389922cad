/*
 * Rewrites the purchases preferences from a given list of store purchases, on an executor the
 * caller chooses.
 */
package com.dormevo.woinvoice.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dormevo.billing.Purchase;

import java.util.List;
import java.util.concurrent.Executor;

import bolts.Task;

/**
 * Makes the app's record of purchases (the "purchases" preferences: product id to the store's
 * purchase data) match the purchases that the store holds.
 */
class PurchaseSyncTask {
    static final String PREFERENCES = "purchases";

    private final Context context;
    private final List<Purchase> purchases;
    private final Executor executor;

    PurchaseSyncTask(Context context, List<Purchase> purchases, Executor executor) {
        // Only the application context is kept, so the task holds no activity that was passed in.
        this.context = context.getApplicationContext();
        this.purchases = purchases;
        this.executor = executor;
    }

    Task<Void> execute() {
        return Task.call(() -> {
            // clear() is applied before the puts at commit. An empty list therefore leaves the
            // file empty, and a duplicate SKU keeps its last purchase.
            SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear();
            for (Purchase purchase : purchases) {
                editor.putString(purchase.getSku(), purchase.getOriginalJson());
            }
            // commit writes synchronously, and a false result faults the returned task.
            if (!editor.commit()) {
                throw new IllegalStateException("Purchases not saved");
            }
            return null;
        }, executor);
    }
}
