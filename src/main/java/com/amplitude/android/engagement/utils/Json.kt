package com.amplitude.android.engagement.utils

import kotlinx.serialization.json.Json

/**
 * The JSON format shared by the SDK: payloads of the JS core may carry keys this SDK does not
 * know, and class hierarchies are told apart by their "type" field.
 */
internal val json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
    explicitNulls = false
    // A null or unknown enum value falls back to the property's default instead of failing
    // decoding.
    coerceInputValues = true
}
