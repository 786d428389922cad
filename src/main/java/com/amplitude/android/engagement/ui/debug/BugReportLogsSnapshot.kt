/*
 * Turns three lists of debug entries into one plain-text attachment with three titled sections, in
 * a fixed order. Each list is reversed, so its last element is printed first. Each entry becomes a
 * timestamp line and then a message line, and blocks are separated by a blank line. An empty list
 * yields a placeholder sentence instead of blocks.
 */
package com.amplitude.android.engagement.ui.debug

import com.amplitude.android.engagement.AmplitudeLogLevel
import com.amplitude.android.engagement.util.debug.DebugLogsEntry
import com.amplitude.android.engagement.util.debug.DebugTimelineEntry

/** Builds the plain-text logs attachment from debug log entries, newest first. */
internal object BugReportLogsSnapshot {
    /** Separates the timestamp from the message in each log block. */
    private const val LOG_LINE_BREAK = "\n"

    fun buildLogsAttachmentText(
        viewHierarchyEntries: List<DebugTimelineEntry>,
        sdkCallEntries: List<DebugTimelineEntry>,
        generalEntries: List<DebugLogsEntry>
    ): String {
        val hierarchy =
            if (viewHierarchyEntries.isEmpty()) {
                "No logs to show."
            } else {
                // `reversed()` builds a new list, so the caller's list keeps its order.
                viewHierarchyEntries.reversed().joinToString("\n\n") { entry ->
                    "${DebugTimelineEntry.formatTimestamp(entry.timestamp)}$LOG_LINE_BREAK${entry.message}"
                }
            }
        val sdk =
            if (sdkCallEntries.isEmpty()) {
                "No logs to show."
            } else {
                sdkCallEntries.reversed().joinToString("\n\n") { entry ->
                    "${DebugTimelineEntry.formatTimestamp(entry.timestamp)}$LOG_LINE_BREAK${entry.message}"
                }
            }
        val general =
            if (generalEntries.isEmpty()) {
                "No logs to show."
            } else {
                // General entries go through `generalAttachmentBlock` so that the log level can
                // appear before the message.
                generalEntries.reversed().joinToString("\n\n") { entry -> generalAttachmentBlock(entry) }
            }
        // The three sections are joined with a blank line between them, and their order here sets
        // the order in the attachment.
        return listOf(
            logSection("View Hierarchy Updates", hierarchy),
            logSection("Analytics SDK calls", sdk),
            logSection("General Logs", general)
        ).joinToString("\n\n")
    }

    /**
     * For example, the title "Analytics SDK calls" with body "x" gives dashes, the title, dashes,
     * an empty line, then "x".
     */
    private fun logSection(title: String, body: String): String =
        listOf("----------", title, "----------", "", body).joinToString("\n")

    /** Formats a general log entry as its timestamp followed by the level-prefixed message. */
    private fun generalAttachmentBlock(entry: DebugLogsEntry): String {
        val ts = DebugTimelineEntry.formatTimestamp(entry.timestamp)
        val prefix = attachmentLogPrefix(entry.level)
        // An empty prefix, which only NONE produces, leaves the message without brackets. For
        // example, ERROR with "boom" gives "[Error] boom".
        val line =
            if (prefix.isEmpty()) {
                entry.message
            } else {
                "[$prefix] ${entry.message}"
            }
        return "$ts$LOG_LINE_BREAK$line"
    }

    /**
     * `when` is used as an expression, so the compiler makes it cover every level.
     */
    private fun attachmentLogPrefix(level: AmplitudeLogLevel): String =
        when (level) {
            AmplitudeLogLevel.DEBUG -> "Debug"
            // VERBOSE entries are labelled "Info".
            AmplitudeLogLevel.VERBOSE -> "Info"
            AmplitudeLogLevel.WARN -> "Warning"
            AmplitudeLogLevel.ERROR -> "Error"
            AmplitudeLogLevel.NONE -> ""
        }
}
