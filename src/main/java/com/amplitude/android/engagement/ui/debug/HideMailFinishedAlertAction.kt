/*
 * Hides the follow-up mail alert by setting its shared state flag back to false.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.runtime.MutableState

internal class HideMailFinishedAlertAction(
    private val showAfterMailFinishedAlert: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showAfterMailFinishedAlert.value = false
    }
}
