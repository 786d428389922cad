/*
 * Shows one nudge step as a modal over a dimmed full-screen scrim, and defines two design-time
 * previews of it. ModalView reads the screen width, the editing state and the view manager from
 * composition locals, then stacks two boxes: the scrim, and the content box on top of it. The
 * scrim's tap handling depends on the step's ModalFormFactor. The content box consumes its own
 * taps so they do not also hit the scrim. It hosts NudgeLayoutTemplate inside
 * KeyboardAwareNudgeContent and passes the same onClose callback down to it.
 */
package com.amplitude.android.engagement.ui.formfactors

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.amplitude.android.engagement.types.ModalFormFactor
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.ui.KeyboardAwareNudgeContent
import com.amplitude.android.engagement.ui.LocalNudgeEditingState
import com.amplitude.android.engagement.ui.LocalNudgeViewManager
import com.amplitude.android.engagement.ui.formfactors.layout.NudgeLayoutComponents
import com.amplitude.android.engagement.ui.formfactors.layout.NudgeLayoutTemplate
import com.amplitude.android.engagement.ui.theme.NudgeTheme

@Composable
internal fun ModalView(
    nudge: Nudge,
    step: NudgeStep,
    stepIndex: Int = 0,
    onClose: () -> Unit,
) {
    // Check if we're on a tablet (600dp is typically the threshold for tablet layouts)
    val configuration = LocalConfiguration.current
    // Widths of 600dp or more count as a tablet. For example, a 411dp-wide phone gives false and
    // an 800dp-wide screen gives true.
    val isTablet = configuration.screenWidthDp >= 600
    
    // Check if we're in a nudge editor (editing mode)
    val nudgeEditingState = LocalNudgeEditingState.current
    // When this is true, the content box fills the screen from the top-start corner instead of
    // being centred with a capped width.
    val isInNudgeEditor = nudgeEditingState.isActive
    val nudgeViewManager = LocalNudgeViewManager.current
    // Keyed on Unit, so the mask flag is set once when the modal enters composition and cleared
    // when it leaves. A new step or nudge in the same composition does not re-run it.
    DisposableEffect(Unit) {
        nudgeViewManager.updateTalkBackStateForNudgeMask(true)
        onDispose {
            nudgeViewManager.updateTalkBackStateForNudgeMask(false)
        }
    }

    // Check if clicking outside to close is allowed
    val formFactor = step.formFactor as? ModalFormFactor
    // The safe cast yields null for any other form factor type, and the default of false then
    // keeps scrim taps from closing the modal.
    val canClickOutsideToClose = formFactor?.canClickOutsideToClose ?: false
    
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Semi-transparent background overlay
        // Tap outside only closes when canClickOutsideToClose is true; never auto-close otherwise
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
                .pointerInput(canClickOutsideToClose) {
                    // Because pointerInput is keyed on the flag, a change in the flag restarts
                    // this block and swaps in the matching tap handler.
                    if (canClickOutsideToClose) {
                        detectTapGestures(onTap = { onClose() })
                    } else {
                        // Consume tap so it doesn't propagate; do not close
                        detectTapGestures(onTap = { })
                    }
                }
        )
        
        // Modal content - centered by default, or full screen when in nudge editor
        Box(
            modifier = Modifier
                .then(
                    if (isInNudgeEditor) {
                        // In nudge editor, always use full size
                        Modifier
                            .fillMaxSize()
                            .align(Alignment.TopStart)
                    } else {
                        // Normal mode: wraps content on phones; on tablets use 50% width
                        val sizeMod = Modifier
                            .wrapContentHeight()
                            .align(Alignment.Center)
                        // On an 800dp tablet the content is 400dp wide. On phones the width
                        // follows the content but never exceeds the theme's modalMaxContentWidth.
                        if (isTablet) sizeMod.fillMaxWidth(0.5f) else sizeMod.widthIn(max = NudgeTheme.theme.modalMaxContentWidth.dp)
                    }
                )
                .pointerInput(Unit) {
                    // Prevent tap from propagating to background
                    detectTapGestures(onTap = { })
                },
        ) {
            KeyboardAwareNudgeContent {
                // The layout receives the same onClose as the scrim, so closing from inside the
                // layout calls the same callback as an outside tap.
                NudgeLayoutTemplate(
                    step = step,
                    components = NudgeLayoutComponents(
                        nudge = nudge,
                        step = step,
                        stepIndex = stepIndex,
                        onClose = onClose
                    )
                )
            }
        }
    }
}

/**
 * Previews the classic step layout inside NudgeTheme with a no-op onClose, so taps on the scrim
 * change nothing.
 */
@Preview
@Composable
internal fun ModalClassicPreview() {
    NudgeTheme {
        ModalView(
            nudge = com.amplitude.android.engagement.util.engagementPreviewNudge("preview-modal-classic"),
            step = com.amplitude.android.engagement.util.previewNudgeStepClassic(),
            stepIndex = 0,
            onClose = {}
        )
    }
}

/**
 * Same as the classic preview but with the vertical preview step, to check the alternate layout in
 * the modal frame.
 */
@Preview
@Composable
internal fun ModalVerticalPreview() {
    NudgeTheme {
        ModalView(
            nudge = com.amplitude.android.engagement.util.engagementPreviewNudge("preview-modal-vertical"),
            step = com.amplitude.android.engagement.util.previewNudgeStepVertical(),
            stepIndex = 0,
            onClose = {}
        )
    }
}
