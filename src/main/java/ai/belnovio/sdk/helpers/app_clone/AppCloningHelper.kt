/*
 * Contract for gathering app cloning data in one call.
 */
package ai.belnovio.sdk.helpers.app_clone

interface AppCloningHelper {
    fun collect(): AppCloningData
}
