/*
 * Holds a serializable button's label, type and action options, where every field is optional and
 * nullable.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * When buttonType is missing from the input, it decodes as PRIMARY.
 */
@Serializable
data class ButtonMeta(
    val label: String? = null,
    val action: Action? = null,
    val actions: Action? = null,
    val buttonType: ButtonType? = ButtonType.PRIMARY,
    val conditionalActions: List<NudgeConditionalAction>? = null,
    val defaultAction: Action? = null,
    val defaultActions: Action? = null,
)
