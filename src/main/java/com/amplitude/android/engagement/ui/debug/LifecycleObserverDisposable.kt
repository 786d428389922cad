/*
 * When returned from a DisposableEffect, it unregisters the given observer from the owner's
 * lifecycle as the effect leaves composition or restarts.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {

    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
