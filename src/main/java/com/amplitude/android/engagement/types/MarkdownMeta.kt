/*
 * Serializable holder that carries a single markdown string in `value`.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class MarkdownMeta(
  val value: String,
)
