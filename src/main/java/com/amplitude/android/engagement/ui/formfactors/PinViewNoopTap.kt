/*
 * A shared, stateless tap handler that ignores every tap and its offset.
 */
package com.amplitude.android.engagement.ui.formfactors

import androidx.compose.ui.geometry.Offset

internal object PinViewNoopTap : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // noop
    }
}
