package com.amplitude.android.engagement.ui.formfactors.layout

import com.amplitude.android.engagement.AmplitudeEngagementImpl

/**
 * A callback handler for processing link tap events within the header of a nudge.
 *
 * This function is invoked when the user taps on a link in the nudge's header, triggering the [handleLinkTap] method
 * on the [AmplitudeEngagementImpl] instance to log or process the interaction with the given URL.
 *
 * @param engagement The [AmplitudeEngagementImpl] instance used to track link taps.
 * @param components The [NudgeLayoutComponents] data structure, providing necessary context like variant ID and step index.
 * @return A lambda function that takes a string URL as its parameter and performs the link tap handling.
 */
@Suppress("FunctionNaming")
internal fun HeaderLinkTapHandler(
    engagement: AmplitudeEngagementImpl,
    components: NudgeLayoutComponents,
) = { url: String -> // Header
    engagement.handleLinkTap(components.nudge.variantId, components.stepIndex, url)
}
