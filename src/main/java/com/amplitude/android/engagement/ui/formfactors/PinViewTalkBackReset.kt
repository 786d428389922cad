/*
 * The result of a Compose DisposableEffect: when the effect is disposed, it calls
 * updateTalkBackStateForNudgeMask with false.
 */
package com.amplitude.android.engagement.ui.formfactors

import androidx.compose.runtime.DisposableEffectResult

import com.amplitude.android.engagement.ui.NudgeViewManager

internal class PinViewTalkBackReset(private val nudgeViewManager: NudgeViewManager) : DisposableEffectResult {
    override fun dispose() {
        nudgeViewManager.updateTalkBackStateForNudgeMask(false)
    }
}
