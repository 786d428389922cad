package com.dormevo.woinvoice.util;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * The app's display preferences (setting "date.format"; by default the device's short date).
 */
public class AppPreferences extends SettingsFactory {

    public AppPreferences(Context context) {
        super(context);
    }

    /**
     * The setting must not be null. An empty setting means the device's short date pattern.
     */
    public String getDateFormat() {
        String format = getString("date.format");
        return format.isEmpty() ? ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT)).toPattern() : format;
    }
}
