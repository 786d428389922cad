/*
 * Uploads the local database file to the signed-in account's sync URL and records each run's
 * outcome in the sync preferences. startSync reads the session token and URL on the caller's
 * thread, uploads on a background task, and then always runs a continuation that writes the run
 * time and any error. The sync_data_changed flag links runs: it is cleared before each upload
 * attempt and set back to true when a run faults, so the next run sends the file again. sync and
 * the two-argument startSync only delegate to the three-argument startSync.
 */
package com.dormevo.woinvoice.sync;

import android.content.Context;
import android.content.SharedPreferences;

import com.dormevo.woinvoice.cloud.ApiClient;
import com.dormevo.woinvoice.util.StringUtils;
import com.parse.ParseUser;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import bolts.Continuation;
import bolts.Task;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Syncs the local database with the signed-in account's copy in the cloud API: the database
 * file is sent when it changed since the last sync (always on a full sync); the sync of a new
 * sign-in sends nothing, as the account's copy is then taken by InitialSync. Each run is recorded
 * in {@link SyncSettings#getPreferences}.
 */
public class SyncManager {

    /**
     * One client is shared by every sync; its read timeout allows up to 60 seconds for the
     * server's reply after the upload.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build();

    public static SharedPreferences getPreferences(Context context) {
        return SyncSettings.getPreferences(context);
    }

    public static Task<Void> sync(Context context, SyncType type, boolean fullSync) {
        return startSync(context, type, fullSync);
    }

    public static Task<Void> startSync(Context context, SyncType type) {
        return startSync(context, type, false);
    }

    public static Task<Void> startSync(Context context, final SyncType type, final boolean fullSync) {
        final Context app = context.getApplicationContext();
        final SharedPreferences preferences = SyncSettings.getPreferences(app);
        ParseUser user = ParseUser.getCurrentUser();
        final String sessionToken = user == null ? null : user.getSessionToken();
        // Without a session token the returned task is already faulted and the continuation below
        // is never attached, so no timestamp or error is recorded.
        if (StringUtils.isEmpty(sessionToken)) {
            return Task.forError(new SyncException("No signed-in account to sync with", null));
        }
        final String url = new ApiClient(app).getSyncUrl();
        return Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                File database = app.getDatabasePath("woinvoice.db");
                // Defaults to true, so a device that has never synced sends its file on its first
                // run.
                boolean dataChanged = preferences.getBoolean("sync_data_changed", true);
                preferences.edit().putBoolean("sync_data_changed", false).apply();
                // A Login sync never uploads; any other type uploads on a full sync or when the
                // flag was set, and only if the file exists.
                if (type != SyncType.Login && (fullSync || dataChanged)
                        && database.exists()) {
                    Request request = new Request.Builder().url(url).header("X-Session-Token", sessionToken)
                            .header("X-Sync-Type", type.name())
                            .put(RequestBody.create(database, MediaType.get("application/octet-stream"))).build();
                    try (Response response = CLIENT.newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            // Throwing faults the task, so the continuation records the response
                            // code and sets the flag again.
                            throw new SyncException("Sync refused: " + response.code(), null);
                        }
                    }
                }
                return null;
            }
        }).continueWithTask(new Continuation<Void, Task<Void>>() {
            @Override
            public Task<Void> then(Task<Void> task) {
                SharedPreferences.Editor editor = preferences.edit()
                        .putLong("sync_last_run_timestamp", System.currentTimeMillis());
                if (task.isFaulted()) {
                    editor.putString("sync_last_run_error", String.valueOf(task.getError()))
                            .putBoolean("sync_data_changed", true);
                } else {
                    editor.remove("sync_last_run_error");
                }
                editor.apply();
                // The original task is returned, so callers see the same result or error after it
                // has been recorded.
                return task;
            }
        });
    }
}
