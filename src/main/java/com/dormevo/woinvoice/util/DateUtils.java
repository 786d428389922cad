package com.dormevo.woinvoice.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as the user reads them; no date gives "".
 */
public class DateUtils {

    /**
     * A null date gives "" rather than an exception. The pattern must be a valid SimpleDateFormat
     * pattern.
     */
    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Uses the user's date setting, or the device's short date when that setting is empty.
     */
    public static String format(Date date, AppPreferences preferences) {
        return format(date, preferences.getDateFormat());
    }
}
