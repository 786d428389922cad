package com.amplitude.android.engagement.util.debug

import com.amplitude.android.engagement.AmplitudeLogLevel
import java.util.UUID

/**
 * One general log line; the id and timestamp are filled in when the entry is created.
 */
data class DebugLogsEntry(
    val id: UUID = UUID.randomUUID(),
    val timestamp: Long = System.currentTimeMillis(),
    val level: AmplitudeLogLevel,
    val message: String,
)
