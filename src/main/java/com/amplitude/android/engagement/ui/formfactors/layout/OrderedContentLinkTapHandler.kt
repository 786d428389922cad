package com.amplitude.android.engagement.ui.formfactors.layout

import com.amplitude.android.engagement.AmplitudeEngagementImpl

/**
 * A callback handler for processing link tap events within the ordered content of a nudge.
 *
 * This function is invoked when the user taps on an ordered content link, triggering the [handleLinkTap] method
 * on the [AmplitudeEngagementImpl] instance to log or process the interaction with the given URL.
 *
 * @param engagement The [AmplitudeEngagementImpl] instance used to track ordered content link taps.
 * @param components The [NudgeLayoutComponents] data structure, providing necessary context like variant ID and step index.
 * @return A lambda function that takes a string URL as its parameter and performs the ordered content link tap handling.
 */
@Suppress("FunctionNaming")
internal fun OrderedContentLinkTapHandler(
    engagement: AmplitudeEngagementImpl,
    components: NudgeLayoutComponents,
) = { url: String ->
    engagement.handleLinkTap(components.nudge.variantId, components.stepIndex, url)
}
