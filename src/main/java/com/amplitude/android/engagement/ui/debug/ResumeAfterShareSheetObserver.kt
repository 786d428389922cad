/*
 * Turns a pending flag into the follow-up alert on the next ON_RESUME of the observed lifecycle.
 * Other events, and resumes while the flag is false, are ignored.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ResumeAfterShareSheetObserver(
    private val pendingAfterShareSheetReturn: MutableState<Boolean>,
    private val showAfterMailFinishedAlert: MutableState<Boolean>,
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Back from the share sheet: show the follow-up alert once.
        if (
            event == Lifecycle.Event.ON_RESUME &&
            pendingAfterShareSheetReturn.value
        ) {
            showAfterMailFinishedAlert.value = true
            // Clearing the flag stops later resumes from showing the alert again until something
            // sets the flag once more.
            pendingAfterShareSheetReturn.value = false
        }
    }
}
