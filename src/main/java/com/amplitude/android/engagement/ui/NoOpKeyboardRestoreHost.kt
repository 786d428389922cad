/*
 * Supplies one shared KeyboardRestoreHost whose callbacks do nothing and whose state stays at 0
 * and null.
 */
package com.amplitude.android.engagement.ui

import androidx.compose.runtime.mutableStateOf

internal object NoOpKeyboardRestoreHost {
    /**
     * Kept private and exposed only as read-only State, so nothing can change it.
     */
    private val restoreTrigger = mutableStateOf(0)
    private val focusedTextBlockId = mutableStateOf<String?>(null)

    val value =
        KeyboardRestoreHost(
            onTextInputFocusGained = {},
            restoreTrigger = restoreTrigger,
            focusedTextBlockId = focusedTextBlockId,
            clearRestoreTrigger = {},
        )
}
