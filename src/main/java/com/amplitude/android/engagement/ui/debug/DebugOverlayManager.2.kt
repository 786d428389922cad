package com.amplitude.android.engagement.ui.debug

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.amplitude.android.engagement.R
import com.amplitude.android.engagement.types.DebugStatus
import com.amplitude.android.engagement.ui.theme.DebugTheme

/**
 * Key used when repositioning the debug pin; it has no use inside this composable.
 */
private const val DEBUG_PIN_REPOSITION_KEY = "debug_pinReposition"

/**
 * Floating debug button whose border reflects the current debug status.
 */
@Composable
private fun FloatingDebugButton(
    backgroundColor: Color = DebugTheme.analyticsCorePrimaryBase,
    status: DebugStatus = DebugStatus.SUCCESS,
    modifier: Modifier = Modifier,
    onTap: () -> Unit,
) {
    // Map status to border color
    val statusColor =
        when (status) {
            // SUCCESS gets the primary colour, but the ring is only drawn for other states, so
            // this colour is never shown.
            DebugStatus.SUCCESS -> DebugTheme.analyticsCorePrimaryBase
            DebugStatus.WARNING -> DebugTheme.alertNoticeBase
            DebugStatus.INFO -> DebugTheme.alertNoticeBase
            DebugStatus.ERROR -> DebugTheme.alertErrorBase
            DebugStatus.PENDING -> DebugTheme.monochromeBase
        }

    val isSuccess = status == DebugStatus.SUCCESS
    // WARNING and INFO share a colour, so the pulse is what marks them apart from a static ERROR
    // or PENDING ring.
    val isPulsing = status == DebugStatus.WARNING || status == DebugStatus.INFO

    // Pulsing border animation (1 second per cycle, between 2f and 4f)
    val infiniteTransition = rememberInfiniteTransition("border-pulse")
    // The transition runs for every status; its value is used only while pulsing, so other states
    // stay at a fixed 2f.
    val animatedBorderWidth by infiniteTransition.animateFloat(
        initialValue = 2f,
        targetValue = 4f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(1000), // 1 second
                repeatMode = RepeatMode.Reverse, // Auto-reverse
            ),
        label = "border-width",
    )

    // Use animated value only if pulsing, otherwise static 2f
    val borderWidth = if (isPulsing) animatedBorderWidth else 2f

    // Button sizes
    val buttonSize = DebugTheme.debugButtonSize
    // With a 4f pulse each side, totalSize is buttonSize + 2 * borderSize + 8dp.
    val borderSize = DebugTheme.debugButtonBorderSize

    // Total size leaves room for the widest (4f) pulsing border on both sides
    val totalSize = buttonSize + 2 * borderSize + (4f * 2).dp

    // Container size
    Box(
        modifier =
            modifier
                .size(totalSize)
                .then(
                    if (!isSuccess) {
                        // Outside SUCCESS the whole container, pulsing ring included, is the tap
                        // target, clipped to a circle so taps in the square corners miss.
                        Modifier
                            .clip(CircleShape)
                            .clickable(onClick = onTap)
                    } else {
                        Modifier
                    },
                ),
        contentAlignment = Alignment.Center,
    ) {
        // Border for non-success states (WARNING/INFO/ERROR/PENDING)
        // This creates the outer border with thickness separate from button
        if (!isSuccess) {
            // Ring diameter grows with borderWidth, so a 4f pulse adds 4dp over the 2f rest size
            // and always fits inside totalSize.
            Box(
                modifier =
                    Modifier
                        .size(buttonSize + 2 * borderSize + (2 * borderWidth).dp)
                        .clip(CircleShape)
                        .border(
                            width = borderWidth.dp,
                            color = statusColor,
                            shape = CircleShape,
                        ),
            )
        }

        // Button with optional clickable (SUCCESS state only)
        Box(
            modifier =
                Modifier
                    .size(buttonSize)
                    .clip(CircleShape)
                    .background(backgroundColor)
                    .then(
                        if (isSuccess) {
                            // Only in SUCCESS does the inner button take taps, since no outer
                            // border ring is drawn around it then.
                            Modifier.clickable(onClick = onTap)
                        } else {
                            Modifier
                        },
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // Debug icon (no tint - draw original vector colors)
            Icon(
                painter = androidx.compose.ui.res.painterResource(id = R.drawable.ic_debug_button),
                contentDescription = "Debug",
                modifier = Modifier.size(buttonSize * 0.4f),
                tint = androidx.compose.ui.graphics.Color.Unspecified,
            )
        }
    }
}
