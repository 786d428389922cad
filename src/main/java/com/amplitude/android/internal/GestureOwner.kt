/*
 * Carries a gesture target's action names, optional tag and label, interaction kind, and a drag
 * value-change flag, defaulting to touch and false.
 */
package com.amplitude.android.internal

internal class GestureOwner(
    val actions: Set<String>,
    val tag: String?,
    val accessibilityLabel: String?,
    val interactionAction: InteractionAction = InteractionAction.Touch,
    val dragReportsValueChange: Boolean = false,
)
