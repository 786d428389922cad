/*
 * Carries a focus callback, Compose State for a trigger count and the focused block id, and a
 * callback that clears the trigger.
 */
package com.amplitude.android.engagement.ui

import androidx.compose.runtime.State

internal data class KeyboardRestoreHost(
    val onTextInputFocusGained: (blockId: String) -> Unit,
    val restoreTrigger: State<Int>,
    val focusedTextBlockId: State<String?>,
    val clearRestoreTrigger: () -> Unit,
)
