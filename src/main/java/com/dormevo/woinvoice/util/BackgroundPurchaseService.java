/*
 * Runs a background purchase sync each time the service is started. Every start chains three bolts
 * tasks: a purchase query, an error-handling step and a completion step. All of them run on one
 * shared single-thread executor, so they execute one after another. queryPurchases continues from
 * the app's billing task on that executor, and syncPurchases hands the same executor to the sync
 * task. handleError decides whether a failure is only logged or reported through the app.
 */
package com.dormevo.woinvoice.util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.dormevo.billing.IabException;
import com.dormevo.billing.Inventory;
import com.dormevo.billing.Purchase;
import com.dormevo.woinvoice.App;
import com.parse.ParseException;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeoutException;

import bolts.Task;

/**
 * Queries the purchases known to the store and syncs them in the background,
 * running all steps on a single worker thread.
 */
public class BackgroundPurchaseService extends Service {
    /**
     * Static, so every service instance and start request share this one thread, and queued work
     * runs in the order it was submitted.
     */
    private static final ExecutorService executor = Executors
            .newFixedThreadPool(1);

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        Log.d("BackgroundPurchaseSvc", String.format(
                "onStartCommand (Flags=%d, StartId=%d, Intent=", flags,
                startId) + intent + ")");

        try {
            // In bolts, onSuccessTask is skipped when the query task fails, while continueWith
            // runs the completion handler whether the earlier steps succeeded or failed.
            Task.call(new PurchaseQueryTask(this), executor)
                    .onSuccessTask(new PurchaseErrorHandler(this), executor)
                    .continueWith(new PurchaseCompletionHandler(this, startId), executor);
        } catch (Exception e) {
            // This only catches exceptions thrown while building the chain; failures inside the
            // tasks travel down the chain instead.
            handleError(e);
            Log.d("BackgroundPurchaseSvc", "Stopping: " + startId);
            // Passing startId stops the service only if no newer start request has arrived since.
            stopSelf(startId);
        }

        // If the process is killed, the system does not recreate the service until another start
        // request comes in.
        return START_NOT_STICKY;
    }

    // Timeouts, billing response 6 and Parse error 100 are only logged;
    // everything else is reported through the app.
    final void handleError(Throwable ex) {
        if (ex instanceof TimeoutException) {
            Log.e("BackgroundPurchaseSvc",
                    "Exception occurred in backgroundPurchaseService", ex);
        } else if (ex instanceof IabException
                && ((IabException) ex).getResult().getResponse() == 6) {
            Log.e("BackgroundPurchaseSvc",
                    "Exception occurred in backgroundPurchaseService", ex);
        } else {
            if (ex instanceof ParseException) {
                int errorCode = AccountUtils.getErrorCode((Exception) ex);
                if (errorCode == 100) {
                    Log.e("BackgroundPurchaseSvc",
                            "ParseException occurred in backgroundPurchaseService: "
                                    + errorCode,
                            ex);
                    return;
                }
            }
            // Wrapping the failure gives it a fixed message and keeps the original as the cause.
            App.reportException(
                    this,
                    "Exception occurred in backgroundPurchaseService",
                    new Exception(
                            "Exception occurred in backgroundPurchaseService",
                            ex));
        }
    }

    final Task<Inventory> queryPurchases() {
        final App app = App.getInstance();
        // continueWithTask runs the fetch after the billing task finishes, even when that task
        // failed, and runs it on the shared executor.
        return app.getBillingTask().continueWithTask(new PurchaseFetchTask(this), executor);
    }

    public static Task<Void> syncPurchases(
            final Context context,
            final List<Purchase> purchases) {
        // Static, so callers need no service instance; sync work still waits behind any service
        // steps already queued on the single thread.
        return new PurchaseSyncTask(context, purchases, executor).execute();
    }

    @Override
    public void onDestroy() {
        Log.d("BackgroundPurchaseSvc", "onDestroy");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null; // No binder
    }
}
