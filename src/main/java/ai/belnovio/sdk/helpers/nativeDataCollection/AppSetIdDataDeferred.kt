/*
 * Fetches app set ID data from the handler's collector, giving null rather than propagating
 * anything it throws.
 */
package ai.belnovio.sdk.helpers.nativeDataCollection

import ai.belnovio.sdk.helpers.app_set_id.AppSetIdData
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.appSetIdDataDeferred(
  imp: DeviceDataCollectorHandlerImp
): AppSetIdData? =
    runCatching { imp.appSetIdCollector.collectAppSetIdData() }.getOrNull()
