/*
 * Gives four comparison operators short lowercase wire names, such as eq and gt, used in place of
 * constant names.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Operator type for evaluation.
 */
@Serializable
enum class OperatorType {
    @SerialName("eq")
    EQ,

    @SerialName("neq")
    NEQ,

    @SerialName("gt")
    GT,

    @SerialName("lt")
    LT,
}
