/*
 * Links a cancel-collect-setup-intent-payment-method call to a coroutine awaiting a
 * CompletableDeferred<Unit>. The listener shares the CancelCollectPaymentMethodResponse type used
 * for the payment-method cancel. A reply resolves the deferred, and an error disconnects the
 * reader before failing it.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelCollectPaymentMethodResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

class CancelCollectSetupIntentPaymentMethodListener(
    private val deferred: CompletableDeferred<Unit>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<CancelCollectPaymentMethodResponse>,
    factory: LoggerFactory
) : HandoffAidlRpcListener<CancelCollectPaymentMethodResponse>(adapter, factory) {

    override fun handleResponseContent(result: CancelCollectPaymentMethodResponse) {
        deferred.complete(Unit)
    }

    /**
     * The disconnect call precedes completeExceptionally, so the error handling on the controller
     * side has started before the exception is delivered.
     */
    override fun handleException(e: TerminalException) {
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}
