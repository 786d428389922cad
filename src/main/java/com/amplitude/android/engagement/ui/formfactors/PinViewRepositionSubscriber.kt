/*
 * A zero-argument callback that, each time it is invoked, logs the nudge variant and the step
 * title and then runs the selector-based target search again. That search receives targetRect, the
 * state the search is given to update.
 */
package com.amplitude.android.engagement.ui.formfactors

import android.graphics.Rect

import androidx.compose.runtime.MutableState

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.ui.NudgeViewManager

import kotlinx.coroutines.CoroutineScope

internal class PinViewRepositionSubscriber(
    private val nudge: Nudge,
    private val step: NudgeStep,
    private val coroutineScope: CoroutineScope,
    private val selector: String?,
    private val nudgeViewManager: NudgeViewManager,
    private val targetRect: MutableState<Rect?>
) : () -> Unit {
    override fun invoke() {
        AmplitudeEngagementImpl.logger.debug("Repositioning Nudge ${nudge.variantId} for step: ${step.title}")
        // The same scope, selector and state are passed on every call, and a null selector is
        // passed through unchanged.
        searchForTargetRectBySelector(coroutineScope, selector, nudgeViewManager, targetRect)
    }
}
