/*
 * Confirms the close alert by hiding it, clearing any form content, and then running the stored
 * close action.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.runtime.MutableState

internal class CloseBugReportConfirmAction(
    private val sheetUnsavedState: DebugBugReportUnsavedState?,
    private val showCloseBugReportAlert: MutableState<Boolean>,
    private val pendingCloseBugReportAction: MutableState<(() -> Unit)?>,
) : () -> Unit {

    override fun invoke() {
        showCloseBugReportAlert.value = false
        // The slot is emptied before the action runs, so a second confirm finds null and does not
        // repeat the close action.
        val pendingAction = pendingCloseBugReportAction.value
        pendingCloseBugReportAction.value = null
        sheetUnsavedState?.clearFormContent()
        pendingAction?.invoke()
    }
}
