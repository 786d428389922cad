package com.amplitude.android.engagement.ui.cardembed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.ui.CardEmbedPresentationHost
import com.amplitude.android.engagement.ui.LocalEngagement
import com.amplitude.android.engagement.ui.LocalNudgePresentationHost
import com.amplitude.android.engagement.ui.NudgeView
import com.amplitude.android.engagement.ui.theme.NudgeTheme
import com.amplitude.android.engagement.ui.theme.Theme

/**
 * A card step shown inside the host's own layout (inserted next to, or in place of, its anchor),
 * with the engagement, presentation host and theme its content reads.
 */
@Composable
internal fun CardEmbedNudgeView(
    engagement: AmplitudeEngagementImpl,
    nudge: Nudge,
    stepIndex: Int,
    presentationHost: CardEmbedPresentationHost,
    theme: Theme?,
) {
    // NudgeView and its children read the engagement and host from these locals, so the locals
    // must be provided around it.
    CompositionLocalProvider(
        LocalEngagement provides engagement,
        LocalNudgePresentationHost provides presentationHost,
    ) {
        NudgeTheme(theme = theme) {
            // Closing the card dismisses the whole nudge through the engagement.
            NudgeView(nudge, stepIndex) { engagement.dismissNudge(nudge) }
        }
    }
}

/** A card published for an anchor composable (see AmplitudeView). */
@Composable
internal fun CardEmbedContentView(content: CardNudgeContent) {
    // Every field of the published content passes straight through.
    CardEmbedNudgeView(
        engagement = content.engagement,
        nudge = content.nudge,
        stepIndex = content.stepIndex,
        presentationHost = content.presentationHost,
        theme = content.theme,
    )
}
