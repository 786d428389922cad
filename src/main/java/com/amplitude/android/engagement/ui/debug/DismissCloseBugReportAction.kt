/*
 * Cancels the close alert by hiding it and dropping the stored close action, so nothing runs and
 * the form content is kept.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.runtime.MutableState

internal class DismissCloseBugReportAction(
    private val showCloseBugReportAlert: MutableState<Boolean>,
    private val pendingCloseBugReportAction: MutableState<(() -> Unit)?>,
) : () -> Unit {

    override fun invoke() {
        showCloseBugReportAlert.value = false
        pendingCloseBugReportAction.value = null
    }
}
