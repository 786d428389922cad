package com.dormevo.woinvoice.sync;

import android.content.Context;
import android.content.SharedPreferences;

import bolts.Task;

/**
 * Whether sync is on, and the record of the last sync run ("sync_last_run_timestamp",
 * "sync_last_run_error") and of local changes not yet synced ("sync_data_changed").
 */
public class SyncSettings {

    public static SharedPreferences getPreferences(Context context) {
        // This file is shared with SyncManager; the keys must match there.
        return context.getSharedPreferences("sync", Context.MODE_PRIVATE);
    }

    public static boolean isSyncEnabled(Context context) {
        // Off until it is set.
        return getPreferences(context).getBoolean("sync_enabled", false);
    }

    public static void setSyncEnabled(Context context, boolean enabled) {
        getPreferences(context).edit().putBoolean("sync_enabled", enabled).apply();
    }

    public static void markDataChanged(Context context) {
        // The next sync that is not a full sync uploads again.
        getPreferences(context).edit().putBoolean("sync_data_changed", true).apply();
    }

    /**
     * This call does not check isSyncEnabled.
     */
    public static Task<Void> requestSync(Context context, SyncType type, boolean fullSync) {
        return SyncManager.startSync(context, type, fullSync);
    }
}
