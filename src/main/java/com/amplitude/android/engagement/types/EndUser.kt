package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The user the JS core evaluates nudges for, as reported in a simulation context.
 */
@Serializable
data class EndUser(
    val userId: String? = null,
    val deviceId: String? = null,
    val userProperties: JsonObject? = null,
)
