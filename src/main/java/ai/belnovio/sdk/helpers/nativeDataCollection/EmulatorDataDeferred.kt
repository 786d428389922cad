/*
 * Reads emulator detection data through the handler's emulator checker, so callers see null
 * whenever that check throws.
 */
package ai.belnovio.sdk.helpers.nativeDataCollection

import ai.belnovio.sdk.helpers.emulator.EmulatorDetectionData
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.emulatorDataDeferred(
  imp: DeviceDataCollectorHandlerImp
): EmulatorDetectionData? =
    runCatching { imp.emulatorChecker.collectEmulatorData() }.getOrNull()
