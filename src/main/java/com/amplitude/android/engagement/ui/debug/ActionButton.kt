/*
 * Draws a full-width clickable row with a 16dp tinted icon followed by a text label, styled with
 * the debug theme's white fill, thin rounded border and gap sizes. The caller's modifier comes
 * first in the chain, and the fixed styling is appended after it. The label also serves as the
 * icon's content description.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.amplitude.android.engagement.ui.theme.DebugTheme

@Composable
fun ActionButton(
    action: () -> Unit,
    icon: ImageVector,
    text: String,
    modifier: Modifier = Modifier
) {
    // Background, border and clickable come before padding, so the click area and its ripple cover
    // the whole bordered row, not just the inset content. Horizontal padding is the mean of the
    // small and medium gaps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(DebugTheme.smallGaps))
            .border(1.dp, DebugTheme.monochromeMinus03, RoundedCornerShape(DebugTheme.smallGaps))
            .clickable(onClick = action)
            .padding(
                horizontal = (DebugTheme.smallGaps + DebugTheme.mediumGaps) / 2,
                vertical = DebugTheme.smallGaps
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon stays at 16dp whatever the font size, and it shares the label's tint.
        Icon(
            imageVector = icon,
            contentDescription = text,
            modifier = Modifier.size(16.dp),
            tint = DebugTheme.monochromePlus05
        )
        // This keeps a small-gap space between the icon and the start of the label.
        Spacer(Modifier.width(DebugTheme.smallGaps))
        Text(
            text = text,
            color = DebugTheme.monochromePlus05,
            fontSize = DebugTheme.fontSizeMedium,
        )
    }
}
