/*
 * Renders a full-width status banner whose colors, icon and text tint all follow the given
 * DebugStatus. The status picks a tinted background and border, a leading spinner or icon, and a
 * message column that fills the rest of the row, with optional caller content placed under the
 * message.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.DebugStatus
import com.amplitude.android.engagement.ui.theme.DebugTheme

@Composable
internal fun StatusMessageView(
    status: DebugStatus,
    message: String,
    isLoading: Boolean = false,
    actionContent: (@Composable () -> Unit)? = null,
) {
    // ERROR uses the base error color at 10% opacity, INFO uses a fixed theme color, and any other
    // status falls into the notice styling.
    val backgroundColor =
        when (status) {
            DebugStatus.ERROR -> DebugTheme.alertErrorBase.copy(alpha = 0.1f)
            DebugStatus.INFO -> DebugTheme.alertInformativeMinus02
            else -> DebugTheme.alertNoticeMinus02
        }

    // Follows the same choice as the background, with ERROR at 20% opacity so the outline reads
    // darker than its fill.
    val borderColor =
        when (status) {
            DebugStatus.ERROR -> DebugTheme.alertErrorBase.copy(alpha = 0.2f)
            DebugStatus.INFO -> DebugTheme.alertInformativeMinus01
            else -> DebugTheme.alertNoticeMinus01
        }

    // Background is applied before padding, so the tint covers the padded area, and the shared
    // rounded shape keeps fill and border corners matched.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(backgroundColor, RoundedCornerShape(DebugTheme.smallGaps))
                .border(1.dp, borderColor, RoundedCornerShape(DebugTheme.smallGaps))
                .padding(DebugTheme.mediumGaps),
        verticalAlignment = Alignment.Top,
    ) {
        // The spinner replaces the icon while loading, and both are 20 dp so the message does not
        // shift when isLoading changes.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = status.color,
                strokeWidth = 2.dp,
            )
        } else {
            Icon(
                imageVector = status.icon,
                contentDescription = status.name,
                modifier = Modifier.size(20.dp),
                tint = status.color,
            )
        }

        Spacer(modifier = Modifier.width(DebugTheme.smallGaps))

        // Weight 1f gives the column the width left after the icon and spacer, so long messages
        // wrap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = message,
                color = status.color,
                fontSize = DebugTheme.fontSizeMedium,
            )

            if (actionContent != null) {
                // The gap appears only when actionContent is given, so a lone message has no
                // trailing space.
                Spacer(modifier = Modifier.padding(top = DebugTheme.smallGaps))
                actionContent()
            }
        }
    }
}
