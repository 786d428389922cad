package com.amplitude.android.engagement.ui.theme

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.amplitude.android.engagement.AmplitudeEngagementImpl

internal object FontLoader {
    fun getFirstValidFontResId(
        fontFamily: String?,
        context: Context,
    ): Int? {
        // Null, empty or whitespace-only input returns null without logging a warning.
        if (fontFamily.isNullOrBlank()) return null
        // Parses a CSS-style font list, e.g. `"Open Sans", Roboto` gives ["open sans", "roboto"];
        // names are lowercased to match resource naming.
        val fonts =
            Regex("\\s*(?:\"([^\"]*)\"|'([^']*)'|([^,'\"]+))\\s*(?:,|$)")
                .findAll(fontFamily)
                .mapNotNull { match ->
                    // Groups 1-3 capture a double-quoted, single-quoted or unquoted font name,
                    // and only one of them is set per match. In Java and Kotlin,
                    // regex groups are (optionally) identified by an index, and group[0]
                    // always refers to the whole regex match.
                    listOf(
                        match.groups[1]?.value,
                        match.groups[2]?.value,
                        match.groups[3]?.value,
                    ).firstOrNull { it != null }
                }.map { it.trim().lowercase() }
                .filter { it.isNotEmpty() }
                .toList()

        // Fonts are tried in list order and the first resource found wins, so earlier entries take
        // priority.
        for (font in fonts) {
            // Try the font name with each separator in place of spaces
            FONT_SEPARATORS.forEach { separator ->
                val resourceName = font.replace(" ", separator)
                val resId =
                    context.resources.getIdentifier(
                        resourceName,
                        "font",
                        context.packageName,
                    )
                // getIdentifier returns 0 when no resource has that name.
                if (resId != 0) {
                    return resId
                }
            }
        }
        // Reached only when no listed font matches any separator variant.
        AmplitudeEngagementImpl.logger.warn(
            "Attempted to find a font matching `$fonts`, but none found. Falling back to default font.",
        )
        return null
    }

    fun getFirstValidTypeface(
        fontFamily: String?,
        context: Context,
    ): Typeface? =
        getFirstValidFontResId(fontFamily, context)?.let { resId ->
            try {
                // Loading can throw even for a valid id, so failures are logged and yield null.
                ResourcesCompat.getFont(context, resId)
            } catch (e: Exception) {
                AmplitudeEngagementImpl.logger.error("Failed to load custom font: ${e.message}")
                null
            }
        }
}
