package com.dormevo.woinvoice.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A date and time as the user reads them: the date in the user's pattern, then the time.
 */
public class DateFormatter {

    public static String formatDateTime(Date date, String datePattern) {
        // The time is always 24-hour, appended after a space, whatever the date pattern is.
        return new SimpleDateFormat(datePattern + " HH:mm").format(date);
    }
}
