/*
 * Reads app settings from the default SharedPreferences and hands out SettingsEditor objects to
 * change them. Each edit() call starts a separate editor.
 */
package com.dormevo.woinvoice.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app settings, kept in the default shared preferences under the keys the screens write.
 */
@SuppressWarnings("deprecation")
public class SettingsFactory {

    protected final SharedPreferences preferences;

    public SettingsFactory(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public SettingsEditor edit() {
        return new SettingsEditor(preferences.edit());
    }

    public String getString(String key) {
        // A missing key reads as an empty string, so callers need no null check.
        return preferences.getString(key, "");
    }

    public String getInvoiceNotes() {
        return getString("notes.invoice");
    }

    public String getEstimateNotes() {
        return getString("notes.estimate");
    }

    public boolean isAutoSetToPaid() {
        // An unset key reads as false.
        return preferences.getBoolean("invoice.auto-set-to-paid", false);
    }
}
