package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Opens [value] (a URL or deep link); [target] is the browsing context asked for, if any.
 */
@Serializable
@SerialName("link")
data class LinkAction(
    val value: String,
    val target: String? = null,
) : Action()
