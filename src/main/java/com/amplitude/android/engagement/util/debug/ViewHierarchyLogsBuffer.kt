/*
 * Adds a timeline message whenever the reported screen changes while capturing is on, and exposes
 * entries as a StateFlow that the store's snapshot callback replaces. The screen lock makes the
 * capture check and last-screen comparison one step, so concurrent callers cannot both log one
 * screen.
 */
package com.amplitude.android.engagement.util.debug

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Debug timeline for view-hierarchy transitions.
 */
object ViewHierarchyLogsBuffer {
    private val _entries = MutableStateFlow<List<DebugTimelineEntry>>(emptyList())
    val entries: StateFlow<List<DebugTimelineEntry>> = _entries.asStateFlow()

    private val store = DebugLogsRingBufferStore<DebugTimelineEntry> { snapshot -> _entries.value = snapshot }
    private val screenLock = Any()
    private var lastScreen: String? = null

    fun setCapturing(enabled: Boolean) {
        synchronized(screenLock) {
            // After a toggle, the first screen is not dropped as a repeat of the one seen before.
            lastScreen = null
        }
        store.setCapturing(enabled, emptyList())
    }

    fun recordSimulationScreen(screen: String) {
        if (screen.isBlank()) return
        synchronized(screenLock) {
            if (!store.isCapturing()) return
            // Drops only consecutive repeats: A, A, B records A then B.
            if (screen == lastScreen) return
            lastScreen = screen
        }
        val message = viewHierarchyEntryMessage(screen)
        store.addEntry { DebugTimelineEntry(message = message) }
    }
}
