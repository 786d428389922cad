/*
 * A supplier that always returns null instead of an unsaved-state holder.
 */
package com.amplitude.android.engagement.ui.debug

internal object NullDebugBugReportUnsavedState : () -> DebugBugReportUnsavedState? {
    override fun invoke(): DebugBugReportUnsavedState? = null
}
