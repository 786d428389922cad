package com.amplitude.android.engagement.ui.formfactors.layout

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.amplitude.android.engagement.ui.theme.NudgeTheme

/** The "×" of a nudge's close button, in the tertiary icon button's colour. */
@Composable
internal fun closeIcon() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "Close",
        tint = NudgeTheme.theme.iconButtonTertiary.contentColor,
    )
}
