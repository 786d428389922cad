/*
 * Bundles an icon, its tint, a title and a URL into one immutable value with value equality.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class SupportResource(
    val icon: ImageVector,
    val iconTint: Color,
    val title: String,
    val url: String,
)
