/*
 * Fetches network data from the handler's network collector and returns null if the collection
 * throws for any reason.
 */
package ai.belnovio.sdk.helpers.nativeDataCollection

import ai.belnovio.sdk.helpers.network.NetworkData
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.networkDataDeferred(
  imp: DeviceDataCollectorHandlerImp
): NetworkData? =
    runCatching { imp.networkDataCollector.collectNetworkData() }.getOrNull()
