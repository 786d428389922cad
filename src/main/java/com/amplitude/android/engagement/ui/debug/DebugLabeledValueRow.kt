/*
 * Lays out one label/value pair across the full width for the debug screens, with the label at the
 * start, the value right-aligned at the end, and both in DebugTheme's medium font size.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.amplitude.android.engagement.ui.theme.DebugTheme

@Composable
internal fun DebugLabeledValueRow(
    label: String,
    value: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The label is measured before the weighted value, so it keeps the width it needs. Past
        // two lines it is cut off with an ellipsis.
        Text(
            text = label,
            color = DebugTheme.monochromePlus02,
            fontSize = DebugTheme.fontSizeMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // This is a fixed gap between the two texts, made of the theme's small gap plus 4 dp.
        Spacer(Modifier.width(DebugTheme.smallGaps + 4.dp))
        // weight(1f) gives the value all the width left after the label and gap, and TextAlign.End
        // keeps it flush right when it wraps.
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            color = DebugTheme.monochromePlus05,
            fontSize = DebugTheme.fontSizeMedium,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.End,
        )
    }
}
