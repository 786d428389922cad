/*
 * Decides action button visibility: shown at once when no delay is wanted, otherwise matching
 * whether all animations have completed.
 */
package com.amplitude.android.engagement.ui.formfactors.layout

import androidx.compose.runtime.MutableState

/**
 * Show buttons after animations complete or without delay.
 */
internal fun showButtonsAfterAnimations(
    shouldDelayButtons: Boolean,
    areAllAnimationsComplete: MutableState<Boolean>,
    buttonsVisible: MutableState<Boolean>,
) {
    // The animation flag is read once here, so a later change to it needs another call.
    when {
        !shouldDelayButtons -> NudgeLayoutComponents.setActionsButtonsVisible(buttonsVisible, true)
        else -> NudgeLayoutComponents.setActionsButtonsVisible(
            buttonsVisible,
            areAllAnimationsComplete.value,
        )
    }
}
