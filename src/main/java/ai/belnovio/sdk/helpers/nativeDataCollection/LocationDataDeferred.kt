/*
 * Collects location data via the handler's location collector, swallowing any thrown failure and
 * returning null in that case.
 */
package ai.belnovio.sdk.helpers.nativeDataCollection

import ai.belnovio.sdk.helpers.location.LocationData
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.locationDataDeferred(
  imp: DeviceDataCollectorHandlerImp
): LocationData? =
    runCatching { imp.locationCollector.collectLocationData() }.getOrNull()
