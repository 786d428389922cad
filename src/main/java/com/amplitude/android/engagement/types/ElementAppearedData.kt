/*
 * Holds the required selector string for an element-appeared trigger.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class ElementAppearedData(
    val selector: String,
)
