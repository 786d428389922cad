/*
 * Sets the pending-return flag that ResumeAfterShareSheetObserver turns into the follow-up alert
 * on the next resume.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.runtime.MutableState

internal class SetPendingAfterShareSheetReturnAction(
    private val pendingAfterShareSheetReturn: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        pendingAfterShareSheetReturn.value = true
    }
}
