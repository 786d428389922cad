/*
 * Holds the four colors a button is drawn with, including its shadow.
 */
package com.amplitude.android.engagement.ui.theme

import androidx.compose.ui.graphics.Color

data class ButtonColors(
    val background: Color,
    val border: Color,
    val content: Color,
    val shadow: Color,
)
