/*
 * Draws text as a small rounded chip on the modal background color, in the small font size, with
 * an optional outer modifier.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.amplitude.android.engagement.ui.theme.DebugTheme

@Composable
internal fun StyledLimitText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, so its size or placement sits outside the
    // background, and padding after the background keeps the fill around the inset text.
    Text(
        text = text,
        modifier =
            modifier
                .background(DebugTheme.modalBackground, RoundedCornerShape(DebugTheme.smallGaps / 2))
                .padding(horizontal = DebugTheme.smallGaps, vertical = DebugTheme.smallGaps / 2),
        color = DebugTheme.monochromePlus05,
        fontSize = DebugTheme.fontSizeSmall,
    )
}
