/*
 * Describes the look of nudges as one immutable data class: colours, sizes, font values and a
 * FormControlTheme per control. Defaults form the light theme, and dark is a copy of it with its
 * own colours. fromThemeObjectJsonObject picks one of these by the theme object's mode. It
 * converts the CSS variables and component overrides, then builds the result in two copy passes:
 * plain values first, then the control styles that depend on them. The font helpers turn the size
 * and weight fields into Compose TextStyles.
 */
package com.amplitude.android.engagement.ui.theme

import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.amplitude.android.engagement.types.FormFactor
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.PinFormFactor
import com.amplitude.android.engagement.types.PopoverFormFactor
import com.amplitude.android.engagement.types.TooltipFormFactor
import org.json.JSONObject

/**
 * Look of the nudges: colours, fonts, sizes (in dp) and the styles of each kind of control.
 * [light] and [dark] are the defaults; a theme of the service (CSS variables, see
 * [fromThemeObjectJsonObject]) overrides them.
 */
data class Theme(
    val accentColor: Color = Primary,
    val linkColor: Color = ContentLink,
    val backgroundPrimaryColor: Color = BackgroundPrimary,
    val backgroundSecondaryColor: Color = BackgroundSecondary,
    val backgroundDisabledColor: Color = BackgroundDisabled,
    val borderPrimaryColor: Color = Border,
    val borderDisabledColor: Color = BorderDisabled,
    val contentPrimaryColor: Color = ContentPrimary,
    val contentSecondaryColor: Color = ContentSecondary,
    val contentDisabledColor: Color = ContentDisabled,
    val contentErrorColor: Color = ContentError,
    val formControlActiveBackgroundColor: Color = ActiveBackground,
    val surveyStarColor: Color = SurveyStarColor,
    val typeface: Typeface? = null,
    val fontSizeBase: Float = 16f,
    val fontSizeSmall: Float = 14f,
    val fontSizeTitle: Float = 18f,
    val fontWeightNormal: Int = 400,
    val fontWeightMedium: Int = 500,
    val fontWeightSemiBold: Int = 600,
    val lineHeightNormal: Float = 1.5f,
    val lineHeightSnug: Float = 1.375f,
    val gaps: Float = 12f,
    val paddingV2: Float? = null,
    val formControlGaps: Float = 8f,
    val formControlCornerRadius: Float = 6f,
    val heightSmall: Float = 12f,
    val layoutCornerRadius: Float = 6f,
    val cornerRadius: Float = 12f,
    val cardPadding: Float = 16f,
    val padding: Float = 16f,
    val modalMaxContentWidth: Float = 480f,
    val popoverMaxContentWidth: Float = 320f,
    val modalMaxHeight: Float? = null,
    val popoverMaxHeight: Float? = null,
    val tooltipMaxHeight: Float? = null,
    val shadow: CSSShadow = CSSShadow.defaultLight,
    val buttonPrimary: FormControlTheme = FormControlTheme(backgroundColor = Primary, borderColor = Primary, contentColor = White),
    val buttonSecondary: FormControlTheme = FormControlTheme(backgroundColor = Transparent, borderColor = Border, contentColor = Secondary),
    val buttonTertiary: FormControlTheme = FormControlTheme(backgroundColor = Transparent, borderColor = Transparent, contentColor = Secondary),
    val iconButtonTertiary: FormControlTheme = FormControlTheme(backgroundColor = Transparent, borderColor = Transparent, contentColor = Secondary),
    val input: FormControlTheme = FormControlTheme(backgroundColor = BackgroundPrimary, borderColor = Border, contentColor = ContentPrimary, placeholderColor = ContentDisabled),
    val textarea: FormControlTheme = FormControlTheme(height = 96f, backgroundColor = BackgroundPrimary, borderColor = Border, contentColor = ContentPrimary, placeholderColor = ContentDisabled),
    val select: FormControlTheme = FormControlTheme(backgroundColor = BackgroundPrimary, borderColor = Border, contentColor = ContentPrimary),
    val checkbox: FormControlTheme = FormControlTheme(height = 20f, backgroundColor = BackgroundPrimary, borderColor = Border, contentColor = ContentPrimary, baseAccent = Primary),
    val radioOption: FormControlTheme = FormControlTheme(height = 20f, backgroundColor = BackgroundPrimary, borderColor = Border, contentColor = ContentPrimary, baseAccent = Primary),
    val numberButton: FormControlTheme = FormControlTheme(backgroundColor = BackgroundPrimary, borderColor = Border, contentColor = ContentPrimary, activeBackgroundColor = ActiveBackground),
    val starButton: FormControlTheme = FormControlTheme(backgroundColor = Transparent, borderColor = Transparent, contentColor = ContentDisabled, nudgeRatingStarColor = ContentDisabled, nudgeRatingStarColorSelected = SurveyStarColor),
    val emojiButton: FormControlTheme = FormControlTheme(padding = 12f, backgroundColor = Transparent, borderColor = Transparent, contentColor = ContentPrimary),
    val beacon: FormControlTheme = FormControlTheme(height = 12f, cornerRadius = 6f, backgroundColor = Primary, borderColor = Primary, contentColor = White),
) {
    // The weight given, or the normal weight when null, with the primary content colour at the
    // base font size.
    fun contentFont(weight: Int? = null): TextStyle =
        TextStyle(fontSize = fontSizeBase.sp, fontWeight = FontWeight(weight ?: fontWeightNormal), color = contentPrimaryColor)

    // Same weight rule as contentFont, but at the small size in the secondary content colour.
    fun contentSmallFont(weight: Int? = null): TextStyle =
        TextStyle(fontSize = fontSizeSmall.sp, fontWeight = FontWeight(weight ?: fontWeightNormal), color = contentSecondaryColor)

    // Always at the semi-bold weight and the title size.
    fun titleFont(): TextStyle =
        TextStyle(fontSize = fontSizeTitle.sp, fontWeight = FontWeight(fontWeightSemiBold), color = contentPrimaryColor)

    /** Widest content of [step]'s form factor: popover-like nudges are narrower than modals. */
    fun maxContentWidth(step: NudgeStep): Float =
        when (step.formFactor) {
            is PopoverFormFactor, is TooltipFormFactor, is PinFormFactor -> popoverMaxContentWidth
            else -> modalMaxContentWidth
        }

    // Sets no colour, so the text takes its colour from wherever the style is used.
    fun buttonFont(): TextStyle =
        TextStyle(fontSize = fontSizeBase.sp, fontWeight = FontWeight(fontWeightMedium))

    // Every fromThemeObjectJsonObject result starts as a copy of light or dark.
    companion object {
        // Every field at its default value.
        val light = Theme()

        // Changes only backgrounds, borders, content colours, shadow and the listed controls.
        // Accent, link, error and star colours, the primary button, checkbox, radio, star, emoji
        // and beacon styles stay as in light.
        val dark = Theme(
            backgroundPrimaryColor = BackgroundPrimaryDark,
            backgroundSecondaryColor = BackgroundSecondaryDark,
            backgroundDisabledColor = BackgroundDisabledDark,
            borderPrimaryColor = BorderDark,
            borderDisabledColor = BorderDisabledDark,
            contentPrimaryColor = ContentPrimaryDark,
            contentSecondaryColor = ContentSecondaryDark,
            contentDisabledColor = ContentDisabledDark,
            shadow = CSSShadow.defaultDark,
            buttonSecondary = FormControlTheme(backgroundColor = Transparent, borderColor = BorderDark, contentColor = SecondaryDark),
            buttonTertiary = FormControlTheme(backgroundColor = Transparent, borderColor = Transparent, contentColor = SecondaryDark),
            iconButtonTertiary = FormControlTheme(backgroundColor = Transparent, borderColor = Transparent, contentColor = SecondaryDark),
            input = FormControlTheme(backgroundColor = BackgroundPrimaryDark, borderColor = BorderDark, contentColor = ContentPrimaryDark, placeholderColor = ContentDisabledDark),
            textarea = FormControlTheme(height = 96f, backgroundColor = BackgroundPrimaryDark, borderColor = BorderDark, contentColor = ContentPrimaryDark, placeholderColor = ContentDisabledDark),
            select = FormControlTheme(backgroundColor = BackgroundPrimaryDark, borderColor = BorderDark, contentColor = ContentPrimaryDark),
            numberButton = FormControlTheme(backgroundColor = BackgroundPrimaryDark, borderColor = BorderDark, contentColor = ContentPrimaryDark, activeBackgroundColor = ActiveBackground),
        )

        /**
         * Builds a theme from the service's theme object: `{"mode": "light"|"dark",
         * "variables": {"--name": css value}, "componentOverrides": {component: {...}}}`.
         * CSS values become colours and px sizes; unknown or unreadable values keep the default
         * of the mode. [fallbackTemplateType] sizes percentage widths of the step's form factor.
         */
        fun fromThemeObjectJsonObject(themeObject: JSONObject, fallbackTemplateType: FormFactor? = null): Theme {
            // optString gives "" for a missing mode, so anything but "dark" selects light.
            val base = if (themeObject.optString("mode") == "dark") dark else light
            // CSS percentages are measured against a fixed 360 by 640 viewport.
            val bases = CssPercentBases(viewportWidth = 360f, viewportHeight = 640f)
            // A missing "variables" object is treated as empty. The variables go through
            // resolveCSSVariables before each key is converted.
            val variables = resolveCSSVariables(themeObject.optJSONObject("variables") ?: JSONObject())
            val converted = JSONObject()
            // Keys that convertCssToAndroid returns null for are skipped, so lookups of those keys
            // fall back to the defaults.
            variables.keys().forEach { key ->
                convertCssToAndroid(variables.get(key), key, bases)?.let { converted.put(key, it) }
            }
            // Component overrides are processed with the same percentage bases. component() below
            // returns an empty object for a component that is absent.
            val overrides = processComponentOverrides(themeObject.optJSONObject("componentOverrides") ?: JSONObject(), bases)
            // A value counts only if its converted type fits the lookup: color() needs a Color and
            // size() needs a Float. Example: "--font-size-base" converted to 18f sets fontSizeBase
            // to 18; a colour under that key keeps the default 16.
            fun color(key: String, default: Color) = converted.opt(key) as? Color ?: default
            fun size(key: String, default: Float) = converted.opt(key) as? Float ?: default
            fun component(name: String) = overrides.optJSONObject(name) ?: JSONObject()
            // The accent is resolved first because the link colour falls back to it. If only
            // "--base-accent" is set, links take the new accent, not the base link colour.
            val accent = color("--base-accent", base.accentColor)
            // The modal content width comes from cssCardWidth, measured against the base modal
            // width (480) instead of the viewport width, using the step's form factor when one is
            // given.
            val themed = base.copy(
                accentColor = accent,
                linkColor = color("--content-link", accent),
                backgroundPrimaryColor = color("--background-primary", base.backgroundPrimaryColor),
                backgroundSecondaryColor = color("--background-secondary", base.backgroundSecondaryColor),
                borderPrimaryColor = color("--border-primary", base.borderPrimaryColor),
                contentPrimaryColor = color("--content-primary", base.contentPrimaryColor),
                contentSecondaryColor = color("--content-secondary", base.contentSecondaryColor),
                fontSizeBase = size("--font-size-base", base.fontSizeBase),
                gaps = size("--layout-gaps", base.gaps),
                cornerRadius = size("--layout-radius", base.cornerRadius),
                cardPadding = size("--layout-padding", base.cardPadding),
                modalMaxContentWidth = cssCardWidth(fallbackTemplateType, converted, bases.copy(viewportWidth = base.modalMaxContentWidth)),
            )
            // A second copy lets the control defaults read the themed colours and sizes from the
            // first pass; reading from base would ignore them. Controls not listed here, such as
            // select, checkbox and textarea, keep their base styles.
            return themed.copy(
                buttonPrimary = primaryButtonDefault(converted, component("button-primary"), themed),
                buttonSecondary = secondaryButtonDefault(converted, component("button-secondary"), themed),
                buttonTertiary = tertiaryButtonDefault(converted, component("button-tertiary"), themed),
                input = inputDefault(converted, component("input"), themed),
                starButton = starButtonDefault(converted, component("star-button"), themed),
                beacon = beaconDefault(converted, component("beacon"), themed),
            )
        }
    }
}
