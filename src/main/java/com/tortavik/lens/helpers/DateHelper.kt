/*
 * Formats dates and times as strings and derives offsets from the device calendar and time zone.
 * Both SimpleDateFormat instances are shared object state, and getTodayS3Format resets its
 * formatter's zone to UTC on every call.
 */
package com.tortavik.lens.helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object DateHelper {

    private const val SECOND: Int = 1000
    private const val MINUTE: Int = 60 * SECOND
    private const val HOUR: Int = 60 * MINUTE

    private const val FORMAT_DATE_STRING = "%d-%02d-%02d"
    private const val FORMAT_TIME_STRING = "%02d:%02d:%02d"
    private const val TIME_ZONE_UTC = "UTC"

    /**
     * The single d leaves the day unpadded, so the 5th prints as 5, while S3_FORMAT pads it to 05.
     */
    private var SERVER_FORMAT = SimpleDateFormat("yyyy-MM-d HH:mm:ss.SSS")
    private var S3_FORMAT = SimpleDateFormat("yyyy-MM-dd")

    fun getTimeZoneOffset(): Float {
        val timezone = TimeZone.getDefault()
        val offsetMillis = timezone.getOffset(Date().time)
        // The offset is for the current instant, so daylight saving is included; 19,800,000 ms
        // divided by 3,600,000 gives 5.5.
        return offsetMillis.toFloat() * 1.0f / HOUR
    }

    fun getDateString(calendar: Calendar): String {
        // Calendar.MONTH is zero-based, so month 0 with day 5 gives "-01-05"; the year is not
        // padded.
        return String.format(Locale.US, FORMAT_DATE_STRING, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }

    fun getTimeString(calendar: Calendar): String {
        return String.format(Locale.US, FORMAT_TIME_STRING, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND))
    }

    fun getTodayServerFormat(): String {
        return SERVER_FORMAT.format(Calendar.getInstance().time)
    }

    fun getTodayS3Format(): String {
        val timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)
        val calendar = Calendar.getInstance(timeZone)
        S3_FORMAT.timeZone = timeZone
        return S3_FORMAT.format(calendar.time)
    }

    fun getFutureDateInMillis(days: Int): Long {
        val calendar = Calendar.getInstance()
        // A negative days value moves backward, and adding to DAY_OF_YEAR rolls over into the
        // month and year.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.timeInMillis
    }
}
