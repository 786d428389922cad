/*
 * Renders a full-width debug row whose header shows or hides a body when tapped. The open/closed
 * flag is kept in this composable's own remembered state, seeded from initialExpanded. That flag
 * sets the chevron's animated rotation and decides whether the content lambda is composed at all.
 * An optional status supplies the leading icon and the title colour; without one, the header shows
 * only the title in the neutral tint.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.amplitude.android.engagement.types.DebugStatus
import com.amplitude.android.engagement.ui.theme.DebugTheme

@Composable
internal fun CollapsibleRow(
    title: String,
    status: DebugStatus? = DebugStatus.SUCCESS,
    initialExpanded: Boolean = false,
    content: @Composable () -> Unit,
) {
    // remember keeps the flag across recompositions, so a later change to initialExpanded by the
    // caller is ignored once the row exists.
    var expanded by remember { mutableStateOf(initialExpanded) }
    // Open maps to 180 degrees and closed to 0, so the down arrow points up while the body is
    // shown, and it turns smoothly between the two.
    val rotation by animateFloatAsState(if (expanded) 180f else 0f, label = "chevron_rotation")

    // animateContentSize makes the height change animate when the body appears or disappears.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header row (collapsed or expanded)
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(DebugTheme.rowBackground)
                    .clickable { expanded = !expanded }
                    .padding(DebugTheme.mediumGaps),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // status defaults to SUCCESS, so a caller must pass null explicitly to drop both the
            // icon and its spacer.
            if (status != null) {
                Icon(
                    imageVector = status.icon,
                    contentDescription = status.name,
                    modifier = Modifier.size(20.dp),
                    tint = status.color,
                )
                Spacer(
                    Modifier.width(DebugTheme.smallGaps),
                )
            }
            // weight(1f) gives the title all remaining width, which pushes the chevron to the
            // right edge.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = status?.color ?: DebugTheme.monochromePlus05,
                fontSize = DebugTheme.fontSizeMedium,
                fontWeight = FontWeight.SemiBold,
            )
            // The content description names the action a tap would perform.
            Icon(
                Icons.Default.KeyboardArrowDown,
                contentDescription = if (expanded) "Collapse" else "Expand",
                modifier = Modifier.size(20.dp).rotate(rotation),
                tint = DebugTheme.monochromePlus05,
            )
        }
        // While closed, the content lambda is not composed, so any state it keeps with remember is
        // lost on collapse.
        if (expanded) {
            // Zero top padding and the same background as the header make the body read as one
            // block with it.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(
                            DebugTheme.rowBackground,
                        ).padding(horizontal = DebugTheme.mediumGaps, vertical = 0.dp)
                        .padding(
                            bottom = DebugTheme.mediumGaps,
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                content()
            }
        }
    }
}
