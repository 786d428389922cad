/*
 * Returns the base modifier with the theme's input shadow drawn in a rounded shape using the
 * input's own corner radius. Being composable, it can only run during composition, where the theme
 * is read.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.amplitude.android.engagement.ui.theme.NudgeTheme
import com.amplitude.android.engagement.ui.theme.cssShadow

internal object TextShortInputShadow : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(baseModifier: Modifier): Modifier {
        val shape = RoundedCornerShape(NudgeTheme.theme.input.cornerRadius)
        return baseModifier.cssShadow(
            shadow = NudgeTheme.theme.input.shadow,
            shape = shape,
        )
    }
}
