/*
 * Wraps one SharedPreferences.Editor with chained put calls. Nothing is stored until save commits
 * all of them synchronously.
 */
package com.dormevo.woinvoice.util;

import android.content.SharedPreferences;

/**
 * Collects changes to the app settings and writes them on {@link #save()}.
 */
public class SettingsEditor {

    private final SharedPreferences.Editor editor;

    public SettingsEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public SettingsEditor put(String key, String value) {
        return putString(key, value);
    }

    public SettingsEditor putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public SettingsEditor putBoolean(String key, Boolean value) {
        // A null Boolean throws NullPointerException here when it is unboxed.
        editor.putBoolean(key, value);
        return this;
    }

    public void save() {
        editor.commit();
    }
}
