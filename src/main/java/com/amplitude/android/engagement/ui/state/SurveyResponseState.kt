package com.amplitude.android.engagement.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import com.amplitude.android.engagement.types.ButtonBlock
import com.amplitude.android.engagement.types.ButtonMeta
import com.amplitude.android.engagement.types.ContentBlock
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.StepForwardAction
import com.amplitude.android.engagement.types.SurveyListBlock
import com.amplitude.android.engagement.types.SurveyRatingBlock
import com.amplitude.android.engagement.types.SurveyResponse
import com.amplitude.android.engagement.types.SurveyTextBlock
import com.amplitude.android.engagement.types.SurveyTextShortBlock
import com.amplitude.android.engagement.ui.LocalEngagement
import com.amplitude.android.engagement.ui.LocalNudgePresentationHost
import com.amplitude.android.engagement.ui.NudgePresentationHost
import kotlinx.coroutines.delay

/**
 * Reading this outside SurveyResponseState throws, because there is no default manager.
 */
val LocalSurveyResponse = compositionLocalOf<SurveyResponseManager> {
    error("No Survey Response provided!")
}

val LocalSurveyValidationHighlight = compositionLocalOf { false }

/**
 * State holder component for handling survey responses within a nudge step.
 * Provides the step's survey response manager via LocalSurveyResponse and restores
 * previously recorded responses from the nudge presentation host.
 *
 * When the step contains exactly one single-select list or rating block and no buttons,
 * a response to it advances the flow to the next step after a brief delay.
 *
 * @param nudge The parent nudge configuration used to resolve the variant ID and drive auto-advance
 * @param stepIndex The index of the step whose surveys should be managed
 * @param content The composable content
 */
@Composable
fun SurveyResponseState(
    nudge: Nudge,
    stepIndex: Int,
    content: @Composable () -> Unit
) {
    val engagement = LocalEngagement.current
    val presentationHost = LocalNudgePresentationHost.current
    val step = nudge.steps[stepIndex]

    // Keyed on stepIndex, so each step gets a fresh manager seeded with any responses already on
    // the host.
    val surveyManager = remember(stepIndex) {
        SurveyResponseManager(findStepResponses(step, presentationHost))
    }

    val currentStepBlockIds = remember(stepIndex) {
        step.content.mapNotNull { it.surveyUuid }.toSet()
    }

    LaunchedEffect(stepIndex) {
        // The remember block only runs once per stepIndex, so responses are loaded again here in
        // case the host map changed in the meantime.
        surveyManager.replaceAll(findStepResponses(step, presentationHost))
    }

    LaunchedEffect(stepIndex) {
        // Responses for blocks outside this step are dropped, so a late event cannot be saved
        // under the wrong step.
        surveyManager.responseEvents.collect { response ->
            if (response.blockId !in currentStepBlockIds) return@collect

            engagement.updateSurveyResponse(nudge.variantId, response)
            // The response is also stored on the host so that returning to this step restores it
            // through findStepResponses.
            presentationHost.surveyResponses[response.blockId] = response

            // Auto-advance only applies to steps with exactly one list or rating block and no
            // buttons; a multi-select list never qualifies.
            if (shouldAutoAdvance(step)) {
                // The 200 ms pause lets the selection render before the step changes.
                delay(200)
                engagement.execNudgeAction(nudge.variantId, StepForwardAction(), ButtonMeta())
            }
        }
    }

    CompositionLocalProvider(LocalSurveyResponse provides surveyManager) {
        content()
    }
}

private fun findStepResponses(
    step: NudgeStep,
    host: NudgePresentationHost,
): Map<String, SurveyResponse> {
    // Only survey blocks that already have a response on the host are included; an unanswered step
    // yields an empty map.
    return step.content.mapNotNull { block ->
        block.surveyUuid?.let { uuid ->
            host.surveyResponses[uuid]?.let { response -> uuid to response }
        }
    }.toMap()
}

/**
 * Returns null for blocks that are not surveys, so callers can skip them with mapNotNull.
 */
val ContentBlock.surveyUuid: String?
    get() {
        return when (this) {
            is SurveyListBlock -> uuid
            is SurveyTextBlock -> uuid
            is SurveyTextShortBlock -> uuid
            is SurveyRatingBlock -> uuid
            else -> null
        }
    }

private fun shouldAutoAdvance(step: NudgeStep): Boolean {
    val surveyBlocks = step.content.filter {
        it is SurveyListBlock || it is SurveyRatingBlock
    }
    val hasButtons = step.content.any { it is ButtonBlock }
    if (surveyBlocks.size != 1 || hasButtons) return false

    return when (val block = surveyBlocks.first()) {
        is SurveyListBlock -> block.meta.listType == "single"
        is SurveyRatingBlock -> true
        else -> false
    }
}
