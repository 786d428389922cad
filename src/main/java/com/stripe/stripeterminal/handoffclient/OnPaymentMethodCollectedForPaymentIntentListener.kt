/*
 * Turns one RPC reply into the outcome of a suspended caller. A successful response completes the
 * shared deferred with Unit and ignores its content. A failure first hands the error to the
 * controller's disconnect path and then fails the deferred, so the caller in
 * onPaymentMethodCollectedForPaymentIntentAwait either resumes or throws that exception.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.OnPaymentMethodCollectedForPaymentIntentResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class OnPaymentMethodCollectedForPaymentIntentListener(
    private val deferred: CompletableDeferred<Unit>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<OnPaymentMethodCollectedForPaymentIntentResponse>,
    factory: LoggerFactory,
) : HandoffAidlRpcListener<OnPaymentMethodCollectedForPaymentIntentResponse>(adapter, factory) {

    override fun handleResponseContent(result: OnPaymentMethodCollectedForPaymentIntentResponse) {
        deferred.complete(Unit)
    }

    override fun handleException(e: TerminalException) {
        // The disconnect request is made before completing, so the waiting caller resumes only
        // after this call has returned.
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}
