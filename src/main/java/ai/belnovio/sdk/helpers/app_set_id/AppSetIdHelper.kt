/*
 * Contract for reading the app set ID in one call.
 */
package ai.belnovio.sdk.helpers.app_set_id

interface AppSetIdHelper {
    fun collect(): AppSetIdData
}
