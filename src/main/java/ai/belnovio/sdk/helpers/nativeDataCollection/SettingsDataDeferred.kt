/*
 * Obtains settings data from the handler's settings collector; an exception from it yields null
 * instead of escaping.
 */
package ai.belnovio.sdk.helpers.nativeDataCollection

import ai.belnovio.sdk.helpers.settings.SettingsData
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.settingsDataDeferred(
  imp: DeviceDataCollectorHandlerImp
): SettingsData? =
    runCatching { imp.settingsCollector.collectSettingsData() }.getOrNull()
