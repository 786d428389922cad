/*
 * A shared do-nothing callback for places that need a () -> Unit.
 */
package com.amplitude.android.engagement.ui.debug

internal object DebugBugReportNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
