/*
 * Handles the reply to starting payment collection and logs both outcomes with the request context
 * it was built with: intentId, updatePaymentIntent and the offline settings. A success is logged
 * at info level together with the raw result, then converted by the controller's newIpData and
 * passed to onPaymentCollected. A failure is logged at error level with the exception, sent to
 * onFailure, and only then handed to the controller's disconnect path. The constructor's context
 * fields are used only for logging, apart from offlineDetails, which also sets the newIpData flag.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.stripeterminal.external.models.OfflineBehavior
import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.models.PaymentMethodData

internal class StartPaymentCollectionListener(
    private val controller: HandoffReaderController,
    private val intentId: String?,
    private val updatePaymentIntent: Boolean,
    private val offlineDetails: OfflineDetails?,
    private val offlineBehavior: OfflineBehavior?,
    private val onPaymentCollected: (PaymentMethodData) -> Unit,
    private val onFailure: (TerminalException) -> Unit,
    adapter: ProtoAdapter<QueryPaymentMethodResponse>,
    factory: LoggerFactory,
) : HandoffAidlRpcListener<QueryPaymentMethodResponse>(adapter, factory) {

    override fun handleResponseContent(result: QueryPaymentMethodResponse) {
        // The log is written before the conversion, so the raw result is recorded even if
        // newIpData throws.
        controller.logger.i(
            "startPaymentCollection - handleResponseContent",
            "intentId" to intentId,
            "updatePaymentIntent" to updatePaymentIntent,
            "offlineDetails" to offlineDetails,
            "offlineBehavior" to offlineBehavior,
            "result" to result,
        )
        // The flag is true only when offlineDetails is non-null. offlineBehavior has no effect on
        // it.
        onPaymentCollected(controller.newIpData(result, offlineDetails != null))
    }

    override fun handleException(e: TerminalException) {
        // The result is absent here, so only the request context and the exception are logged.
        controller.logger.e(
            "startPaymentCollection - handleException",
            e,
            "intentId" to intentId,
            "updatePaymentIntent" to updatePaymentIntent,
            "offlineDetails" to offlineDetails,
            "offlineBehavior" to offlineBehavior,
        )
        // Reporting the failure comes before the disconnect request, matching the order of the
        // other callback-based listeners.
        onFailure(e)
        controller.disconnectOnReaderCommunicationError(e)
    }
}
