package com.amplitude.android.engagement.ui.formfactors.layout

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.Action
import com.amplitude.android.engagement.types.ButtonBlock
import com.amplitude.android.engagement.types.ClickAction

/**
 * Builds the click handler for an action button.
 *
 * A click action whose value triggers an anchor action steps the nudge forward; any other action is
 * executed through the [AmplitudeEngagementImpl] instance.
 *
 * @param action The action to be executed.
 * @param block The button block that this action is associated with.
 * @param engagement The Amplitude engagement instance which executes the action.
 * @param components The layout components of the nudge being shown.
 */
@Suppress("FunctionNaming")
internal fun ActionButtonActionHandler(
    action: Action,
    block: ButtonBlock,
    engagement: AmplitudeEngagementImpl,
    components: NudgeLayoutComponents,
) = ActionButtonActionHandler@{ it: Action ->

    if (action is ClickAction && NudgeLayoutComponents.triggerAnchorAction(action.value)) {
        // An anchor-triggering click only advances the nudge; it is not also sent through
        // execNudgeAction.
        NudgeLayoutComponents.stepForwardAction(
            analytics = engagement,
            components = components,
            linkInfo = block.meta,
        )

        // Returning here keeps the anchor action from being executed a second time below.
        return@ActionButtonActionHandler
    }

    // Any other action, including a click whose value triggers no anchor action, is executed with
    // the nudge's variant ID and the button's meta as link info.
    engagement.execNudgeAction(
        variantId = components.nudge.variantId,
        action = action,
        linkInfo = block.meta,
    )
}
