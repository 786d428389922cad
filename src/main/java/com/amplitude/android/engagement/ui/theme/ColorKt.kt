/*
 * Turns hex color strings into Compose colors, blends two colors, and defines the named light and
 * dark palette colors. Palette values come from hex literals through toColor, from copies with a
 * new alpha, or as aliases of other constants. The fixed JVM name makes Java callers see these
 * top-level members under ColorKt.
 */
@file:JvmName("ColorKt")

package com.amplitude.android.engagement.ui.theme

import androidx.compose.ui.graphics.Color
import kotlin.ranges.coerceIn

/**
 * Converts a hex color string to a Compose Color.
 * Supports formats: #RGB, #RGBA, #RRGGBB, #RRGGBBAA
 */
fun String.toColor(): Color {
    // A leading # is optional, and only the remaining length picks the branch below, so "FFF" and
    // "#FFF" give the same color.
    val hexString = if (this.startsWith("#")) this.substring(1) else this

    return when (hexString.length) {
        3 -> { // #RGB
            // Each short-form digit is doubled before parsing, so "#F0A" reads as FF, 00, AA, that
            // is 255, 0, 170 on the 0..255 scale; a non-hex digit makes toInt throw
            // NumberFormatException.
            val r = hexString.substring(0, 1).repeat(2).toInt(16)
            val g = hexString.substring(1, 2).repeat(2).toInt(16)
            val b = hexString.substring(2, 3).repeat(2).toInt(16)
            Color(r, g, b)
        }
        4 -> { // #RGBA
            val r = hexString.substring(0, 1).repeat(2).toInt(16)
            val g = hexString.substring(1, 2).repeat(2).toInt(16)
            val b = hexString.substring(2, 3).repeat(2).toInt(16)
            val a = hexString.substring(3, 4).repeat(2).toInt(16)
            Color(r, g, b, a)
        }
        6 -> { // #RRGGBB
            val r = hexString.substring(0, 2).toInt(16)
            val g = hexString.substring(2, 4).toInt(16)
            val b = hexString.substring(4, 6).toInt(16)
            Color(r, g, b)
        }
        // Alpha is the last pair, so "#7856FF3D" gives Primary with alpha 0x3D, which is 61 of
        // 255.
        8 -> { // #RRGGBBAA
            val r = hexString.substring(0, 2).toInt(16)
            val g = hexString.substring(2, 4).toInt(16)
            val b = hexString.substring(4, 6).toInt(16)
            val a = hexString.substring(6, 8).toInt(16)
            Color(r, g, b, a)
        }
        else -> throw IllegalArgumentException("Invalid color format. Use #RGB, #RGBA, #RRGGBB, or #RRGGBBAA.")
    }
}

/**
 * Converts a hex color string with a specific alpha to a Compose Color.
 */
fun String.toColor(alpha: Float): Color {
    // Any alpha in the hex string is replaced, not combined with the given one.
    val color = this.toColor()
    return color.copy(alpha = alpha)
}

/**
 * Blends two colors channel by channel; [weight] (clamped to 0..1) is the share of [color1].
 */
fun mixColors(color1: Color, color2: Color, weight: Float): Color {
    // Clamping keeps each blended channel between the two inputs, so valid inputs give a valid
    // color.
    val clampedWeight = weight.coerceIn(0f, 1f)
    val inverseWeight = 1f - clampedWeight
    // The blend is linear per channel: with weight 0.25, a red of 1 in color1 and 0 in color2
    // gives 0.25.
    return Color(
        red = color1.red * clampedWeight + color2.red * inverseWeight,
        green = color1.green * clampedWeight + color2.green * inverseWeight,
        blue = color1.blue * clampedWeight + color2.blue * inverseWeight,
        alpha = color1.alpha * clampedWeight + color2.alpha * inverseWeight
    )
}

// Color constants
val White = "#FFFFFF".toColor()
/**
 * White with zero alpha, so fading toward it keeps the channels white instead of darkening.
 */
val Transparent = "#FFFFFF".toColor(0f)
val Primary = "#7856FF".toColor()
val Secondary = "#7D7C78".toColor()
val SecondaryDark = "#A7A7A7".toColor()
/**
 * Both are translucent tints of Primary rather than separate hex values.
 */
val ActivePrimary = Primary.copy(alpha = 0.24f)
val ActiveBackground = Primary.copy(alpha = 0.10f)


/**
 * Dark-theme constants sit beside their light counterparts; ContentPrimaryDark reuses this white.
 */
val BackgroundPrimary = White
val BackgroundPrimaryDark = "#1E1E1E".toColor()

val BackgroundSecondary = "#F7F7F7".toColor()
val BackgroundSecondaryDark = "#0F0F0F".toColor()

val BackgroundDisabled = BackgroundSecondary
val BackgroundDisabledDark = "#0F0F0F".toColor()

val Border = "#E2E2E2".toColor()
val BorderDark = "#3B3B3B".toColor()

val BorderDisabled = "#E8E8E8".toColor()
val BorderDisabledDark = "#363636".toColor()

val ContentPrimary = "#373530".toColor()
val ContentPrimaryDark = BackgroundPrimary

val ContentSecondary = Secondary
val ContentSecondaryDark = SecondaryDark

val ContentDisabled = "#C0C0C0".toColor()
val ContentDisabledDark = "#565656".toColor()

val ContentLink = Primary
val ContentLinkVisited = "#6045CC".toColor()

val ContentHighlight = "#F0E9BB".toColor()

val ContentError = "#D32F2F".toColor()

val SurveyStarColor = "#FFD700".toColor()
