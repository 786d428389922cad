package com.amplitude.android.engagement.ui.formfactors

import android.text.style.URLSpan
import android.view.View

/**
 * A URLSpan that reports link taps before the default URL handling.
 *
 * When a link is tapped, this span:
 * 1. Extracts the URL from the span
 * 2. Calls `onLinkTap` with the URL
 * 3. Calls `super.onClick` which performs the default URL handling
 */
internal class LinkTapURLSpan(
    url: String,
    private val onLinkTap: (String) -> Unit,
) : URLSpan(url) {
    override fun onClick(widget: View) {
        // The tapped URL is reported before default handling, so the callback runs even if opening
        // the link fails.
        val linkURL = url
        onLinkTap(linkURL)
        super.onClick(widget) // Allow default URL handling
    }
}
