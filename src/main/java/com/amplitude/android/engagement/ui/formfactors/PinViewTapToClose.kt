package com.amplitude.android.engagement.ui.formfactors

import androidx.compose.ui.geometry.Offset

/**
 * Tap callback that invokes [onClose] for any tap.
 */
internal class PinViewTapToClose(private val onClose: () -> Unit) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // The tap offset is ignored, so a tap anywhere on the detecting surface closes the nudge.
        onClose()
    }
}
