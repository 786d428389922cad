package com.dormevo.woinvoice.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dormevo.woinvoice.sync.SyncSettings;

/**
 * The state kept for the signed-in account: its subscription, and what is reset when another
 * account signs in.
 */
public class AccountSwitcher {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("subscription", Context.MODE_PRIVATE);
    }

    public static void saveSubscription(Context context, Subscription subscription) {
        // Clearing first means that a null subscription leaves no "status", which getPurchaseInfo
        // reads as "none".
        SharedPreferences.Editor editor = preferences(context).edit().clear();
        if (subscription != null) {
            editor.putString("status", subscription.getStatus()).putLong("expires_at", subscription.getExpiresAt());
        }
        editor.apply();
    }

    public static void setSubscription(Context context, Subscription subscription) {
        saveSubscription(context, subscription);
    }

    /** The saved purchase, or null when the account has none. */
    public static PurchaseInfo getPurchaseInfo(Context context) {
        SharedPreferences preferences = preferences(context);
        // A missing status counts as "none", so a cleared or never-saved subscription gives null.
        // A missing expiry reads as 0.
        String status = preferences.getString("status", "none");
        return "none".equals(status) ? null : new PurchaseInfo(new Subscription(status, preferences.getLong("expires_at", 0)));
    }

    /** Forgets the previous account's subscription, sync record and account. */
    public static void reset(Context context) {
        // Clears three stores: "subscription", the sync settings and the "account" file that
        // AccountProvider reads. Afterwards nothing of the previous account remains in them.
        preferences(context).edit().clear().apply();
        SyncSettings.getPreferences(context).edit().clear().apply();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
