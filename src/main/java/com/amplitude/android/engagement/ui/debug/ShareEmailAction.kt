/*
 * Sends the bug report by turning the three fields into a body and writing a debug snapshot file.
 * It then calls launchEmail with an action that sets the pending-return flag.
 */
package com.amplitude.android.engagement.ui.debug

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

internal class ShareEmailAction(
    private val canSend: Boolean,
    private val fields: Triple<String, String, String>,
    private val context: Context,
    private val debugContext: DebugSupportContext,
    private val pendingAfterShareSheetReturn: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // When sending is not allowed, the click is ignored entirely.
        if (!canSend) {
            return
        }
        val body = emailBody(fields.first, fields.second, fields.third)
        val attachmentUri =
            writeSnapshotFile(
                context,
                snapshotAttachmentText(debugContext),
            )
        // Without an attachment URI the email is not launched, and a short toast reports the
        // failure instead.
        if (attachmentUri == null) {
            Toast.makeText(context, "Couldn't attach debug snapshot", Toast.LENGTH_SHORT)
                .show()
            return
        }
        launchEmail(
            context,
            body,
            attachmentUri,
            SetPendingAfterShareSheetReturnAction(pendingAfterShareSheetReturn),
        )
    }
}
