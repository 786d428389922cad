/*
 * Holds two fixed composable lambdas rendering PinView with a nudge from NudgeFactory.create() and
 * a "Feature Pin" step; both step contents open with markdown and close with a "Done" button.
 */
package com.amplitude.android.engagement.ui.formfactors

import androidx.compose.runtime.Composable
import com.amplitude.android.engagement.types.ContentFactory
import com.amplitude.android.engagement.types.NudgeFactory
import com.amplitude.android.engagement.types.NudgeStepFactory
import com.amplitude.android.engagement.types.NudgeStepLayout

/**
 * @suppress
 */
internal object `ComposableSingletons$PinViewKt` {
  /**
   * Adds a free-text survey question between those two items and keeps the default layout of
   * createPinStep; step events go to an empty callback.
   */
  internal val lambda_1: @Composable () -> Unit = {
    PinView(nudge = NudgeFactory.create(), step = NudgeStepFactory.createPinStep(name = "Feature Pin",
      contents = listOf(
        ContentFactory.markdown("This is a popover nudge."),
        ContentFactory.surveyText(question = "What do you want?"),
        ContentFactory.button("Done")
      )), onEngagementStepEvent = { })
  }

  /**
   * Drops the survey question and forces the vertical layout.
   */
  internal val lambda_2: @Composable () -> Unit = {
    PinView(nudge = NudgeFactory.create(), step = NudgeStepFactory.createPinStep(name = "Feature Pin",
      contents = listOf(
        ContentFactory.markdown("This is a popover nudge."),
        ContentFactory.button("Done")
      ),
      layout = NudgeStepLayout.VERTICAL), onEngagementStepEvent =
        { })
  }
}
