package com.amplitude.android.engagement.ui.debug

/** Panel floating over the debug sheet: none, the support menu or the bug report form. */
internal enum class DebugSupportOverlay {
    /**
     * None means no panel. One value at a time, so one panel at most.
     */
    None,
    Menu,
    BugReport,
}
