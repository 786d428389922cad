/*
 * Handles the reply to an Interac refund collection through callbacks. A successful query response
 * goes through newIpData with the flag fixed at false, and the result is passed to
 * onPaymentCollected. A failure reaches onFailure before the controller's disconnect path is
 * invoked.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.models.PaymentMethodData

internal class StartInteracRefundListener(
    private val onPaymentCollected: (PaymentMethodData) -> Unit,
    private val controller: HandoffReaderController,
    private val onFailure: (TerminalException) -> Unit,
    adapter: ProtoAdapter<QueryPaymentMethodResponse>,
    factory: LoggerFactory,
) : HandoffAidlRpcListener<QueryPaymentMethodResponse>(adapter, factory) {

    override fun handleResponseContent(result: QueryPaymentMethodResponse) {
        // This listener takes no offline details, so the flag is always false, unlike the payment
        // listeners that derive it from offlineDetails.
        onPaymentCollected(controller.newIpData(result, false))
    }

    override fun handleException(e: TerminalException) {
        onFailure(e)
        controller.disconnectOnReaderCommunicationError(e)
    }
}
