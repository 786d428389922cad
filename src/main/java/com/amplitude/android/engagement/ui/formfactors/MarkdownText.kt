/*
 * Renders the limited markdown of nudge text in a classic TextView placed in Compose.
 * markdownToSpannable walks the matches of a single regex and copies the plain text between them.
 * Each match becomes a link, bold or italic span. MarkdownText rebuilds that spannable on every
 * update and applies the colour, size, typeface and line spacing to the view.
 */
package com.amplitude.android.engagement.ui.formfactors

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The alternatives are tried in order: link, then **bold**, then *italic*. Listing bold before
 * italic stops "**x**" from being read as italic. Each match fills only its own capture groups.
 */
private val markdownToken = Regex("""\[([^\]]+)]\(([^)]+)\)|\*\*(.+?)\*\*|\*(.+?)\*""")

/**
 * Styled text of a nudge written in markdown: links `[label](url)` (tappable, reported through
 * the tap handler), `**bold**` and `*italic*`; line breaks are kept.
 */
internal fun markdownToSpannable(text: String, onLinkTap: ((String) -> Unit)?): Spannable {
    // index marks the end of the source text already copied into the builder.
    val builder = SpannableStringBuilder()
    var index = 0
    for (match in markdownToken.findAll(text)) {
        // Copies the plain text between the previous match and this one, unchanged.
        builder.append(text, index, match.range.first)
        val start = builder.length
        // Groups that did not take part in the match come out as empty strings, so the branches
        // below test for non-empty values.
        val (label, url, bold, italic) = match.destructured
        when {
            label.isNotEmpty() -> {
                builder.append(label)
                // Example: "Hi **you** [go](x)" gives "Hi " plain, "you" bold, " " plain, then
                // "go" as a link to "x".
                builder.setSpan(LinkTapURLSpan(url) { onLinkTap?.invoke(it) }, start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            bold.isNotEmpty() -> {
                builder.append(bold)
                builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> {
                builder.append(italic)
                builder.setSpan(StyleSpan(Typeface.ITALIC), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // range.last is inclusive, so the next copy starts one past the match.
        index = match.range.last + 1
    }
    // Copies the text after the last match. For empty text, or text with no markdown, this is the
    // whole input.
    builder.append(text, index, text.length)
    return builder
}

/**
 * The factory sets LinkMovementMethod once, so the link spans in the text receive taps.
 */
@Composable
internal fun MarkdownText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    linkColor: Color,
    alignment: Int,
    fontSize: Float,
    fontWeight: FontWeight,
    typeface: Typeface?,
    lineHeight: Float,
    onClick: ((String) -> Unit)?,
) {
    // update runs again whenever these parameters change, rebuilding the spannable. Only weights
    // of SemiBold or more render bold, so Medium renders as normal. lineHeight is used as a
    // spacing multiplier, not as an absolute height.
    AndroidView(
        modifier = modifier,
        factory = { context -> TextView(context).apply { movementMethod = LinkMovementMethod.getInstance() } },
        update = { view ->
            view.text = markdownToSpannable(text, onClick)
            view.setTextColor(color.toArgb())
            view.setLinkTextColor(linkColor.toArgb())
            view.textAlignment = alignment
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
            view.typeface = Typeface.create(typeface ?: Typeface.DEFAULT, if (fontWeight >= FontWeight.SemiBold) Typeface.BOLD else Typeface.NORMAL)
            view.setLineSpacing(0f, lineHeight)
        },
    )
}
