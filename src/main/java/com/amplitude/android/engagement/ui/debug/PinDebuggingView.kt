/*
 * Renders a collapsible Pin Debugging row with no status, holding a label and a switch. The label
 * only states the five-second interval; nothing here runs a timer or moves pins.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.amplitude.android.engagement.ui.theme.DebugTheme

@Composable
fun PinDebuggingView(
    repositionPinsPeriodically: Boolean,
    onToggleChanged: (Boolean) -> Unit,
) {
    CollapsibleRow(
        title = "Pin Debugging",
        status = null,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier =
                Modifier
                    .fillMaxWidth(),
        ) {
            // Weight 1f gives the text all leftover width, which keeps the switch pinned to the
            // row's end.
            Text(
                text = "Reposition pins every 5 seconds",
                modifier = Modifier.weight(1f),
                color = DebugTheme.monochromePlus02,
                fontSize = DebugTheme.fontSizeSmall,
            )

            Spacer(modifier = Modifier.width(DebugTheme.smallGaps))

            // The switch is controlled: it shows repositionPinsPeriodically and only reports
            // toggles through onToggleChanged, so the caller must store the new value for the
            // switch to change.
            Switch(
                checked = repositionPinsPeriodically,
                onCheckedChange = onToggleChanged,
            )
        }
    }
}
