/*
 * Keeps a capped list of formatted analytics event calls and exposes it as a StateFlow. record
 * hands a lazily built entry to the shared ring-buffer store. The store drops the entry unless
 * capturing was switched on through setCapturing, and it publishes each new snapshot into the
 * flow.
 */
package com.amplitude.android.engagement.util.debug

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

/**
 * Recent main Amplitude SDK [event(String, …)] calls while capturing is enabled.
 * Logs are `event("name", properties: {…})` lines with sorted JSON keys.
 */
internal object AnalyticsSdkCallsLogsBuffer {
    /**
     * Cap on the properties JSON length; longer text keeps its first 1500 characters plus "...".
     */
    private const val MAX_PAYLOAD_CHARACTERS = 1500

    private val _entries = MutableStateFlow<List<DebugTimelineEntry>>(emptyList())
    val entries: StateFlow<List<DebugTimelineEntry>> = _entries.asStateFlow()

    private val store = DebugLogsRingBufferStore<DebugTimelineEntry>(
        publish = { snapshot -> _entries.value = snapshot },
    )

    fun setCapturing(enabled: Boolean) {
        store.setCapturing(enabled, emptyList())
    }

    fun record(
        eventType: String,
        eventProperties: Map<String, Any?>?,
    ) {
        // The line is formatted inside the block, so nothing is built while capturing is off.
        store.addEntry {
            DebugTimelineEntry(
                message = formatAnalyticsSdkLogLine(eventType, eventProperties),
            )
        }
    }

    internal fun formatAnalyticsSdkLogLine(
        eventType: String,
        eventProperties: Map<String, Any?>?,
    ): String {
        // Null or empty properties print as "{}"; for example "Click" with b=1 and a="x" gives
        // event("Click", properties: {"a":"x","b":1}).
        val propertiesPart = if (eventProperties.isNullOrEmpty()) {
            "{}"
        } else {
            truncate(propertiesToSortedJson(eventProperties))
        }
        return """event("$eventType", properties: $propertiesPart)"""
    }

    private fun propertiesToSortedJson(props: Map<String, Any?>): String {
        return try {
            val jo = JSONObject()
            props.toSortedMap().forEach { (k, v) ->
                jo.put(k, JSONObject.wrap(v))
            }
            jo.toString()
        } catch (_: Exception) {
            truncate(props.toString())
        }
    }

    private fun truncate(str: String): String {
        return if (str.length <= MAX_PAYLOAD_CHARACTERS) str else str.take(MAX_PAYLOAD_CHARACTERS) + "..."
    }
}
