/*
 * Gets device data from the handler's device collector; any exception during collection becomes a
 * null result.
 */
package ai.belnovio.sdk.helpers.nativeDataCollection

import ai.belnovio.sdk.helpers.device.DeviceData
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.deviceDataDeferred(
  imp: DeviceDataCollectorHandlerImp
): DeviceData? =
    runCatching { imp.deviceDataCollector.collectDeviceData() }.getOrNull()
