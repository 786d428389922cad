/*
 * Renders the logs tab of the debug panel as three collapsible sections stacked in a fixed order:
 * view hierarchy updates, analytics SDK calls and general logs. Each section reads the `entries`
 * state flow of its own shared buffer object through collectAsState, so it recomposes whenever
 * that buffer publishes a new list. It then shows that list last-element-first. The two timeline
 * sections share TimestampedTimelineEntries, while general logs use their own row, which can carry
 * an error/warning filter and a level badge. Every message body goes through ExpandableLogText,
 * which clips long text to three lines behind a toggle.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.amplitude.android.engagement.AmplitudeLogLevel
import com.amplitude.android.engagement.ui.theme.DebugTheme
import com.amplitude.android.engagement.util.debug.AnalyticsSdkCallsLogsBuffer
import com.amplitude.android.engagement.util.debug.DebugLogsBuffer
import com.amplitude.android.engagement.util.debug.DebugLogsEntry
import com.amplitude.android.engagement.util.debug.DebugTimelineEntry
import com.amplitude.android.engagement.util.debug.ViewHierarchyLogsBuffer

/**
 * Entry point for the tab; the spacers between sections use the theme's medium gap so section
 * spacing follows DebugTheme.
 */
@Composable
internal fun DebugLogsTabContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ViewHierarchyLogsSection()
        Spacer(modifier = Modifier.height(DebugTheme.mediumGaps))

        AnalyticsSdkCallsLogsSection()

        Spacer(modifier = Modifier.height(DebugTheme.mediumGaps))

        GeneralLogsSection()
    }
}

@Composable
private fun ViewHierarchyLogsSection() {
    // The delegated `entries` is read on each recomposition, so a new list from the buffer redraws
    // the section.
    val entries by ViewHierarchyLogsBuffer.entries.collectAsState()
    CollapsibleRow(title = "View Hierarchy Updates") {
        if (entries.isEmpty()) {
            Text(
                modifier = Modifier.padding(vertical = 4.dp),
                text = "No logs to show. View hierarchy is captured while in preview mode.",
                color = DebugTheme.monochromePlus02,
                fontSize = 12.sp,
            )
        } else {
            // Keyed on `entries` so the reversal runs again only when the buffer emits a different
            // list; [a, b, c] is shown as c, b, a.
            val displayed = remember(entries) { entries.reversed() }
            TimestampedTimelineEntries(entries = displayed)
        }
    }
}

@Composable
private fun AnalyticsSdkCallsLogsSection() {
    val entries by AnalyticsSdkCallsLogsBuffer.entries.collectAsState()
    // Reversed outside the collapsible content, so `displayed` is empty exactly when the buffer is
    // empty and the emptiness check matches the view hierarchy section's check on `entries`.
    val displayed = remember(entries) { entries.reversed() }
    CollapsibleRow(title = "Analytics SDK calls") {
        if (displayed.isEmpty()) {
            // An empty list shows the highlighted callout instead of the plain grey text used by
            // the other sections.
            AnalyticsSdkCallsDebugModeCallout()
        } else {
            TimestampedTimelineEntries(entries = displayed)
        }
    }
}

@Composable
private fun AnalyticsSdkCallsDebugModeCallout() {
    // Icon and text sit side by side; the text's weight gives it all the width left after the
    // icon, so long text wraps beside the icon instead of pushing it out.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = DebugTheme.alertInformativeMinus02,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is decorative (null content description), so screen readers announce only the
        // message text.
        Icon(
            modifier = Modifier.padding(end = 10.dp),
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            tint = DebugTheme.analyticsCorePrimaryBase,
        )
        Text(
            modifier = Modifier.weight(1f),
            text = "No logs to show. Analytics events are captured while in preview mode.",
            color = DebugTheme.monochromePlus05,
            fontSize = 13.sp,
        )
    }
}

@Composable
private fun GeneralLogsSection() {
    val entries by DebugLogsBuffer.entries.collectAsState()
    // rememberSaveable keeps the filter choice across configuration changes; it starts as true, so
    // the section first shows only errors and warnings.
    var showErrorsOnly by rememberSaveable { mutableStateOf(true) }
    // Recomputed when either the buffer list or the switch changes; with entries [INFO, ERROR,
    // WARN] and the filter on, `displayed` is [WARN, ERROR].
    val displayed = remember(entries, showErrorsOnly) {
        val reversed = entries.reversed()
        if (showErrorsOnly) {
            reversed.filter { it.level.isErrorOrWarning() }
        } else {
            reversed
        }
    }
    CollapsibleRow(title = "General Logs") {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = "Show errors only",
                color = DebugTheme.monochromePlus02,
                fontSize = 13.sp,
            )
            Switch(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    onClick(label = "Toggle error-only filter", action = null)
                },
                checked = showErrorsOnly,
                onCheckedChange = { showErrorsOnly = it },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = DebugTheme.analyticsCorePrimaryBase,
                    checkedTrackColor = DebugTheme.alertInformativeMinus02,
                ),
            )
        }
        HorizontalDivider(color = DebugTheme.rowBorder)
        // Branch order matters: an empty buffer is checked first, so the "no logs" text wins, and
        // the second message appears only when the filter hides every entry, for example when the
        // buffer holds only INFO entries and the filter is on.
        when {
            entries.isEmpty() -> {
                Text(
                    modifier = Modifier.padding(vertical = 4.dp),
                    text = "No logs to show. General logs are captured while in preview mode.",
                    color = DebugTheme.monochromePlus02,
                    fontSize = 12.sp,
                )
            }

            displayed.isEmpty() -> {
                Text(
                    modifier = Modifier.padding(vertical = 4.dp),
                    text = "No error or warning logs to show. Entries are captured while in preview mode.",
                    color = DebugTheme.monochromePlus02,
                    fontSize = 12.sp,
                )
            }

            else -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Dividers go between rows only, never above the first one.
                    displayed.forEachIndexed { index, entry ->
                        if (index > 0) {
                            HorizontalDivider(color = DebugTheme.rowBorder)
                        }
                        // Badges appear only while filtering, so with the filter off no row shows
                        // a level badge, even for errors.
                        GeneralLogRow(entry = entry, showLevelBadge = showErrorsOnly)
                    }
                }
            }
        }
    }
}

/**
 * Used only by the filter; every other level, such as INFO, is dropped when errors-only is on.
 */
private fun AmplitudeLogLevel.isErrorOrWarning(): Boolean =
    this == AmplitudeLogLevel.ERROR || this == AmplitudeLogLevel.WARN

@Composable
private fun GeneralLogRow(
    entry: DebugLogsEntry,
    showLevelBadge: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uses the same formatter as the timeline sections, so timestamps look the same across all
        // three sections.
        val timestampLabel = DebugTimelineEntry.formatTimestamp(entry.timestamp)
        Text(
            text = timestampLabel,
            color = DebugTheme.monochromePlus02,
            fontSize = 11.sp,
            fontFamily = FontFamily.Monospace,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            if (showLevelBadge) {
                GeneralLogLevelBadge(level = entry.level)
                Spacer(modifier = Modifier.width(8.dp))
            }
            // `fill = false` lets the message take at most the width left after the badge, without
            // stretching to fill it.
            ExpandableLogText(
                message = entry.message,
                modifier = Modifier.weight(1f, fill = false),
            )
        }
    }
}

@Composable
private fun GeneralLogLevelBadge(level: AmplitudeLogLevel) {
    // Destructures the triple into label, text colour and background; any level other than ERROR
    // or WARN gets an empty label.
    val (label, textColor, backgroundColor) = when (level) {
        AmplitudeLogLevel.ERROR -> Triple(
            "Error",
            DebugTheme.alertErrorBase,
            DebugTheme.alertErrorBase.copy(alpha = 0.1f),
        )

        AmplitudeLogLevel.WARN -> Triple(
            "Warning",
            DebugTheme.alertNoticeBase,
            DebugTheme.alertNoticeMinus01,
        )

        else -> Triple("", DebugTheme.monochromePlus05, DebugTheme.monochromeMinus03)
    }
    // An empty label renders nothing, so the colours chosen in the else branch never show.
    if (label.isNotEmpty()) {
        // RoundedCornerShape(50) rounds each corner by 50 percent, which gives a pill-shaped
        // badge.
        Text(
            modifier = Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(50),
                )
                .padding(horizontal = 8.dp, vertical = 2.dp),
            text = label,
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Composable
private fun TimestampedTimelineEntries(entries: List<DebugTimelineEntry>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Shows entries in the order given; both callers pass lists that are already reversed.
        entries.forEachIndexed { index, entry ->
            if (index > 0) {
                HorizontalDivider(color = DebugTheme.rowBorder)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Same label and spacing as GeneralLogRow, but without a badge.
                val timestampLabel = DebugTimelineEntry.formatTimestamp(entry.timestamp)
                Text(
                    text = timestampLabel,
                    color = DebugTheme.monochromePlus02,
                    fontSize = 11.sp,
                    fontFamily = FontFamily.Monospace,
                )
                Spacer(modifier = Modifier.height(4.dp))
                ExpandableLogText(message = entry.message)
            }
        }
    }
}

@Composable
private fun ExpandableLogText(
    message: String,
    modifier: Modifier = Modifier,
) {
    // Keyed on `message` because rows are placed by index: when a new entry becomes first, the row
    // at index 0 gets a new message and its expanded state resets to collapsed.
    var expanded by remember(message) { mutableStateOf(false) }
    // Collapsed text is clipped at three lines; expanded uses Int.MAX_VALUE, which means no line
    // limit.
    val maxLines = if (expanded) Int.MAX_VALUE else 3
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = message,
            color = DebugTheme.monochromePlus05,
            fontSize = 12.sp,
            fontFamily = FontFamily.Monospace,
            maxLines = maxLines,
        )
        // The toggle shows for more than three newline-separated lines or more than 360
        // characters; lines() counts a trailing newline as one more empty line, so "a\nb\nc\n"
        // gives 4 and shows the toggle.
        val showToggle = message.lines().size > 3 || message.length > 360
        if (showToggle) {
            TextButton(
                modifier = Modifier.padding(top = 0.dp),
                onClick = { expanded = !expanded },
            ) {
                Text(
                    text = if (expanded) "Show less" else "Show more",
                    color = DebugTheme.analyticsCorePrimaryBase,
                    fontSize = 13.sp,
                )
            }
        }
    }
}
