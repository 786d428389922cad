package com.amplitude.android.engagement.ui.debug

/** Tabs of the debug sheet, in the order they are shown. */
internal enum class DebugTab(val title: String) {
    /**
     * Declaration order is the tab order, and [title] is the label shown.
     */
    DETAILS("Details"),
    LOGS("Logs"),
    SETUP("Setup"),
}
