/*
 * Renders a nudge step as a popover placed at one of nine screen positions inside a full-size box.
 * It reads the editing state, screen density and system bar insets from composition, converts the
 * inset pixels to dp and builds the layout components that the layout template draws. In editing
 * mode the template is wrapped for keyboard awareness, with no outer padding, inset padding or
 * positioning. Otherwise it gets 8dp outer padding, inset padding, the theme's fixed popover width
 * and the alignment for the step's position.
 */
package com.amplitude.android.engagement.ui.formfactors

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.PopoverFormFactor
import com.amplitude.android.engagement.types.PopoverPosition
import com.amplitude.android.engagement.ui.KeyboardAwareNudgeContent
import com.amplitude.android.engagement.ui.LocalNudgeEditingState
import com.amplitude.android.engagement.ui.rememberSystemBarInsets
import com.amplitude.android.engagement.ui.formfactors.layout.NudgeLayoutComponents
import com.amplitude.android.engagement.ui.formfactors.layout.NudgeLayoutTemplate
import com.amplitude.android.engagement.ui.theme.NudgeTheme

/**
 * Start and End alignments follow layout direction, so in a right-to-left layout the LEFT and
 * RIGHT positions swap sides.
 */
private fun getAlignment(position: PopoverPosition): Alignment {
    return when (position) {
        PopoverPosition.TOP_LEFT -> Alignment.TopStart
        PopoverPosition.TOP_RIGHT -> Alignment.TopEnd
        PopoverPosition.TOP_CENTER -> Alignment.TopCenter
        PopoverPosition.BOTTOM_LEFT -> Alignment.BottomStart
        PopoverPosition.BOTTOM_RIGHT -> Alignment.BottomEnd
        PopoverPosition.BOTTOM_CENTER -> Alignment.BottomCenter
        PopoverPosition.LEFT_CENTER -> Alignment.CenterStart
        PopoverPosition.RIGHT_CENTER -> Alignment.CenterEnd
        PopoverPosition.CENTER -> Alignment.Center
    }
}

@Composable
fun PopoverView(
    nudge: Nudge,
    step: NudgeStep,
    stepIndex: Int = 0,
    onClose: () -> Unit
) {
    val editingState = LocalNudgeEditingState.current
    val density = LocalDensity.current
    val insets by rememberSystemBarInsets()
    // Insets arrive in pixels and are converted with the current density: a 96px top inset at
    // density 3.0 becomes 32dp.
    val topPadding = with(density) { insets.top.toDp() }
    val bottomPadding = with(density) { insets.bottom.toDp() }
    val leftPadding = with(density) { insets.left.toDp() }
    val rightPadding = with(density) { insets.right.toDp() }

    val components = NudgeLayoutComponents(nudge, step, stepIndex, onClose)

    Box(
        modifier = Modifier
            .then(if (editingState.isActive) Modifier else Modifier.padding(8.dp))
            .fillMaxSize()
    ) {
        // This check smart-casts the form factor so its position can be read below; any other form
        // factor leaves the box empty.
        if (step.formFactor is PopoverFormFactor) {
            if (editingState.isActive) {
                KeyboardAwareNudgeContent {
                    NudgeLayoutTemplate(step, components)
                }
            } else {
                // Padding comes before the width, so the insets sit outside the fixed content
                // width rather than shrinking it.
                Box(
                    modifier = Modifier
                        .padding(
                            start = leftPadding,
                            top = topPadding,
                            end = rightPadding,
                            bottom = bottomPadding
                        )
                        .wrapContentHeight()
                        .align(getAlignment(step.formFactor.position))
                        .width(NudgeTheme.theme.popoverMaxContentWidth.dp)
                ) {
                    NudgeLayoutTemplate(step, components)
                }
            }
        }
    }
}

/**
 * Both previews wrap empty content in the theme, so they show no popover.
 */
@Preview(name = "Popover Classic")
@Composable
fun PopoverClassicPreview() {
    NudgeTheme {
    }
}

@Preview(name = "Popover Vertical")
@Composable
fun PopoverVerticalPreview() {
    NudgeTheme {
    }
}
