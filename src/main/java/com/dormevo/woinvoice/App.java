package com.dormevo.woinvoice;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.dormevo.billing.IabHelper;
import com.dormevo.woinvoice.util.AttachmentNamer;

import bolts.Task;

/**
 * The app's Application: the one instance, the chain of start-up work that later work runs after,
 * and the shared ways to log and report errors.
 */
public class App extends Application {

    private static final String TAG = "App";

    private static App instance;

    private Task<Void> tasks = Task.forResult(null);
    private Task<IabHelper> billingTask;
    private AttachmentNamer attachmentNamer;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        attachmentNamer = new AttachmentNamer(this);
    }

    /** The emailer that runs in the background; null before the app has started. */
    public static AttachmentNamer getAttachmentNamer() {
        return instance == null ? null : instance.attachmentNamer;
    }

    /** The connection to the store's billing service, made once, on first use. */
    public synchronized Task<IabHelper> getBillingTask() {
        if (billingTask == null || billingTask.isFaulted()) {
            billingTask = new IabHelper(this).startSetup();
        }
        return billingTask;
    }

    /** The app's pending work; what is chained on it runs after that work. */
    public synchronized Task<Void> getTasks() {
        return tasks;
    }

    /** Logs a handled error. */
    public static void logError(Context context, String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Reports an error that should not have happened. */
    public static void reportException(Context context, String message, Exception error) {
        Log.e(TAG, "Reported: " + message, error);
    }
}
