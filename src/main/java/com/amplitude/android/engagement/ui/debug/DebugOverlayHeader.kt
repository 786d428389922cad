/*
 * Draws the top bar of a debug overlay in one full-width Box, with a back button at the start that
 * calls onBack, a centered title, and a caller-supplied actions slot at the end.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.amplitude.android.engagement.ui.theme.DebugTheme

@Composable
internal fun DebugOverlayHeader(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable () -> Unit = {},
) {
    // The caller's modifier is applied first, followed by full width, side padding from the theme
    // and a 24 dp top inset.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = DebugTheme.mediumGaps)
                .padding(top = 24.dp),
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.align(Alignment.CenterStart),
        ) {
        }

        // The title is centered on the whole Box width, not on the space between the button and
        // the actions, so what they hold does not shift it.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = DebugTheme.monochromePlus05,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )

        // This Box pins whatever actions emits to the trailing edge.
        Box(modifier = Modifier.align(Alignment.CenterEnd)) {
            actions()
        }
    }
}
