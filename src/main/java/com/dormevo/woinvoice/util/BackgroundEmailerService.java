/*
 * Starts the AttachmentNamer from App.getAttachmentNamer for a bounded time on each start request.
 * onStartCommand starts it only when a namer exists and reports canStart. It then registers a
 * local receiver for the "emailerStop" action and waits on whichever finishes first: the stop task
 * that receiver completes, or a one-minute delay. When either finishes, the service stops itself
 * for that start request; an exception stops it at once. onDestroy unregisters the receiver.
 */
package com.dormevo.woinvoice.util;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import com.dormevo.woinvoice.App;

import java.util.ArrayList;

import bolts.Continuation;
import bolts.Task;

/**
 * Service that runs the emailer in the background and stops itself when told to
 * or after a minute.
 */
public class BackgroundEmailerService extends Service {

    /**
     * A TaskCompletionSource completes at most once and trySetResult ignores later calls, so
     * repeated stop broadcasts are harmless; every start request of this service instance uses the
     * same source.
     */
    private final Task<Void>.TaskCompletionSource stopTaskSource = Task.create();

    // A receiver that listens for a broadcasted intent stating that we should
    // stop.
    final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("BckgEmailerService",
                "Received broadcast intent: " + intent.getAction());

            stopTaskSource.trySetResult(null);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Log.d("BckgEmailerService", String.format("onStartCommand (Flags=%d, StartId=%d, Intent=", flags, startId) +
                intent + ")");

        try {
            AttachmentNamer attachmentNamer = App.getAttachmentNamer();
            // When the namer is null or reports it cannot start, nothing is started and no stop is
            // scheduled in this call.
            if (attachmentNamer != null && attachmentNamer.canStart()) {
                Log.d("BckgEmailerService", "Starting emailer");
                // The receiver is registered before start so that a stop broadcast sent while the
                // emailer is starting is not missed.
                registerStopReceiver();
                attachmentNamer.start();

                // Stop when either the stop broadcast arrives or a minute has passed.
                ArrayList<Task<?>> tasks = new ArrayList<Task<?>>();
                tasks.add(stopTaskSource.getTask());
                // 1000L * 60 = 60000 ms, the one-minute cap on a run.
                tasks.add(Task.delay(1000L * 60));

                // whenAny completes as soon as either task does, so the continuation runs once per
                // start request whichever way it ends.
                Task.whenAny(tasks).continueWith(new Continuation<Task<?>, Void>() {
                    @Override
                    public Void then(Task<Task<?>> parent) throws Exception {
                        Log.d("BckgEmailerService", "Stopping: " + startId);
                        // stopSelf(startId) stops the service only if startId is the latest start
                        // request, so a newer onStartCommand keeps the service alive until its own
                        // stop.
                        BackgroundEmailerService.this.stopSelf(startId);
                        return null;
                    }
                });
            } else {
                Log.d("BckgEmailerService", "NOT starting emailer");
            }

        } catch (Exception ex) {
            App.logError(this, "Exception occurred in background emailer service", ex);
            Log.d("BckgEmailerService", "Stopping: " + startId);
            stopSelf(startId);
        }

        // START_NOT_STICKY means that if the process is killed, the system does not recreate the
        // service unless new start intents are pending.
        return Service.START_NOT_STICKY;
    }

    private void registerStopReceiver() {
        Log.d("BckgEmailerService", "Registering local receiver");
        // A local broadcast with this action completes the stop task;
        // NotificationsModule.sendNotification sends one when called with this name.
        IntentFilter filter = new IntentFilter("emailerStop");
        LocalBroadcastManager.getInstance(this).registerReceiver(stopReceiver, filter);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Log.d("BckgEmailerService", "onDestroy");
        try {
            // This runs even when the emailer never started and the receiver was never registered;
            // any exception is dropped so that super.onDestroy still runs.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver);
        } catch (Exception e) {
            // Failures to unregister are ignored.
        }

        super.onDestroy();
    }
}
