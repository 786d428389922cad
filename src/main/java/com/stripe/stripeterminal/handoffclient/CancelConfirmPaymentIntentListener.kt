/*
 * Resolves a CompletableDeferred<Unit> once the reader replies to a cancel-confirm-payment-intent
 * request, ignoring what the reply contains. On an error, the controller is asked to disconnect,
 * and the same exception is then thrown from the deferred's await.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelConfirmPaymentIntentResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

class CancelConfirmPaymentIntentListener(
    private val deferred: CompletableDeferred<Unit>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<CancelConfirmPaymentIntentResponse>,
    factory: LoggerFactory
) : HandoffAidlRpcListener<CancelConfirmPaymentIntentResponse>(adapter, factory) {

    override fun handleResponseContent(result: CancelConfirmPaymentIntentResponse) {
        deferred.complete(Unit)
    }

    /**
     * Disconnect precedes failure, and any completion after the first is ignored by the deferred
     * itself.
     */
    override fun handleException(e: TerminalException) {
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}
