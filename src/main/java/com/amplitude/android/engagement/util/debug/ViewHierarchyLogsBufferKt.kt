/*
 * Builds the timeline text for a screen change, turning an underscore-separated name into spaced
 * title-case words, e.g. " MAIN_menu" becomes "Main Menu".
 */
@file:JvmName("ViewHierarchyLogsBufferKt")

package com.amplitude.android.engagement.util.debug

internal fun viewHierarchyEntryMessage(screenName: String): String =
    "View hierarchy updated: ${prettyScreenName(screenName)}"

private fun prettyScreenName(raw: String): String {
    val trimmed = raw.trim()
    if (trimmed.isEmpty()) return raw
    return trimmed
        .split('_')
        .joinToString(" ") { token ->
            token.lowercase().replaceFirstChar { c -> c.titlecase() }
        }
}
