/*
 * After a send, it hides the follow-up alert, marks the form as having no unsaved text, clears it,
 * and finally runs the onSendLaunched callback.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.runtime.MutableState

internal class ResetSheetAfterSendAction(
    private val sheetUnsavedState: DebugBugReportUnsavedState?,
    private val onSendLaunched: () -> Unit,
    private val showAfterMailFinishedAlert: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showAfterMailFinishedAlert.value = false
        sheetUnsavedState?.hasUnsavedText = false
        sheetUnsavedState?.clearFormContent()
        onSendLaunched()
    }
}
