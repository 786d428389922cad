/*
 * When its effect is disposed, it marks the form as having no unsaved text; a null holder is
 * skipped.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.runtime.DisposableEffectResult

internal class SheetUnsavedStateDisposable(
    private val sheetUnsavedState: DebugBugReportUnsavedState?,
) : DisposableEffectResult {

    override fun dispose() {
        sheetUnsavedState?.hasUnsavedText = false
    }
}
