/*
 * Works out the colors, corner shape, padding and height for each button type and hands them to a
 * composable subtree through composition locals. ButtonTheme looks up the type's entry in
 * NudgeTheme.theme and picks light or dark default colors. It keeps each themed color unless that
 * color is Color.Unspecified, then provides the results. The ButtonTheme object's getters read
 * these locals, so they only show these values inside the content lambda.
 */
package com.amplitude.android.engagement.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.amplitude.android.engagement.types.ButtonType

@Suppress("SpellCheckingInspection")
val PrimaryLightColors: ButtonColors =
    // Primary button filled and bordered with the primary color
    ButtonColors(
        background = Primary,
        border = Primary,
        content = White,
        shadow = Transparent,
    )

/**
 * The dark primary reuses the light colors unchanged.
 */
val PrimaryDarkColors: ButtonColors = PrimaryLightColors

@Suppress("SpellCheckingInspection")
val SecondaryLightColors: ButtonColors =
    // Secondary button with transparent body and a visible border
    ButtonColors(
        background = Transparent,
        border = Border,
        content = Secondary,
        shadow = Transparent,
    )

val SecondaryDarkColors =
    ButtonColors(
        background = Transparent,
        border = BorderDark,
        content = SecondaryDark,
        shadow = Transparent,
    )

val TertiaryLightColors: ButtonColors =
    // Tertiary button with transparent body and border
    ButtonColors(
        background = Transparent,
        border = Transparent,
        content = Secondary,
        shadow = Transparent,
    )

/**
 * Keeps the transparent body and border and changes only the content color for dark mode.
 */
val TertiaryDarkColors = TertiaryLightColors.copy(
    content = SecondaryDark,
)

/**
 * Outside any provider, reads get unspecified colors. Because the local is static, providing a new
 * value recomposes the whole content rather than only the places that read it.
 */
val LocalButtonColorScheme: ProvidableCompositionLocal<ButtonColors> = staticCompositionLocalOf {
    ButtonColors(
        background = Color.Unspecified,
        border = Color.Unspecified,
        content = Color.Unspecified,
        shadow = Color.Unspecified,
    )
}

/**
 * The fallback is a sharp-cornered rectangle, used when no ButtonTheme wraps the caller.
 */
val LocalButtonShape: ProvidableCompositionLocal<ButtonShape> = staticCompositionLocalOf {
    ButtonShape(RectangleShape)
}

val LocalButtonPadding: ProvidableCompositionLocal<Dp> = staticCompositionLocalOf { 8.dp }

val LocalButtonHeight: ProvidableCompositionLocal<Dp> = staticCompositionLocalOf { 32.dp }

@Composable
fun ButtonTheme(
    type: ButtonType,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val theme = NudgeTheme.theme

    // SNOOZE has no theme entry of its own and borrows the secondary one.
    val buttonTheme = when (type) {
        ButtonType.PRIMARY -> theme.buttonPrimary
        ButtonType.SECONDARY -> theme.buttonSecondary
        ButtonType.TERTIARY -> theme.buttonTertiary
        ButtonType.SNOOZE -> theme.buttonSecondary
    }

    val defaultColors = when (type) {
        ButtonType.PRIMARY -> if (isDarkTheme) PrimaryDarkColors else PrimaryLightColors
        ButtonType.SECONDARY -> if (isDarkTheme) SecondaryDarkColors else SecondaryLightColors
        ButtonType.TERTIARY -> if (isDarkTheme) TertiaryDarkColors else TertiaryLightColors
        // SNOOZE also shares the secondary defaults, so it looks like a secondary button unless
        // its colors are overridden.
        ButtonType.SNOOZE -> if (isDarkTheme) SecondaryDarkColors else SecondaryLightColors
    }

    // Each color is used only if it is set. For example, a SECONDARY button in light mode whose
    // theme backgroundColor is Unspecified gets Transparent. The shadow is always the default and
    // never comes from the theme.
    val colorScheme = ButtonColors(
        background = buttonTheme.backgroundColor.takeIf { it != Color.Unspecified }
            ?: defaultColors.background,
        border = buttonTheme.borderColor.takeIf { it != Color.Unspecified }
            ?: defaultColors.border,
        content = buttonTheme.contentColor.takeIf { it != Color.Unspecified }
            ?: defaultColors.content,
        shadow = defaultColors.shadow,
    )

    // The numeric theme values are read as dp, so a cornerRadius of 4 gives 4.dp rounded corners.
    val shape = ButtonShape(RoundedCornerShape(buttonTheme.cornerRadius.dp))
    val padding = buttonTheme.padding.dp
    val height = buttonTheme.height.dp

    // All four locals are provided together, so content always sees a consistent set for this
    // type.
    CompositionLocalProvider(
        LocalButtonColorScheme provides colorScheme,
        LocalButtonShape provides shape,
        LocalButtonPadding provides padding,
        LocalButtonHeight provides height,
        content = content,
    )
}
