/*
 * Holds two fixed composable lambdas rendering PopoverView with a nudge from NudgeFactory.create()
 * and a "Feature Popover" step whose contents open with markdown and close with a "Done" button.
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
internal object `ComposableSingletons$PopoverViewKt` {
  /**
   * Puts a free-text survey question between those items and keeps the default layout of
   * createPopoverStep; step events reach an empty callback.
   */
  internal val lambda_1: @Composable () -> Unit = {
    PopoverView(nudge = NudgeFactory.create(), step = NudgeStepFactory.createPopoverStep(name = "Feature Popover",
      contents = listOf(
        ContentFactory.markdown("This is a popover nudge."),
        ContentFactory.surveyText(question = "What do you want?"),
        ContentFactory.button("Done")
      )), onEngagementStepEvent = { })
  }

  /**
   * Without the survey question, and with the layout set to vertical.
   */
  internal val lambda_2: @Composable () -> Unit = {
    PopoverView(nudge = NudgeFactory.create(), step = NudgeStepFactory.createPopoverStep(name = "Feature Popover",
      contents = listOf(
        ContentFactory.markdown("This is a popover nudge."),
        ContentFactory.button("Done")
      ),
      layout = NudgeStepLayout.VERTICAL), onEngagementStepEvent = { })
  }
}
