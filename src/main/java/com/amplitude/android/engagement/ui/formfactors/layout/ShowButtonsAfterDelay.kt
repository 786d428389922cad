package com.amplitude.android.engagement.ui.formfactors.layout

import androidx.compose.runtime.MutableState

/**
 * Shows the buttons right away unless they should be delayed, in which case they are hidden.
 */
internal fun showButtonsAfterDelay(
    shouldDelayButtons: Boolean,
    buttonsVisible: MutableState<Boolean>,
) = NudgeLayoutComponents.setActionsButtonsVisible(buttonsVisible, !shouldDelayButtons)
