/*
 * Holds two fixed composable lambdas rendering TooltipView with a nudge from NudgeFactory.create()
 * and a "Feature Tooltip" step whose contents open with markdown and close with a "Done" button.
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
internal object `ComposableSingletons$TooltipViewKt` {
  /**
   * Includes a free-text survey question in the middle and the default layout of
   * createTooltipStep; TooltipView is called here without any onEngagementStepEvent argument.
   */
  internal val lambda_1: @Composable () -> Unit = {
    TooltipView(nudge = NudgeFactory.create(), step = NudgeStepFactory.createTooltipStep(name =
        "Feature Tooltip", contents = listOf(
        ContentFactory.markdown("This is a popover nudge."),
        ContentFactory.surveyText(question = "What do you want?"),
        ContentFactory.button("Done")
      )))
  }

  /**
   * Two items only, with the survey question removed and the layout forced to vertical.
   */
  internal val lambda_2: @Composable () -> Unit = {
    TooltipView(nudge = NudgeFactory.create(), step = NudgeStepFactory.createTooltipStep(name =
        "Feature Tooltip", contents = listOf(
        ContentFactory.markdown("This is a popover nudge."),
        ContentFactory.button("Done")
      ),
      layout = NudgeStepLayout.VERTICAL))
  }
}
