/*
 * Tracks editing as Compose-observable state: gaining focus turns it on, and dismissing turns it
 * off.
 */
package com.amplitude.android.engagement.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class NudgeEditingState {
    var isActive: Boolean by mutableStateOf(false)
        private set

    fun onFocusGained() {
        // Repeated focus events while already active skip the write.
        if (!isActive) isActive = true
    }

    fun onDismiss() {
        isActive = false
    }
}
