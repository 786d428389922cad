/*
 * Serializable record describing an element by its selector, text, tag and attribute map.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class ElementSelector(
    val selector: String,
    val text: String,
    val tag: String,
    val attributes: Map<String, String>,
)
