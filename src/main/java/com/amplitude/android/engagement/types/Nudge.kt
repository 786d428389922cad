package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the serialized input; fields without one, such as
 * showStepCounter or snoozeLabel, are required. triggerConfig is decoded by
 * TriggerConfigSerializer rather than the generated serializer.
 */
@Serializable
data class Nudge(
    val title: String,
    val variantId: Int,
    val steps: List<NudgeStep>,
    val flagKey: String,
    val archived: Boolean? = false,
    val position: NudgePosition? = null,
    val priority: Int? = null,
    val subPriority: Int? = null,
    val showStepCounter: Boolean,
    val stepCounterFormat: StepCounterFormat = StepCounterFormat.NUMERIC,
    val isCarousel: Boolean = false,
    val isDismissible: Boolean,
    val isSnoozable: Boolean,
    val snoozeLabel: String,
    val type: NudgeType,
    val customThemeId: Int? = null,
    val variant: String,
    val lifecycleConfig: NudgeLifecycleConfig? = null,
    @Serializable(with = TriggerConfigSerializer::class)
    val triggerConfig: TriggerConfig? = null,
    val pageTargeting: PageTargetingConfig? = null,
    val temporarilyHideTargeting: PageTargetingConfig? = null,
)

/**
 * True when this content block is a [MarkdownBlock] whose markdown body is blank.
 * Non-markdown blocks are never considered empty.
 */
val ContentBlock.isEmptyMarkdown: Boolean
    get() = this is MarkdownBlock && meta.value.isBlank()

/**
 * UUIDs of the non-optional (required) survey question/rating/list text blocks in this
 * step, in block order.
 *
 * Optionality lives on `meta.validation.required`; a block without a validation object
 * is optional, and a question is required only when the value is `{ value: true }`.
 */
internal fun NudgeStep.requiredSurveyBlockIds(): List<String> =
    content.mapNotNull { block ->
        when (block) {
            is SurveyTextShortBlock -> block.takeIf { it.meta.validation?.required?.value == true }?.uuid
            is SurveyTextBlock -> block.takeIf { it.meta.validation?.required?.value == true }?.uuid
            is SurveyListBlock -> block.takeIf { it.meta.validation?.required?.value == true }?.uuid
            is SurveyRatingBlock -> block.takeIf { it.meta.validation?.required?.value == true }?.uuid
            else -> null
        }
    }

/**
 * UUIDs of required survey blocks with no usable answer recorded.
 * Empty when every required question is answered.
 */
internal fun NudgeStep.incompleteRequiredSurveyBlockIds(
    surveyResponses: Map<String, SurveyResponse>,
): List<String> = requiredSurveyBlockIds().filter { isIncomplete(surveyResponses, it) }

/**
 * Returns the validation error message displayed on the current step based on the sub-blocks.
 *
 * @return The validation error message for the current step.
 */
internal fun NudgeStep.getValidationMessage(): String? =
    content.firstNotNullOfOrNull { block ->
        when (block) {
            is SurveyTextShortBlock -> block.meta.validation?.required?.message
            is SurveyTextBlock -> block.meta.validation?.required?.message
            is SurveyListBlock -> block.meta.validation?.required?.message
            is SurveyRatingBlock -> block.meta.validation?.required?.message
            else -> null
        }
    }

/**
 * Returns the validation error message of the first incomplete required question that has
 * one, or of the first required question when none is incomplete. A required question with
 * no configured message falls through to the next; if none has one, the first message
 * configured on the step is used.
 */
internal fun NudgeStep.getValidationMessage(surveyResponses: Map<String, SurveyResponse>): String? {
    // When no required question is incomplete, the messages of all required questions are searched
    // instead, so a step whose answers are complete still yields the first required message.
    val ids = incompleteRequiredSurveyBlockIds(surveyResponses).ifEmpty { requiredSurveyBlockIds() }
    // A required question with no message is skipped for the next; when none has one, the step's
    // first configured required message of any question is used, or null.
    return ids.firstNotNullOfOrNull { requiredValidationMessage(it) }
        ?: getValidationMessage()
}

/** The `required.message` configured for a specific question block, if any. */
private fun NudgeStep.requiredValidationMessage(blockId: String): String? =
    content.firstNotNullOfOrNull { block ->
        when (block) {
            is SurveyTextShortBlock -> block.takeIf { it.uuid == blockId }?.meta?.validation?.required?.message
            is SurveyTextBlock -> block.takeIf { it.uuid == blockId }?.meta?.validation?.required?.message
            is SurveyListBlock -> block.takeIf { it.uuid == blockId }?.meta?.validation?.required?.message
            is SurveyRatingBlock -> block.takeIf { it.uuid == blockId }?.meta?.validation?.required?.message
            else -> null
        }
    }

/**
 * False when the step has no required survey blocks, whatever the responses hold.
 */
internal fun NudgeStep.hasIncompleteRequiredSurveyBlock(surveyResponses: Map<String, SurveyResponse>): Boolean =
    incompleteRequiredSurveyBlockIds(surveyResponses).isNotEmpty()
