/*
 * Handles the reply to a setup-intent payment-method collection through callbacks. A successful
 * query response goes through the controller's newIpData with the flag fixed at false, and the
 * result is passed to onPaymentCollected. A failure is reported to onFailure, and only after that
 * is the controller asked to disconnect.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.models.PaymentMethodData

internal class StartSetupIntentPaymentCollectionListener(
    private val onPaymentCollected: (PaymentMethodData) -> Unit,
    private val controller: HandoffReaderController,
    private val onFailure: (TerminalException) -> Unit,
    adapter: ProtoAdapter<QueryPaymentMethodResponse>,
    factory: LoggerFactory,
) : HandoffAidlRpcListener<QueryPaymentMethodResponse>(adapter, factory) {

    override fun handleResponseContent(result: QueryPaymentMethodResponse) {
        // No offline details are taken here, so the flag passed to newIpData is always false.
        onPaymentCollected(controller.newIpData(result, false))
    }

    override fun handleException(e: TerminalException) {
        onFailure(e)
        controller.disconnectOnReaderCommunicationError(e)
    }
}
