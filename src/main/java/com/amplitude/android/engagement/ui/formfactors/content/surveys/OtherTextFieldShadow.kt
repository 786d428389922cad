/*
 * Returns the base modifier with the theme's input shadow drawn in a rounded shape. The corner
 * radius comes from the form-control radius rather than the input's own radius.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.amplitude.android.engagement.ui.theme.NudgeTheme
import com.amplitude.android.engagement.ui.theme.cssShadow

internal object OtherTextFieldShadow : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(baseModifier: Modifier): Modifier {
        // This radius differs from the one used for the short text input shadow.
        val shape = RoundedCornerShape(NudgeTheme.theme.formControlCornerRadius)

        return baseModifier.cssShadow(
            shadow = NudgeTheme.theme.input.shadow,
            shape = shape,
        )
    }
}
