/*
 * Handles the reply to a resumed payment-method collection through callbacks instead of a
 * deferred. A successful query response is turned into PaymentMethodData by the controller, and
 * the result goes to onPaymentCollected. A failure is reported to onFailure before the controller
 * is asked to disconnect, which is the reverse of the order used by the deferred-based listeners.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.models.PaymentMethodData

internal class ResumeCollectPaymentMethodListener(
    private val onPaymentCollected: (PaymentMethodData) -> Unit,
    private val controller: HandoffReaderController,
    private val offlineDetails: OfflineDetails?,
    private val onFailure: (TerminalException) -> Unit,
    adapter: ProtoAdapter<QueryPaymentMethodResponse>,
    factory: LoggerFactory,
) : HandoffAidlRpcListener<QueryPaymentMethodResponse>(adapter, factory) {

    override fun handleResponseContent(result: QueryPaymentMethodResponse) {
        // The flag passed to newIpData is true exactly when offlineDetails was supplied. For
        // example, a null offlineDetails gives false.
        onPaymentCollected(controller.newIpData(result, offlineDetails != null))
    }

    override fun handleException(e: TerminalException) {
        // onFailure runs first, so the callback sees the error before any disconnect handling
        // starts.
        onFailure(e)
        controller.disconnectOnReaderCommunicationError(e)
    }
}
