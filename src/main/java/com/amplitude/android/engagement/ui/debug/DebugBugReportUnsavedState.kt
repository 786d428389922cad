package com.amplitude.android.engagement.ui.debug

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Observable state of the bug-report form fields and its close handling.
 * [clearFormContent] resets the text fields.
 */
internal class DebugBugReportUnsavedState {
    var stepsToReproduce by mutableStateOf("")

    var expectedResults by mutableStateOf("")

    var actualResults by mutableStateOf("")

    /**
     * Set separately from the text fields, so clearing them does not lower this flag.
     */
    var hasUnsavedText by mutableStateOf(false)

    var showCloseForSheetDismiss by mutableStateOf(false)

    /** Action to run after closing, if any. */
    var pendingAfterClose: (() -> Unit)? by mutableStateOf(null)

    /**
     * Only the three text fields are reset; hasUnsavedText, showCloseForSheetDismiss and
     * pendingAfterClose keep their values.
     */
    fun clearFormContent() {
        stepsToReproduce = ""
        expectedResults = ""
        actualResults = ""
    }
}
