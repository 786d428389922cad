/*
 * Bundles a parsed link's label and url with its endIndex value.
 */
package com.amplitude.android.engagement.ui.formfactors

internal data class ParsedLink(
    val label: String,
    val url: String,
    val endIndex: Int,
)
