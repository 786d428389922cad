/*
 * Animates a string by emitting growing prefixes measured in visible characters, where a markdown
 * link `[label](url)` counts only its label's length. animate walks from a resume count up to the
 * total, calling onUpdate with each prefix, pausing between steps and calling onFinished once at
 * the end. visibleCountForSavedPrefix maps an earlier emission back to its count so an animation
 * can resume. Both rely on the same scan in parseLink, visibleCharacterCount and
 * markdownSafePrefix.
 */
package com.amplitude.android.engagement.ui.formfactors

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Reveals text one character at a time with a per-character delay.
 *
 * Link markdown is treated atomically: intermediate emissions never contain
 * a partial `[label](url)` but may contain any prefix of the visible label.
 */
class TypewriterAnimation(
    private val timeIntervalMs: Long = 80,
) : TextAnimation {

    override suspend fun animate(
        text: String,
        onUpdate: (String) -> Unit,
        onFinished: suspend () -> Unit,
        resumeFromVisibleCount: Int,
    ) {
        // Empty text is emitted once and finishes at once, with no delay.
        if (text.isEmpty()) {
            onUpdate(text)
            onFinished()
            return
        }

        val totalVisibleCount = visibleCharacterCount(text)
        // Out-of-range resume points are clamped, so 99 on text with 10 visible characters emits
        // only the full text and then finishes.
        val startVisibleCount = resumeFromVisibleCount.coerceIn(0, totalVisibleCount)
        for (visibleCount in startVisibleCount..totalVisibleCount) {
            // Checking cancellation before each emission stops a cancelled job from emitting
            // further prefixes.
            currentCoroutineContext().ensureActive()
            onUpdate(markdownSafePrefix(text, visibleCount))
            if (visibleCount == totalVisibleCount) {
                onFinished()
                return
            }
            delay(timeIntervalMs)
        }
    }

    fun visibleCountForSavedPrefix(text: String, prefix: String): Int {
        if (prefix.isEmpty()) return 0
        val totalVisibleCount = visibleCharacterCount(text)
        if (totalVisibleCount < 0) return 0

        // Each candidate count rebuilds its prefix; an unmatched prefix falls back to 0,
        // restarting from the beginning.
        for (visibleCount in 0..totalVisibleCount) {
            if (markdownSafePrefix(text, visibleCount) == prefix) {
                return visibleCount
            }
        }
        return 0
    }

    private fun parseLink(text: String, start: Int): ParsedLink? {
        if (start >= text.length || text[start] != '[') return null

        // The label ends at the first ']' after start; without an immediate '(' and a later ')',
        // the '[' is treated as an ordinary character.
        val labelEnd = text.indexOf(']', start)
        if (labelEnd == -1 || labelEnd + 1 >= text.length || text[labelEnd + 1] != '(') {
            return null
        }

        val urlEnd = text.indexOf(')', labelEnd + 2)
        if (urlEnd == -1) return null

        return ParsedLink(
            label = text.substring(start + 1, labelEnd),
            url = text.substring(labelEnd + 2, urlEnd),
            endIndex = urlEnd + 1,
        )
    }

    private fun visibleCharacterCount(text: String): Int {
        var count = 0
        var index = 0
        while (index < text.length) {
            val link = parseLink(text, index)
            if (link != null) {
                count += link.label.length
                index = link.endIndex
            } else {
                count += 1
                index += 1
            }
        }
        return count
    }

    private fun markdownSafePrefix(text: String, visibleCount: Int): String {
        val output = StringBuilder()
        var remainingVisible = visibleCount
        var index = 0

        while (index < text.length && remainingVisible > 0) {
            val link = parseLink(text, index)
            if (link != null) {
                // With "[ab](u)c" and visibleCount 1 this yields "[a](u)": the label is cut, the
                // URL is kept whole.
                val linkVisibleCount = link.label.take(remainingVisible).length
                if (linkVisibleCount > 0) {
                    output.append("[")
                        .append(link.label.take(linkVisibleCount))
                        .append("](")
                        .append(link.url)
                        .append(")")
                    remainingVisible -= linkVisibleCount
                }
                // A link with an empty label adds nothing here and is left out of every prefix.
                index = link.endIndex
            } else {
                output.append(text[index])
                remainingVisible -= 1
                index += 1
            }
        }

        return output.toString()
    }

}
