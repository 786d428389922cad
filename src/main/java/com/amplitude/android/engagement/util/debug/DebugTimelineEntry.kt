/*
 * Holds one debug timeline message with a random id and a creation time, and formats epoch
 * milliseconds as 24-hour HH:mm:ss text in the default time zone.
 */
package com.amplitude.android.engagement.util.debug

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

data class DebugTimelineEntry(
    val id: UUID = UUID.randomUUID(),
    val timestamp: Long = System.currentTimeMillis(),
    val message: String,
) {
    companion object {
        private val timeFormat =
            SimpleDateFormat("HH:mm:ss", Locale.US).apply {
                timeZone = TimeZone.getDefault()
            }

        /**
         * The shared SimpleDateFormat holds mutable state, so calls are serialized on the
         * companion lock.
         */
        @Synchronized
        fun formatTimestamp(epochMillis: Long): String = timeFormat.format(Date(epochMillis))
    }
}
