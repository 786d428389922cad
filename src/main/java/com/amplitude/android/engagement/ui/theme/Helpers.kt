/*
 * Turns CSS-style theme values held in JSONObjects into Compose values and builds FormControlTheme
 * objects from them. The values can be numbers, px/rem/em/% lengths, hex, rgb, color-mix or named
 * colors, and var(...) references. resolveCSSVariables substitutes references, and
 * convertCssToAndroid and processComponentOverrides turn each value into a Float, a Color or an
 * unchanged String, keyed by its custom property name. Percent lengths need a CssPercentBases to
 * resolve against. The *Default builders read those converted objects, preferring component
 * overrides, then global values, then the Theme defaults, and cast each value to Float, Color or
 * String. Modifier.cssShadow draws a CSS-like box shadow behind a composable.
 */
package com.amplitude.android.engagement.ui.theme

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.FormFactor
import com.amplitude.android.engagement.types.ModalFormFactor
import com.amplitude.android.engagement.types.PopoverFormFactor
import com.amplitude.android.engagement.types.TooltipFormFactor
import org.json.JSONObject

internal val FONT_SEPARATORS = arrayOf("", "_")

// 1 rem = 16px
internal const val CSS_ROOT_FONT_SIZE = 16f

// % values relative to root font-size (1rem)
private val CSS_FONT_SIZE_PERCENT_KEYS = setOf(
    "--font-size-small",
    "--font-size-base",
    "--font-size-large",
    "--font-size-extra-large",
)

// % values relative to viewport width, or viewport height for height keys
private val CSS_VIEWPORT_SIZED_KEYS = setOf(
    "--modal-width",
    "--modal-max-height",
    "--popover-width",
    "--popover-max-height",
    "--tooltip-max-width",
    "--tooltip-max-height",
    "--checklist-width",
    "--helphub-width",
    "--helphub-height",
    "--spotlight-width",
)

// 0px / 100px
internal fun isNumberWithPxSuffix(value: String): Boolean =
    RegexCache.pxRegex.matches(value)

/**
 * Returns the first four captured groups of the relative-rgb pattern as floats, in capture order,
 * or null when the pattern matches nowhere in the string; convertCssColorToColor reads them as
 * red, green, blue and an alpha fraction.
 */
internal fun extractRGBValuesFromRGBRelativeRGB(string: String): FloatArray? {
    val result = RegexCache.rgbRelativeRgbRegex.find(string)
    return result?.let {
        floatArrayOf(
            it.groupValues[1].toFloat(),
            it.groupValues[2].toFloat(),
            it.groupValues[3].toFloat(),
            it.groupValues[4].toFloat()
        )
    }
}

/**
 * Reads a hex group and an opacity group. The hex is right-padded with zeros to six digits, so
 * "abc" becomes "abc000" rather than having its digits doubled, and only the first six digits are
 * read.
 */
internal fun extractColorFromRGBRelativeHex(string: String): Color? {
    val result = RegexCache.rgbRelativeHexRegex.find(string)
    return result?.let {
        val hex = it.groupValues[1]
        // The opacity goes straight into the alpha channel as a fraction, so it is expected in the
        // 0–1 range that Color.copy(alpha) uses.
        val opacity = it.groupValues[2].toFloat()
        val paddedHex = hex.padEnd(6, '0')
        val r = paddedHex.substring(0, 2).toInt(16)
        val g = paddedHex.substring(2, 4).toInt(16)
        val b = paddedHex.substring(4, 6).toInt(16)
        Color(r, g, b).copy(alpha = opacity)
    }
}

/**
 * Builds the base color from groups 1–4. An empty opacity group means fully opaque; otherwise
 * opacity × 255 is truncated, so 0.5 gives 127. The base color then goes to mixColors with the
 * proportion from group 6 divided by 100, so 30 gives 0.3.
 */
internal fun getColorFromColorMix(string: String): Color? {
    val result = RegexCache.colorMixRegex.find(string)
    return result?.let {
        val r = it.groupValues[1].toInt()
        val g = it.groupValues[2].toInt()
        val b = it.groupValues[3].toInt()
        val opacityRaw = it.groupValues[4]
        val a = if (opacityRaw.isEmpty()) 255 else (opacityRaw.toFloat() * 255).toInt()
        val baseColor = Color(r, g, b, a)
        val blendColorString = it.groupValues[7]
        // The else branch returns null from the whole function, not just from the let block, so
        // any blend target other than white or black yields no color at all.
        val blendColor = when (blendColorString) {
            "white" -> Color.White
            "black" -> Color.Black
            else -> return null
        }
        val proportion = it.groupValues[6].toFloat() / 100f
        mixColors(baseColor, blendColor, proportion)
    }
}

/**
 * The alpha group is optional and an empty one becomes 1f, so both the rgb and rgba forms give
 * four values and callers can always read index 3.
 */
internal fun extractRGBandRGBAValues(string: String): FloatArray? {
    val result = RegexCache.rgbaRegex.find(string)
    return result?.let {
        floatArrayOf(
            it.groupValues[1].toFloat(),
            it.groupValues[2].toFloat(),
            it.groupValues[3].toFloat(),
            if (it.groupValues[4].isEmpty()) 1f else it.groupValues[4].toFloat()
        )
    }
}

/**
 * Only Float, Int and Double count as numbers here. A Long or a numeric string gives null, which
 * convertCssToAndroid takes as the cue to try the color and string paths.
 */
internal fun convertCssNumberToFloat(value: Any): Float? = when (value) {
    is Float -> value
    is Int -> value.toFloat()
    is Double -> value.toFloat()
    else -> null
}

// Calculate card width from form factor + viewport
internal fun cssCardWidth(formFactor: FormFactor?, converted: JSONObject, bases: CssPercentBases): Float {
    // Only the three popup form factors have a width key; any other form factor, or null, uses the
    // full viewport width.
    val widthKey = when (formFactor) {
        is ModalFormFactor -> "--modal-width"
        is PopoverFormFactor -> "--popover-width"
        is TooltipFormFactor -> "--tooltip-max-width"
        else -> null
    } ?: return bases.viewportWidth

    // The value must already be a Float, as convertCssToAndroid stores lengths; a string or Int
    // under the key counts as absent. A positive width is capped at the viewport: 600 with a 400
    // viewport gives 400, and 300 stays 300. Zero or negative gives the viewport width.
    val configured = converted.opt(widthKey) as? Float ?: return bases.viewportWidth
    return if (configured > 0f) minOf(configured, bases.viewportWidth) else bases.viewportWidth
}

// Resolve rem/em to pixels, or %-of-<key> to px. Returns null for anything else.
internal fun resolveCssRelativeUnit(
    value: String,
    key: String? = null,
    bases: CssPercentBases? = null,
): Float? {
    // Trimming lets the suffix checks see " 1.5rem " as "1.5rem" (24px). For percents, "50%" under
    // "--modal-width" with a 400 viewport width gives 200, and under "--font-size-base" with no
    // bases gives 0.5 × 16 = 8.
    val v = value.trim()
    return when {
        // 1rem = 16px, rem units always resolved against root font-size
        v.endsWith("rem") -> resolveCssRelativeUnitScalar(v, 3)?.times(CSS_ROOT_FONT_SIZE)
        // em is checked after rem because "1.5rem" also ends in "em"; dropping only two characters
        // would leave "1.5r", which does not parse. em scales by the root size just like rem, so
        // "2em" gives 32.
        v.endsWith("em") -> resolveCssRelativeUnitScalar(v, 2)?.times(CSS_ROOT_FONT_SIZE)
        // % requires a known CSS key to determine its context
        v.endsWith("%") -> key?.let { cssPercentBase(it, bases) }
            ?.let { base -> resolveCssRelativeUnitScalar(v, 1)?.let { it / 100f * base } }

        else -> null
    }
}

/**
 * Strips the unit suffix and parses the rest. Infinite or NaN results, such as "Infinity" or
 * "1e40" overflowing Float, become null so they never flow into sizes.
 */
private fun resolveCssRelativeUnitScalar(value: String, suffixLength: Int): Float? =
    value.dropLast(suffixLength).toFloatOrNull()
        ?.valueOrNull()

private fun Float.valueOrNull(): Float? =
    if (isInfinite() || isNaN()) null else this

/**
 * Font-size keys resolve against bases.rootFontSize, or 16 with no bases, so they work even
 * without bases. Every other key needs bases and gives null without them.
 */
private fun cssPercentBase(key: String, bases: CssPercentBases?): Float? = when {
    key in CSS_FONT_SIZE_PERCENT_KEYS -> bases?.rootFontSize ?: CSS_ROOT_FONT_SIZE
    bases == null -> null
    // Viewport keys containing "height" ("--modal-max-height", "--helphub-height" and the like)
    // use viewport height, and the rest use viewport width. Any key outside both sets resolves
    // against the container width.
    key in CSS_VIEWPORT_SIZED_KEYS -> if (key.contains("height")) bases.viewportHeight else bases.viewportWidth
    else -> bases.containerWidth
}

/**
 * A missing key gives null. Boxed numbers convert directly. Strings with a px suffix drop it
 * ("12px" gives 12); otherwise relative units are resolved with the key as percent context, and
 * then a bare number string ("12.5") is parsed. Unparseable strings and all other types give null.
 */
internal fun JSONObject.optFloat(key: String, bases: CssPercentBases? = null): Float? = when (val value = this.opt(key) ?: return null) {
    is Float -> value
    is Double -> value.toFloat()
    is Int -> value.toFloat()
    is Long -> value.toFloat()
    is Number -> value.toFloat()
    is String -> when {
        isNumberWithPxSuffix(value) -> value.dropLast(2).toFloatOrNull()
        else -> resolveCssRelativeUnit(value, key, bases) ?: value.toFloatOrNull()
    }

    else -> null
}

// Handles: "#hex", "#hex8", "rgb(from rgb(...))", "rgb(from #hex)", "color-mix(...)", "rgb(...)/rgba(...)", named colors
internal fun convertCssColorToColor(css: Any): Color? {
    // Any non-String input falls through to null.
    when (css) {
        is String -> {
            // Prefixes are tested from most to least specific: both relative rgb forms and
            // color-mix must come before the bare "rgb" check, which the relative forms also
            // match. A string that enters a branch but fails its pattern returns null rather than
            // reaching the named-color fallback.
            when {
                css.startsWith("rgb(from rgb") -> {
                    val values = extractRGBValuesFromRGBRelativeRGB(css) ?: return null
                    // The alpha fraction is scaled to 0–255 and truncated, so 0.5 gives 127; the
                    // channel values are truncated to Int.
                    val alpha = (values[3] * 255).toInt()
                    return Color(values[0].toInt(), values[1].toInt(), values[2].toInt(), alpha)
                }

                css.startsWith("rgb(from #") -> {
                    return extractColorFromRGBRelativeHex(css)
                }

                css.startsWith("color-mix") -> {
                    return getColorFromColorMix(css)
                }

                css.startsWith("rgb") -> {
                    val values = extractRGBandRGBAValues(css) ?: return null
                    val alpha = (values[3] * 255).toInt()
                    return Color(values[0].toInt(), values[1].toInt(), values[2].toInt(), alpha)
                }

                // Lengths other than 3, 4, 6 or 8 digits after expansion reach parseColor
                // unchanged, and parseColor throws IllegalArgumentException for forms it does not
                // recognize.
                css.startsWith("#") -> {
                    // A short CSS hex doubles each digit: "#fff" is "#ffffff", "#fffa" is "#ffffffaa".
                    val hex = css.substring(1).let { if (it.length == 3 || it.length == 4) it.map { c -> "$c$c" }.joinToString("") else it }

                    // move alpha from the back of the hex to the front
                    if (hex.length == 8) {
                        // CSS puts alpha last (#RRGGBBAA) while parseColor reads eight digits as
                        // #AARRGGBB, so "#11223344" becomes "#44112233".
                        val alpha = hex.substring(6, 8)
                        val rgb = hex.substring(0, 6)
                        return Color(
                            AndroidColor.parseColor("#$alpha$rgb")
                        )
                    }

                    // Six hex digits give an opaque color.
                    return Color(AndroidColor.parseColor("#$hex"))
                }
            }

            // Fall back: treat as an HTML/CSS color name.
            return CssNamedColors.colorOrNull(css)
        }
    }

    return null
}

/**
 * Tries number, then color, then string units, so a string is read as a length only after color
 * conversion returned null. The result is a Float, a Color, the original String (for example a
 * shadow spec later read by CSSShadow.fromString), or null for any other type.
 */
internal fun convertCssToAndroid(
    value: Any,
    key: String? = null,
    bases: CssPercentBases? = null,
): Any? {
    val floatValue = convertCssNumberToFloat(value)
    if (floatValue != null) {
        return floatValue
    }

    val colorValue = convertCssColorToColor(value)
    if (colorValue != null) {
        return colorValue
    }

    if (value is String) {
        // The relative result is computed before the px check, but a px string always takes the px
        // branch.
        val relativeValue = resolveCssRelativeUnit(value, key, bases)
        if (isNumberWithPxSuffix(value)) {
            return value.dropLast(2).toFloat()
        }

        if (relativeValue == null) {
            // Plain numeric strings become Float ("12" gives 12f); anything else, such as keywords
            // or multi-part values, comes back unchanged as the String.
            return if (value.toDoubleOrNull() != null) value.toFloat() else value
        }

        return relativeValue
    }

    return null
}

/**
 * Returns a copy of variables in which var(...) references are replaced by the values of the keys
 * they name; the input object is only read.
 */
internal fun resolveCSSVariables(variables: JSONObject): JSONObject {
    // Forms the key by prefixing "--" to the name captured by the regex. The !! relies on the
    // caller having already found a match. Gives null when the copy has no such key.
    fun resolveCSSVariable(value: String, variablesComponent: JSONObject): String? {
        val name = "--${RegexCache.cssVarRegex.find(value)!!.groupValues[1]}"
        return variablesComponent.optString(name, null)
    }

    // Reads the property from variablesComponent and resolves var(...) references against resolvedComponent
    fun parseCSSVal(
        property: String,
        variablesComponent: JSONObject,
        resolvedComponent: JSONObject
    ): String? {
        // optString returns non-string values in their string form, so a numeric variable comes
        // back as text and is written to the copy as a String.
        val cssVar = variablesComponent.optString(property, null)

        return cssVar?.let { initialCSSVar ->
            var cssVar: String = initialCSSVar

            // One reference is replaced per pass, so a value with several var(...) resolves left
            // to right over several passes, and substituted text that itself holds var(...) is
            // resolved in later passes. An unknown name breaks the loop, leaving the remaining var
            // text in place.
            while (RegexCache.cssVarRegex.find(cssVar) != null) {
                val initialPropValue =
                    resolveCSSVariable(value = cssVar, variablesComponent = resolvedComponent)
                initialPropValue?.let {
                    cssVar = cssVar.replaceFirst(RegexCache.cssVarRegex.find(cssVar)!!.value, it)
                } ?: break
            }

            return cssVar
        }
    }

    // The toString round trip makes a separate object, so puts fill the copy while keys() walks
    // the original. Because lookups go against the copy, references to keys already processed see
    // their resolved values.
    val variablesJSON = JSONObject(variables.toString())

    fun replaceVariable(variable: String) {
        // The raw value comes from the original object, while its references are resolved against
        // the partly updated copy.
        val variableValue = parseCSSVal(variable, variables, variablesJSON)

        variableValue?.let {
            variablesJSON.put(variable, variableValue)
        }
    }

    variables
        .keys()
        .forEach { variable -> replaceVariable(variable) }

    return variablesJSON
}

/**
 * Each top-level key is expected to map to an object of CSS variables. A non-object value still
 * appears in the result, as an empty object under the same key.
 */
internal fun processComponentOverrides(
    componentOverrides: JSONObject,
    bases: CssPercentBases? = null,
): JSONObject {
    val convertedComponentOverrides = JSONObject()

    componentOverrides.keys().forEach { key ->
        val variablesComponent = componentOverrides.optJSONObject(key) ?: JSONObject()

        val overridePropJSON = JSONObject()

        val variableKeys = variablesComponent.keys()

        for (variableKey in variableKeys) {
            // Keys come from the same object, so opt finds a value for each.
            val variableValue = variablesComponent.opt(variableKey)!!
            // Each variable is converted with its own name as key, so percent values find the
            // right base. JSONObject.put with a null value removes the mapping, so values
            // convertCssToAndroid cannot represent, such as booleans or nested objects, are left
            // out.
            overridePropJSON.put(variableKey, convertCssToAndroid(variableValue, variableKey, bases))
        }

        convertedComponentOverrides.put(key, overridePropJSON)
    }

    return convertedComponentOverrides
}

// Semibold from the component overrides, otherwise medium from the global variables
private fun FormControlTheme.applyFontWeightOverride(convertedJSON: JSONObject, convertedComponentOverrides: JSONObject): FormControlTheme {
    // The component semibold weight wins over the global medium weight. The converter stores both
    // as Float; with neither present the theme is unchanged.
    val fontWeight = (convertedComponentOverrides.opt("--font-weight-semibold") as? Float)?.toInt() ?: (convertedJSON.opt("--font-weight-medium") as? Float)?.toInt() ?: return this

    return this.copy(fontWeight = fontWeight)
}

/**
 * Each property prefers the component override, then the global value, and keeps the theme's
 * current value when neither is set or the type does not match (Float for sizes, String for
 * shadow, Color for colors). Background, border and content colors are not touched here.
 */
private fun FormControlTheme.applyCommonFormControlOverrides(convertedJSON: JSONObject, convertedComponentOverrides: JSONObject): FormControlTheme {
    var theme = this

    val height = (convertedComponentOverrides.opt("--form-control-height") as? Float) ?: (convertedJSON.opt("--form-control-height") as? Float)
    if (height != null) {
        theme = theme.copy(height = height)
    }

    val width = (convertedComponentOverrides.opt("--form-control-width") as? Float) ?: (convertedJSON.opt("--form-control-width") as? Float)
    if (width != null) {
        theme = theme.copy(width = width)
    }

    val paddingX = (convertedComponentOverrides.opt("--form-control-padding-x") as? Float) ?: (convertedJSON.opt("--form-control-padding-x") as? Float)
    if (paddingX != null) {
        theme = theme.copy(paddingX = paddingX)
    }

    val cornerRadius = (convertedComponentOverrides.opt("--layout-radius-button") as? Float) ?: (convertedJSON.opt("--layout-radius-button") as? Float)
    if (cornerRadius != null) {
        theme = theme.copy(cornerRadius = cornerRadius)
    }

    val shadow = (convertedComponentOverrides.opt("--form-control-shadow") as? String) ?: (convertedJSON.opt("--form-control-shadow") as? String)
    // Falling back to the current shadow color lets the next step detect a color-only override by
    // comparing.
    val shadowColor = (convertedComponentOverrides.opt("--form-control-shadow-color") as? Color) ?: (convertedJSON.opt("--form-control-shadow-color") as? Color) ?: theme.shadow.color

    // A shadow spec rebuilds the whole shadow with the resolved color. Without a spec, only a
    // changed color is copied onto the existing shadow, so its offsets and blur stay.
    if (shadow != null) {
        theme = theme.copy(shadow = CSSShadow.fromString(shadow, shadowColor))
    } else if (shadowColor != theme.shadow.color) {
        theme = theme.copy(shadow = theme.shadow.copy(color = shadowColor))
    }

    val accentColor = (convertedComponentOverrides.opt("--base-accent") as? Color) ?: (convertedJSON.opt("--base-accent") as? Color)
    if (accentColor != null) {
        theme = theme.copy(accentColor = accentColor)
    }

    val activeBackgroundColor = (convertedComponentOverrides.opt("--form-control-active-background") as? Color) ?: (convertedJSON.opt("--form-control-active-background") as? Color)
    if (activeBackgroundColor != null) {
        return theme.copy(activeBackgroundColor = activeBackgroundColor)
    }

    return theme
}

/**
 * Background and border default to the accent color and content to white. The common overrides run
 * next, and the font weight is applied last over their result.
 */
internal fun primaryButtonDefault(convertedJSON: JSONObject, convertedComponentOverrides: JSONObject, defaultTheme: Theme): FormControlTheme {
    val backgroundColor = (convertedComponentOverrides.opt("--button-primary-background") as? Color) ?: (convertedJSON.opt("--button-primary-background") as? Color) ?: defaultTheme.accentColor
    val borderColor = (convertedComponentOverrides.opt("--button-primary-border-color") as? Color) ?: (convertedJSON.opt("--button-primary-border-color") as? Color) ?: defaultTheme.accentColor
    val contentColor = (convertedComponentOverrides.opt("--button-primary-content") as? Color) ?: (convertedJSON.opt("--button-primary-content") as? Color) ?: Color.White

    return FormControlTheme(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        contentColor = contentColor,
    ).applyCommonFormControlOverrides(convertedJSON, convertedComponentOverrides)
        .applyFontWeightOverride(convertedJSON, convertedComponentOverrides)
}

/**
 * Same order as the primary builder, falling back to the theme's primary background, primary
 * border and secondary content colors.
 */
internal fun secondaryButtonDefault(convertedJSON: JSONObject, convertedComponentOverrides: JSONObject, defaultTheme: Theme): FormControlTheme {
    val backgroundColor = (convertedComponentOverrides.opt("--button-secondary-background") as? Color) ?: (convertedJSON.opt("--button-secondary-background") as? Color) ?: defaultTheme.backgroundPrimaryColor
    val borderColor = (convertedComponentOverrides.opt("--button-secondary-border-color") as? Color) ?: (convertedJSON.opt("--button-secondary-border-color") as? Color) ?: defaultTheme.borderPrimaryColor
    val contentColor = (convertedComponentOverrides.opt("--button-secondary-content") as? Color) ?: (convertedJSON.opt("--button-secondary-content") as? Color) ?: defaultTheme.contentSecondaryColor

    return FormControlTheme(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        contentColor = contentColor,
    ).applyCommonFormControlOverrides(convertedJSON, convertedComponentOverrides)
        .applyFontWeightOverride(convertedJSON, convertedComponentOverrides)
}

/**
 * Background and border default to transparent, so without overrides only the content color shows.
 */
internal fun tertiaryButtonDefault(convertedJSON: JSONObject, convertedComponentOverrides: JSONObject, defaultTheme: Theme): FormControlTheme {
    val backgroundColor = (convertedComponentOverrides.opt("--button-tertiary-background") as? Color) ?: (convertedJSON.opt("--button-tertiary-background") as? Color) ?: Color.Transparent
    val borderColor = (convertedComponentOverrides.opt("--button-tertiary-border-color") as? Color) ?: (convertedJSON.opt("--button-tertiary-border-color") as? Color) ?: Color.Transparent
    val contentColor = (convertedComponentOverrides.opt("--button-tertiary-content") as? Color) ?: (convertedJSON.opt("--button-tertiary-content") as? Color) ?: defaultTheme.contentSecondaryColor

    return FormControlTheme(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        contentColor = contentColor,
    ).applyCommonFormControlOverrides(convertedJSON, convertedComponentOverrides)
        .applyFontWeightOverride(convertedJSON, convertedComponentOverrides)
}

/**
 * Neither the common overrides nor the semibold weight apply here. Only the content color and the
 * medium weight are read, each from the component, then global, then the theme default.
 */
internal fun inlineButtonDefault(convertedJSON: JSONObject, convertedComponentOverrides: JSONObject, defaultTheme: Theme): FormControlTheme {
    val backgroundColor = Color.Transparent
    val borderColor = Color.Transparent
    val contentColor = (convertedComponentOverrides.opt("--content-primary") as? Color) ?: (convertedJSON.opt("--content-primary") as? Color) ?: defaultTheme.contentPrimaryColor

    val formControlTheme = FormControlTheme(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        contentColor = contentColor,
    )
    val fontWeight = (convertedComponentOverrides.opt("--font-weight-medium") as? Float)?.toInt() ?: (convertedJSON.opt("--font-weight-medium") as? Float)?.toInt() ?: defaultTheme.fontWeightMedium

    return formControlTheme.copy(fontWeight = fontWeight)
}

internal fun toggleButtonDefault(convertedJSON: JSONObject, convertedComponentOverrides: JSONObject, defaultTheme: Theme): FormControlTheme {
    // The tertiary builder has already applied the semibold override; the copy below always
    // replaces it with a medium weight, ending at the theme's medium weight when neither object
    // has one.
    val formControlTheme = tertiaryButtonDefault(convertedJSON, convertedComponentOverrides, defaultTheme)
    val fontWeight = (convertedComponentOverrides.opt("--font-weight-medium") as? Float)?.toInt() ?: (convertedJSON.opt("--font-weight-medium") as? Float)?.toInt() ?: defaultTheme.fontWeightMedium

    return formControlTheme.copy(fontWeight = fontWeight)
}

internal fun textButtonDefault(convertedJSON: JSONObject, convertedComponentOverrides: JSONObject, defaultTheme: Theme): FormControlTheme {
    val backgroundColor = (convertedComponentOverrides.opt("--form-control-background") as? Color) ?: (convertedJSON.opt("--form-control-background") as? Color) ?: defaultTheme.backgroundPrimaryColor
    val borderColor = (convertedComponentOverrides.opt("--form-control-border-color") as? Color) ?: (convertedJSON.opt("--form-control-border-color") as? Color) ?: defaultTheme.borderPrimaryColor
    val contentColor = (convertedComponentOverrides.opt("--content-primary") as? Color) ?: (convertedJSON.opt("--content-primary") as? Color) ?: defaultTheme.contentPrimaryColor

    return FormControlTheme(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        contentColor = contentColor,
    ).applyCommonFormControlOverrides(convertedJSON, convertedComponentOverrides)
        .applyFontWeightOverride(convertedJSON, convertedComponentOverrides)
}

/**
 * The content color and the unselected star color read the same key with the same fallback, so
 * they always match.
 */
internal fun starButtonDefault(convertedJSON: JSONObject, convertedComponentOverrides: JSONObject, defaultTheme: Theme): FormControlTheme {
    val backgroundColor = (convertedComponentOverrides.opt("--form-control-background") as? Color) ?: (convertedJSON.opt("--form-control-background") as? Color) ?: defaultTheme.backgroundPrimaryColor
    val borderColor = (convertedComponentOverrides.opt("--form-control-border-color") as? Color) ?: (convertedJSON.opt("--form-control-border-color") as? Color) ?: defaultTheme.borderPrimaryColor
    val contentColor = (convertedComponentOverrides.opt("--nudge-rating-star-color") as? Color) ?: (convertedJSON.opt("--nudge-rating-star-color") as? Color) ?: SurveyStarColor
    val starRatingColor = (convertedComponentOverrides.opt("--nudge-rating-star-color") as? Color) ?: (convertedJSON.opt("--nudge-rating-star-color") as? Color) ?: SurveyStarColor
    val starRatingSelectedColor = (convertedComponentOverrides.opt("--nudge-rating-star-color-selected") as? Color) ?: (convertedJSON.opt("--nudge-rating-star-color-selected") as? Color) ?: SurveyStarColor

    return FormControlTheme(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        contentColor = contentColor,
        nudgeRatingStarColor = starRatingColor,
        nudgeRatingStarColorSelected = starRatingSelectedColor,
    ).applyCommonFormControlOverrides(convertedJSON, convertedComponentOverrides)
        .applyFontWeightOverride(convertedJSON, convertedComponentOverrides)
}

/**
 * Corner radius and medium font weight are set up front. The common overrides then re-read
 * "--layout-radius-button" with the same precedence, and the semibold override is not applied, so
 * inputs keep the medium weight.
 */
internal fun inputDefault(convertedJSON: JSONObject, convertedComponentOverrides: JSONObject, defaultTheme: Theme): FormControlTheme {
    val backgroundColor = (convertedComponentOverrides.opt("--form-control-background") as? Color) ?: (convertedJSON.opt("--form-control-background") as? Color) ?: defaultTheme.backgroundPrimaryColor
    val borderColor = (convertedComponentOverrides.opt("--form-control-border-color") as? Color) ?: (convertedJSON.opt("--form-control-border-color") as? Color) ?: defaultTheme.borderPrimaryColor
    val contentColor = (convertedComponentOverrides.opt("--content-primary") as? Color) ?: (convertedJSON.opt("--content-primary") as? Color) ?: defaultTheme.contentPrimaryColor
    val cornerRadius = (convertedComponentOverrides.opt("--layout-radius-button") as? Float) ?: (convertedJSON.opt("--layout-radius-button") as? Float) ?: defaultTheme.formControlCornerRadius
    val fontWeight = (convertedComponentOverrides.opt("--font-weight-medium") as? Float)?.toInt() ?: (convertedJSON.opt("--font-weight-medium") as? Float)?.toInt() ?: defaultTheme.fontWeightMedium
    val secondaryContentColor = (convertedComponentOverrides.opt("--content-secondary") as? Color) ?: (convertedJSON.opt("--content-secondary") as? Color) ?: defaultTheme.contentSecondaryColor

    return FormControlTheme(
        cornerRadius = cornerRadius,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        contentColor = contentColor,
        fontWeight = fontWeight,
        contentSecondaryColor = secondaryContentColor,
    ).applyCommonFormControlOverrides(convertedJSON, convertedComponentOverrides)
}

/**
 * The common overrides are not applied. Height and fill come from "--height-small" and
 * "--base-accent", the radius from "--layout-radius-circle" with the theme's layout corner radius
 * as fallback, and border and content stay transparent.
 */
internal fun beaconDefault(convertedJSON: JSONObject, convertedComponentOverrides: JSONObject, defaultTheme: Theme): FormControlTheme {
    val height = (convertedComponentOverrides.opt("--height-small") as? Float) ?: (convertedJSON.opt("--height-small") as? Float) ?: defaultTheme.heightSmall
    val beaconBackgroundColor = (convertedComponentOverrides.opt("--base-accent") as? Color) ?: (convertedJSON.opt("--base-accent") as? Color) ?: defaultTheme.accentColor
    val beaconBorderColor = Color.Transparent
    val beaconContentColor = Color.Transparent
    val beaconBorderRadius = (convertedComponentOverrides.opt("--layout-radius-circle") as? Float) ?: (convertedJSON.opt("--layout-radius-circle") as? Float) ?: defaultTheme.layoutCornerRadius

    return FormControlTheme(
        cornerRadius = beaconBorderRadius,
        height = height,
        backgroundColor = beaconBackgroundColor,
        borderColor = beaconBorderColor,
        contentColor = beaconContentColor,
    )
}

/**
 * Drawing in drawBehind puts the shadow under the content. The shape is grown by the spread,
 * shifted by the offset and optionally blurred. A 100×40 box with spread 4 and offset (0, 2) gets
 * a 108×48 path drawn from (-4, -2).
 */
fun Modifier.cssShadow(
    color: Color,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    spreadRadius: Dp = 0.dp,
    shape: RoundedCornerShape,
) = this.drawBehind {
    this.drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()

        if (blurRadius != 0.dp) {
            // Convert the CSS blur radius to the blur mask sigma.
            val sigma = blurRadius.toPx() * 0.8366f
            frameworkPaint.maskFilter = android.graphics.BlurMaskFilter(
                sigma,
                android.graphics.BlurMaskFilter.Blur.NORMAL,
            )
        }

        frameworkPaint.color = color.toArgb()

        // CSS spread radius expands outward in every direction, so the positive spread must become a negative inset on the
        // left/top.
        val left = offsetX.toPx() - spreadRadius.toPx()
        val top = offsetY.toPx() - spreadRadius.toPx()

        // Grow the shape by spreadRadius on every side.
        val contentSize = Size(size.width, size.height)
        val expandedSize = Size(
            contentSize.width + 2 * spreadRadius.toPx(),
            contentSize.height + 2 * spreadRadius.toPx(),
        )

        // A negative spread large enough to shrink either side to zero or below draws nothing.
        if (expandedSize.width > 0 && expandedSize.height > 0) {
            val shapeOutline = shape.createOutline(
                size = expandedSize,
                density = this,
                layoutDirection = layoutDirection,
            )
            val path = Path().apply {
                addOutline(shapeOutline)
            }

            // Translating back afterwards restores the canvas, so later drawing in the same scope
            // is not offset.
            canvas.translate(left, top)
            canvas.drawPath(path, paint)
            canvas.translate(-left, -top)
        }
    }
}

/**
 * Forwards every CSSShadow field, so a parsed shadow draws the same as passing its parts to the
 * explicit overload.
 */
fun Modifier.cssShadow(
    shadow: CSSShadow,
    shape: RoundedCornerShape,
) = this.cssShadow(
    color = shadow.color,
    offsetX = shadow.offsetX,
    offsetY = shadow.offsetY,
    blurRadius = shadow.blurRadius,
    spreadRadius = shadow.spreadRadius,
    shape = shape,
)
