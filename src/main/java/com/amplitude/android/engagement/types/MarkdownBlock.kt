package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Text content written in markdown; decoded under the "markdown" type discriminator.
 */
@Serializable
@SerialName("markdown")
data class MarkdownBlock(
    val meta: MarkdownMeta,
) : ContentBlock()
