/*
 * Completes a PaymentIntent deferred from a next-actions RPC response. handleResponseContent
 * checks three optional fields in a fixed order: payment intent, then decline error, then
 * next-actions error. It acts on the first one present. Both error cases, like transport
 * exceptions, ask the controller to disconnect before failing the deferred.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryPaymentIntentNextActionsResponse
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.toTerminalException
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import kotlinx.coroutines.CompletableDeferred

internal class ConfirmPaymentListener(
    private val deferred: CompletableDeferred<PaymentIntent>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<QueryPaymentIntentNextActionsResponse>,
    loggerFactory: LoggerFactory

) : HandoffAidlRpcListener<QueryPaymentIntentNextActionsResponse>(adapter, loggerFactory) {

    override fun handleResponseContent(result: QueryPaymentIntentNextActionsResponse) {
        // A present payment intent wins even when error fields are also set. The early return
        // skips both error checks below.
        result.payment_intent?.let {
            deferred.complete(ProtoConverter.toSdkPaymentIntent(it))
            return
        }

        result.decline_response?.error?.let {
            // The decline error is converted with ProtoConverter's extension in scope. The
            // next-actions error below uses the imported top-level toTerminalException instead.
            val e = with(ProtoConverter) { it.toTerminalException() }
            controller.disconnectOnReaderCommunicationError(e)
            deferred.completeExceptionally(e)
            return
        }

        result.next_actions_error?.let {
            // This path is reached only when neither a payment intent nor a decline error is
            // present.
            val e = it.toTerminalException()
            controller.disconnectOnReaderCommunicationError(e)
            deferred.completeExceptionally(e)
        }
    }

    override fun handleException(e: TerminalException) {
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}
