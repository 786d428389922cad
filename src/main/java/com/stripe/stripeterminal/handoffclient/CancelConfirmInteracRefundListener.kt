/*
 * Converts the reader's reply to a cancel-confirm-Interac-refund request into a finished
 * CompletableDeferred<Unit> for the awaiting coroutine. Any response body counts as success. An
 * error makes the controller disconnect and then fails the deferred with the same exception.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelConfirmInteracRefundResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

class CancelConfirmInteracRefundListener(
    private val deferred: CompletableDeferred<Unit>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<CancelConfirmInteracRefundResponse>,
    factory: LoggerFactory
) : HandoffAidlRpcListener<CancelConfirmInteracRefundResponse>(adapter, factory) {

    override fun handleResponseContent(result: CancelConfirmInteracRefundResponse) {
        deferred.complete(Unit)
    }

    /**
     * The controller is asked to disconnect first, and the awaiting coroutine then receives this
     * exception.
     */
    override fun handleException(e: TerminalException) {
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}
