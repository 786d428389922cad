package ai.belnovio.sdk.helpers.integrity

/**
 * This class is used to sync app integrity data
 */
internal interface AppIntegrityHelper {
    /**
     * Suspends, so it must be called from a coroutine; it returns nothing, and results go
     * elsewhere.
     */
    suspend fun syncAppIntegrityData()
}
