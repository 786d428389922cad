/*
 * Builds the Setup tab of the debug overlay as four titled sections: SDK version, installation
 * details, user identity and properties, and event flow status. DebugSetupTabContent reads the
 * engagement instance and the optional simulation context and passes the relevant pieces to
 * private composables. Each of those composables fills a card with rows. SetupSummaryRow is the
 * shared title-and-summary row layout. The configuration and user-property rows keep their own
 * remembered expansion flag and reveal labelled detail rows when tapped. The copy action puts the
 * user properties on the clipboard and confirms with a toast.
 */
package com.amplitude.android.engagement.ui.debug

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.DisabledByDefault
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.AmplitudeInitOptions
import com.amplitude.android.engagement.InstallationType
import com.amplitude.android.engagement.types.SimulationContext
import com.amplitude.android.engagement.ui.theme.DebugTheme
import kotlinx.serialization.json.JsonElement

/**
 * Emits the four sections in a fixed order, with a medium gap after each of the first three. It
 * adds no container of its own, so the caller's layout decides how they stack. A null
 * simulationContext still renders the user section, filled with placeholders.
 */
@Composable
internal fun DebugSetupTabContent(
    engagement: AmplitudeEngagementImpl,
    simulationContext: SimulationContext?,
) {
    DebugSection(title = "SDK VERSIONS") {
        SdkVersionsInfo()
    }
    Spacer(modifier = Modifier.height(DebugTheme.mediumGaps))

    DebugSection(title = "INSTALLATION") {
        InfoCard {
            InstallationInfo(engagement)
        }
    }
    Spacer(modifier = Modifier.height(DebugTheme.mediumGaps))

    DebugSection(title = "USER") {
        InfoCard {
            UserInfo(simulationContext)
        }
    }
    Spacer(modifier = Modifier.height(DebugTheme.mediumGaps))

    DebugSection(title = "EVENT FLOW") {
        InfoCard {
            EventFlowInfo(engagement)
        }
    }
}

/**
 * Shared summary row with the title on the left and the summary on the right. It is clickable only
 * when onClick is non-null, so rows without a handler ignore taps. The modifier argument is
 * applied before the width, click and padding modifiers.
 */
@Composable
private fun SetupSummaryRow(
    title: String,
    summaryText: String,
    modifier: Modifier = Modifier,
    showChevron: Boolean = false,
    isExpanded: Boolean = false,
    onClick: (() -> Unit)? = null,
    trailingAccessory: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(enabled = onClick != null) { onClick?.invoke() }
                .padding(DebugTheme.mediumGaps),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = DebugTheme.monochromePlus02,
            fontSize = DebugTheme.fontSizeMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1f makes this inner row take all the width left after the title and the 12dp
        // spacer. With End arrangement, that pushes the summary, chevron and accessory to the
        // right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = summaryText,
                color = DebugTheme.monochromePlus05,
                fontSize = DebugTheme.fontSizeMedium,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End,
            )
            // isExpanded only picks the arrow direction and its description. Without showChevron,
            // it has no visible effect.
            if (showChevron) {
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = if (isExpanded) "Collapse" else "Expand",
                    tint = DebugTheme.monochromePlus02,
                    modifier = Modifier.size(16.dp),
                )
            }
            if (trailingAccessory != null) {
                Spacer(modifier = Modifier.width(8.dp))
                trailingAccessory()
            }
        }
    }
}


@Composable
private fun InstallationTypeRow(type: InstallationType) {
    SetupSummaryRow(
        title = "Type",
        summaryText = type.displayName,
    )
}


@Composable
private fun ConfigurationRow(options: AmplitudeInitOptions) {
    // The expansion flag is remembered per composition, so it starts collapsed again whenever this
    // row re-enters composition.
    var isExpanded by remember { mutableStateOf(false) }

    // Only options that differ from the defaults are listed
    val defaults = AmplitudeInitOptions()
    // Each entry is a label/value pair. For example, if only the log level differs from a fresh
    // AmplitudeInitOptions, the list holds one pair and the summary reads "1 custom".
    val configurationItems = buildList {
        if (options.serverZone != defaults.serverZone) {
            add("Server Zone" to options.serverZone.name)
        }
        if (options.serverUrl != defaults.serverUrl) {
            // When a URL option differs from its default but is null, nothing is added, so it does
            // not count towards the summary.
            options.serverUrl?.let { add("Server URL" to it) }
        }
        if (options.cdnUrl != defaults.cdnUrl) {
            options.cdnUrl?.let { add("CDN URL" to it) }
        }
        if (options.mediaUrl != defaults.mediaUrl) {
            options.mediaUrl?.let { add("Media URL" to it) }
        }
        if (options.ignoreAnalyticsAutomaticScreenTracking != defaults.ignoreAnalyticsAutomaticScreenTracking) {
            add(
                "Auto Screen Tracking" to
                    if (options.ignoreAnalyticsAutomaticScreenTracking) "Disabled" else "Enabled",
            )
        }
        if (options.logLevel != defaults.logLevel) {
            // Turns the enum name into title case. A name such as "WARN" is lowercased to "warn"
            // and then shown as "Warn".
            add("Log Level" to options.logLevel.name.lowercase().replaceFirstChar { it.titlecase() })
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        // An empty list shows "Default". Three changed options show "3 custom".
        val summaryText = if (configurationItems.isEmpty()) "Default" else "${configurationItems.size} custom"
        // With no custom items, onClick is null and showChevron is false, so the row is neither
        // tappable nor marked as expandable.
        SetupSummaryRow(
            title = "Configuration",
            summaryText = summaryText,
            showChevron = configurationItems.isNotEmpty(),
            isExpanded = isExpanded,
            onClick = if (configurationItems.isNotEmpty()) {
                { isExpanded = !isExpanded }
            } else null,
        )

        // The non-empty check keeps a stale true flag from drawing an empty detail block if the
        // list shrinks to nothing on recomposition.
        if (isExpanded && configurationItems.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DebugTheme.rowBackground),
            ) {
                configurationItems.forEach { (label, value) ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = DebugTheme.mediumGaps, vertical = 8.dp),
                    ) {
                        DebugLabeledValueRow(label = label, value = value)
                    }
                }
            }
        }
    }
}


/**
 * Shows the simulated user's properties as a collapsible list with a copy button, following the
 * same expansion pattern as ConfigurationRow.
 */
@Composable
private fun UserPropertiesRow(userProperties: Map<String, JsonElement>) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    var isExpanded by remember { mutableStateOf(false) }

    // Sorting by key keeps the shown order and the copied text stable whatever the map's own
    // order. For example, keys "plan" and "age" appear as "age", then "plan".
    val sortedProperties = userProperties.entries.sortedBy { it.key }

    Column(modifier = Modifier.fillMaxWidth()) {
        // The count is not pluralised, so a single entry reads "1 properties".
        val summaryText = if (sortedProperties.isEmpty()) "None" else "${sortedProperties.size} properties"
        SetupSummaryRow(
            title = "Properties",
            summaryText = summaryText,
            showChevron = sortedProperties.isNotEmpty(),
            isExpanded = isExpanded,
            onClick = if (sortedProperties.isNotEmpty()) {
                { isExpanded = !isExpanded }
            } else null,
            trailingAccessory = {
                IconButton(
                    onClick = {
                        sortedProperties.copyPropertiesAction(
                            clipboardManager = clipboardManager,
                            context = context,
                        )
                    },
                    modifier = Modifier.size(24.dp),
                ) {
                    Icon(
                        imageVector = Icons.Default.ContentCopy,
                        contentDescription = "Copy user properties",
                        tint = DebugTheme.monochromePlus04,
                        modifier = Modifier.size(16.dp),
                    )
                }
            },
        )

        if (isExpanded && sortedProperties.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DebugTheme.rowBackground),
            ) {
                sortedProperties.forEach { property ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = DebugTheme.mediumGaps, vertical = 8.dp),
                    ) {
                        // The value is the JsonElement's JSON text, so a string property keeps its
                        // quotes, like "pro" with quotation marks, while numbers and booleans
                        // appear bare.
                        DebugLabeledValueRow(label = property.key, value = property.value.toString())
                    }
                }
            }
        }
    }
}


/**
 * Status row whose title takes the remaining width, keeping the icon at the right end. A green
 * checkbox means connected and a red disabled icon means disconnected.
 */
@Composable
private fun EventFlowRow(
    title: String,
    isConnected: Boolean,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(DebugTheme.mediumGaps),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = DebugTheme.monochromePlus02,
            fontSize = DebugTheme.fontSizeMedium,
        )

        Icon(
            imageVector = if (isConnected) Icons.Default.CheckBox else Icons.Default.DisabledByDefault,
            contentDescription = if (isConnected) "Connected" else "Disconnected",
            tint = if (isConnected) DebugTheme.alertPositivePlus02 else DebugTheme.alertErrorBase,
            modifier = Modifier.size(20.dp),
        )
    }
}

@Composable
private fun SdkVersionsInfo() {
    InfoCard {
        // Shows the version taken from DevelopmentPlatform.android. The Installation section's
        // Platform row reads engagement.platform instead.
        DebugInfoRow(title = "Engagement SDK", value = com.amplitude.android.engagement.DevelopmentPlatform.android.version)
    }
}

@Composable
private fun InstallationInfo(engagement: AmplitudeEngagementImpl) {
    InstallationTypeRow(engagement.installationType)
    DebugHorizontalDivider()
    // The summary joins the platform library and version with a single space.
    SetupSummaryRow(title = "Platform", summaryText = "${engagement.platform.library} ${engagement.platform.version}")
    DebugHorizontalDivider()
    ConfigurationRow(engagement.options)
}

@Composable
private fun UserInfo(simulationContext: SimulationContext?) {
    // endUser is null when there is no simulation context. Both IDs then fall back to "-", and the
    // properties row gets an empty map and reads "None".
    val endUser = simulationContext?.endUser
    DebugInfoRow(title = "User ID", value = endUser?.userId ?: "-")
    DebugHorizontalDivider()
    DebugInfoRow(title = "Device ID", value = endUser?.deviceId ?: "-")
    DebugHorizontalDivider()
    UserPropertiesRow(endUser?.userProperties.orEmpty())
}

@Composable
private fun EventFlowInfo(engagement: AmplitudeEngagementImpl) {
    // Forwarding counts as connected only for the Plugin installation type. Every other type shows
    // as disconnected.
    EventFlowRow(title = "Analytics events forwarded", isConnected = engagement.installationType == InstallationType.Plugin)
    DebugHorizontalDivider()
    EventFlowRow(title = "Guides and surveys events tracked", isConnected = engagement.hasTrackedGuidesAndSurveysEvent)
}

/** Copies the properties as `key: value` lines and says so in a toast. */
private fun List<Map.Entry<String, JsonElement>>.copyPropertiesAction(
    clipboardManager: androidx.compose.ui.platform.ClipboardManager,
    context: Context,
) {
    // Writes one "key: value" line per property in the sorted order, for example "age: 30" on the
    // first line and "plan" with its quoted value on the next.
    clipboardManager.setText(androidx.compose.ui.text.AnnotatedString(joinToString("\n") { "${it.key}: ${it.value}" }))
    android.widget.Toast.makeText(context, "User properties copied", android.widget.Toast.LENGTH_SHORT).show()
}
