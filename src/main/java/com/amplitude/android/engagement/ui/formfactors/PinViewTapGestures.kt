/*
 * Installs a tap detector on the pointer input scope whose handler calls onClose only when the
 * step is a pin with outside-click closing enabled.
 */
package com.amplitude.android.engagement.ui.formfactors

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.PinFormFactor

internal suspend fun PointerInputScope.pinViewTapGestures(
    step: NudgeStep,
    onClose: () -> Unit
) {
        // A non-pin form factor and a false or null flag both choose the no-op handler, so taps
        // are still detected but do nothing.
        if ((step.formFactor as? PinFormFactor)?.canClickOutsideToClose == true) {
            detectTapGestures(onTap = PinViewTapToClose(onClose))
        } else {
            detectTapGestures(onTap = PinViewNoopTap)
        }
}
