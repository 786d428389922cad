/*
 * Checks that Theme.fromThemeObjectJsonObject turns a theme JSON into the colours and font weights
 * the theme exposes. Each test builds a small JSON string, parses it through the shared parse
 * helper and compares single theme fields with values computed by hand or by the same blend
 * helper.
 */
package com.amplitude.android.engagement.ui.theme

import androidx.compose.ui.graphics.Color
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The service's theme object read by the theme parser that renderNudge calls. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ThemeParsingTest {
    /**
     * Wraps the raw string in a JSONObject first, so a malformed test string fails here with a
     * JSONException rather than inside the parser.
     */
    private fun parse(theme: String) = Theme.fromThemeObjectJsonObject(JSONObject(theme))

    @Test
    fun shortCssHexColoursAreReadAsTheirLongForms() {
        // Three and four digit forms double each digit, so "#f80" becomes opaque #FF8800, and in
        // "#0f08" the fourth digit is alpha, which Compose's ARGB literal puts first as 0x88.
        val theme = parse("""{"variables": {"--base-accent": "#f80", "--background-primary": "#0f08"}}""")
        assertEquals(Color(0xFFFF8800), theme.accentColor)
        assertEquals(Color(0x8800FF00), theme.backgroundPrimaryColor)
    }

    @Test
    fun aColorMixWithWhiteOrBlackIsBlended() {
        val theme = parse("""{"variables": {"--background-secondary": "color-mix(in srgb, rgb(120, 86, 255) 20%, white)"}}""")
        // The expected value comes from mixColors itself with 20% as 0.2f, so this pins the
        // parsing of color-mix, not the blend arithmetic.
        assertEquals(mixColors(Color(120, 86, 255), Color.White, 0.2f), theme.backgroundSecondaryColor)
    }

    @Test
    fun numericFontWeightsOverrideTheControlsWeights() {
        val theme = parse(
            """{"variables": {"--font-weight-medium": "450"},
                "componentOverrides": {"button-primary": {"--font-weight-semibold": 700}}}"""
        )
        // The component override applies to the primary button only; secondary buttons and inputs
        // fall back to the string "450" from the shared variables.
        assertEquals(700, theme.buttonPrimary.fontWeight)
        assertEquals(450, theme.buttonSecondary.fontWeight)
        assertEquals(450, theme.input.fontWeight)
        // Inline and toggle buttons read the same converted variables.
        val converted = JSONObject().put("--font-weight-medium", convertCssToAndroid(450, "--font-weight-medium"))
        // Both defaults receive already converted variables, no overrides, and the light theme as
        // the base.
        assertEquals(450, inlineButtonDefault(converted, JSONObject(), Theme.light).fontWeight)
        assertEquals(450, toggleButtonDefault(converted, JSONObject(), Theme.light).fontWeight)
    }
}
