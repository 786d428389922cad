/*
 * Wraps the shape used for a button's container outline.
 */
package com.amplitude.android.engagement.ui.theme

import androidx.compose.ui.graphics.Shape

data class ButtonShape(
    val container: Shape,
)
