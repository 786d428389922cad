/*
 * Renders one step of a nudge by picking the view that matches that step's form factor, all inside
 * SurveyResponseState for the same nudge and step index. Card steps put the shared
 * NudgeLayoutTemplate inside CardEmbedLayout, while any other form factor falls to the empty else
 * branch and renders nothing.
 */
package com.amplitude.android.engagement.ui

import androidx.compose.runtime.Composable
import com.amplitude.android.engagement.types.BannerFormFactor
import com.amplitude.android.engagement.types.CardFormFactor
import com.amplitude.android.engagement.types.ModalFormFactor
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.PinFormFactor
import com.amplitude.android.engagement.types.PopoverFormFactor
import com.amplitude.android.engagement.types.TooltipFormFactor
import com.amplitude.android.engagement.ui.cardembed.CardEmbedLayout
import com.amplitude.android.engagement.ui.formfactors.BannerView
import com.amplitude.android.engagement.ui.formfactors.ModalView
import com.amplitude.android.engagement.ui.formfactors.PinView
import com.amplitude.android.engagement.ui.formfactors.PopoverView
import com.amplitude.android.engagement.ui.formfactors.TooltipView
import com.amplitude.android.engagement.ui.formfactors.layout.NudgeLayoutComponents
import com.amplitude.android.engagement.ui.formfactors.layout.NudgeLayoutTemplate
import com.amplitude.android.engagement.ui.state.SurveyResponseState

/**
 * Main composable that renders nudge content based on its [FormFactor].
 */
@Composable
fun NudgeView(
    nudge: Nudge,
    stepIndex: Int = 0,
    onClose: () -> Unit,
) {
    // getOrNull turns an out-of-range index, such as 2 on a two-step nudge, into null instead of
    // throwing.
    val step = nudge.steps.getOrNull(stepIndex)
    // SurveyResponseState is composed even when the step is missing; only its content checks for
    // null.
    SurveyResponseState(nudge, stepIndex) {
        if (step == null) {
            // This label returns from the content lambda alone, so a missing step draws nothing
            // and NudgeView still returns normally.
            return@SurveyResponseState
        }

        // Binding the subject to formFactor lets the card branch pass it to CardEmbedLayout
        // already smart-cast to CardFormFactor.
        when (val formFactor = step.formFactor) {
            is ModalFormFactor -> ModalView(nudge, step, stepIndex, onClose)
            is PopoverFormFactor -> PopoverView(nudge, step, stepIndex, onClose)
            is BannerFormFactor -> BannerView(nudge, step, onClose)
            is PinFormFactor -> PinView(nudge, step, stepIndex, onClose = onClose)
            is TooltipFormFactor -> TooltipView(nudge, step)
            is CardFormFactor -> {
                CardEmbedLayout(
                    formFactor = formFactor,
                    content = {
                        NudgeLayoutTemplate(
                            step = step,
                            components = NudgeLayoutComponents(
                                nudge = nudge,
                                step = step,
                                onClose = onClose,
                            ),
                        )
                    },
                )
            }
            else -> {}
        }
    }
}
