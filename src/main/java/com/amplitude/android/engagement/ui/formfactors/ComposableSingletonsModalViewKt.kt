/*
 * Holds two fixed composable lambdas, each rendering ModalView with a nudge from
 * NudgeFactory.create() and a modal step of one markdown line plus a "Done" button.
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
internal object `ComposableSingletons$ModalViewKt` {
  /**
   * No layout argument, so createModalStep picks its default; step events reach an empty callback
   * and are dropped.
   */
  internal val lambda_1: @Composable () -> Unit = {
    ModalView(nudge = NudgeFactory.create(), step = NudgeStepFactory.createModalStep(name =
        "Feature Modal", contents = listOf(
        ContentFactory.markdown("This is a modal nudge."),
        ContentFactory.button("Done")
      )), onEngagementStepEvent = { })
  }

  /**
   * Same content as lambda_1 but with a vertical layout.
   */
  internal val lambda_2: @Composable () -> Unit = {
    ModalView(nudge = NudgeFactory.create(), step = NudgeStepFactory.createModalStep(name =
        "Feature Modal", contents = listOf(
        ContentFactory.markdown("This is a modal nudge."),
        ContentFactory.button("Done")
      ), layout = NudgeStepLayout.VERTICAL), onEngagementStepEvent = { })
  }
}
