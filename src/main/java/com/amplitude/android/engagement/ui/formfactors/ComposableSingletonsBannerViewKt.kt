/*
 * Holds two fixed composable lambdas, each rendering BannerView with a nudge from
 * NudgeFactory.create() and a banner step of one markdown line plus a "Done" button.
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
internal object `ComposableSingletons$BannerViewKt` {
  /**
   * Omits layout, so the step keeps whatever createBannerStep uses by default; the empty callback
   * drops every step event.
   */
  internal val lambda_1: @Composable () -> Unit = {
    BannerView(nudge = NudgeFactory.create(),
      step = NudgeStepFactory.createBannerStep(name = "Feature Banner",
      contents = listOf(
        ContentFactory.markdown("This is a banner nudge."),
        ContentFactory.button("Done")
      )), onEngagementStepEvent = { })
  }

  /**
   * Identical content to lambda_1, with the layout forced to vertical.
   */
  internal val lambda_2: @Composable () -> Unit = {
    BannerView(nudge = NudgeFactory.create(),
      step = NudgeStepFactory.createBannerStep(name = "Feature Banner",
      contents = listOf(
        ContentFactory.markdown("This is a banner nudge."),
        ContentFactory.button("Done")
      ),
      layout = NudgeStepLayout.VERTICAL), onEngagementStepEvent = { })
  }
}
