package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * Conditional action rule of the newer form: [conditions] joined by [logic].
 */
@Serializable
data class NudgeConditionalActionV2(
    val logic: NudgeConditionalActionLogic = NudgeConditionalActionLogic.AND,
    val conditions: List<NudgeConditionalActionCondition> = emptyList(),
)

/**
 * Comparison of a v2 condition; wire names as in [OperatorType].
 */
@Serializable
enum class NudgeConditionalConditionOperator {
    /**
     * Only these four short lowercase names decode into this enum.
     */
    @kotlinx.serialization.SerialName("eq")
    EQ,
    @kotlinx.serialization.SerialName("neq")
    NEQ,
    @kotlinx.serialization.SerialName("gt")
    GT,
    @kotlinx.serialization.SerialName("lt")
    LT,
}

/**
 * What the field of a v2 condition names.
 */
@Serializable
enum class NudgeConditionalConditionKind {
    /**
     * The wire names are snake_case. Only survey_response and user_property are accepted as kinds.
     */
    @kotlinx.serialization.SerialName("survey_response")
    SURVEY_RESPONSE,
    @kotlinx.serialization.SerialName("user_property")
    USER_PROPERTY,
}
