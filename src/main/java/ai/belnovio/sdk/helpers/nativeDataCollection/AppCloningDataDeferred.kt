/*
 * Asks the handler's app cloning collector for its data and returns null instead whenever that
 * collector throws.
 */
package ai.belnovio.sdk.helpers.nativeDataCollection

import ai.belnovio.sdk.helpers.app_clone.AppCloningData
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.appCloningDataDeferred(
  imp: DeviceDataCollectorHandlerImp
): AppCloningData? =
    runCatching { imp.appCloningCollector.collectAppCloningData() }.getOrNull()
