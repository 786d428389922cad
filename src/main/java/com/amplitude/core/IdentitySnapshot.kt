package com.amplitude.core

/**
 * Fixed at construction: later changes to the caller's map don't show through.
 */
class  IdentitySnapshot(
    userId: String?,
    deviceId: String?,
    userProperties: Map<String, Any?>,
) : AnalyticsIdentity {
    override val userId: String? = userId
    override val deviceId: String? = deviceId

    // Deep copy made of unmodifiable maps and lists.
    override val userProperties: Map<String, Any?> = immutableProperties(userProperties)
}
