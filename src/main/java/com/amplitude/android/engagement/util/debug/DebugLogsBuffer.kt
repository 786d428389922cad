/*
 * Collects general SDK log messages with their level into a capped list that observers read
 * through a StateFlow. Messages first pass a filter that drops repetitive view-hierarchy,
 * navigation and window-change lines. The rest go to the ring-buffer store, which keeps them only
 * while capturing is on and publishes a fresh snapshot after each change.
 */
package com.amplitude.android.engagement.util.debug

import com.amplitude.android.engagement.AmplitudeLogLevel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Thread-safe ring buffer of SDK logs.
 * Readers observe snapshots via the [entries] StateFlow.
 */
internal object DebugLogsBuffer {
    private val _entries = MutableStateFlow<List<DebugLogsEntry>>(emptyList())
    val entries: StateFlow<List<DebugLogsEntry>> = _entries.asStateFlow()

    private val store = DebugLogsRingBufferStore<DebugLogsEntry>(
        publish = { snapshot -> _entries.value = snapshot },
    )

    fun setCapturing(enabled: Boolean) {
        store.setCapturing(enabled, emptyList())
    }

    fun record(level: AmplitudeLogLevel, message: String) {
        // Filtered messages are dropped even while capturing, so they never reach the store.
        if (shouldExcludeFromGeneralBuffer(message)) {
            return
        }
        store.addEntry {
            DebugLogsEntry(level = level, message = message)
        }
    }

    /**
     * Filters out noisy view hierarchy, navigation and window change messages.
     */
    private fun shouldExcludeFromGeneralBuffer(message: String): Boolean {
        if (message == "View Hierarchy Changed") return true
        if (message == "Navigation Changed") return true
        if (message.startsWith("Navigation Changed ")) return true
        if (message == "Starting view hierarchy monitoring") return true
        if (message == "Stopped view hierarchy monitoring") return true
        if (message.startsWith("[ApplicationMonitor] Window Changed")) return true
        // Matched anywhere in the text, unlike the checks above, which need an exact or leading
        // match.
        if (message.contains("OnGlobalLayout Listener fired, publishing view hierarchy mutation")) {
            return true
        }
        return false
    }
}
