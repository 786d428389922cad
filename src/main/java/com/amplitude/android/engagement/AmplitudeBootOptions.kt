/*
 * Holds the end user, event integrations and an optional refresh interval passed at boot, with
 * equality and hashing written by hand so the integrations array compares by content.
 */
package com.amplitude.android.engagement

import com.amplitude.core.events.BaseEvent

data class AmplitudeBootOptions constructor(
    val user: AmplitudeEndUser,
    val integrations: Array<(event: BaseEvent) -> Unit> = arrayOf(),
    @Deprecated("Configure autoRefreshIntervalSeconds via AmplitudeInitOptions instead")
    val autoRefreshIntervalSeconds: Int? = null,
) {
    /**
     * Wraps the loose user fields into one AmplitudeEndUser.
     */
    constructor(
        userId: String? = null,
        deviceId: String? = null,
        integrations: Array<(event: BaseEvent) -> Unit> = arrayOf(),
        userProperties: Map<String, Any?> = emptyMap(),
        autoRefreshIntervalSeconds: Int? = null,
    ) : this(
        AmplitudeEndUser(userId, deviceId, userProperties),
        integrations,
        autoRefreshIntervalSeconds,
    )

    // Integrations are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AmplitudeBootOptions

        if (user != other.user) return false
        // The generated data-class equals would compare arrays by identity, so contentEquals is
        // used here; the lambdas inside still compare by reference.
        if (!integrations.contentEquals(other.integrations)) return false
        if (autoRefreshIntervalSeconds != other.autoRefreshIntervalSeconds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = user.hashCode()
        result = 31 * result + integrations.contentHashCode()
        // A null interval hashes as 0, the same as an explicit 0; equals still tells them apart.
        result = 31 * result + (autoRefreshIntervalSeconds ?: 0)
        return result
    }
}
