package com.amplitude.android.engagement.ui.formfactors.layout

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.LinkAction

/**
 * Builds the tap handler for an image link in the nudge layout.
 *
 * Tracks the link tap and then executes the link action.
 *
 * @param engagement The [AmplitudeEngagementImpl] instance that tracks and executes the link.
 * @param components The [NudgeLayoutComponents] providing the variant ID and step index.
 * @param linkAction The link action that defines the URL.
 */
@Suppress("FunctionNaming")
internal fun ImageTapLinkHandler(
    engagement: AmplitudeEngagementImpl,
    components: NudgeLayoutComponents,
    linkAction: LinkAction,
) = {
    engagement.handleLinkTap(components.nudge.variantId, components.stepIndex, linkAction.value)
    engagement.executeLinkAction(linkAction)
}
