/*
 * Converts the response to a payment intent creation call into the result of a shared deferred.
 * The response is first mapped through CreatePaymentIntentResponseExtensions to a success or error
 * result. Success completes the deferred with the payment intent. An error, like a failure
 * reported to handleException, makes the controller disconnect and then fails the deferred with
 * that exception.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CreatePaymentIntentResponse
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.CreatePaymentIntentResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.CreatePaymentIntentResponseExtensions.CreatePaymentIntentResponseResult
import kotlinx.coroutines.CompletableDeferred

/**
 * Listener for the create payment intent call of [HandoffReaderController].
 */
internal class CreatePaymentIntentListener(
    private val deferred: CompletableDeferred<PaymentIntent>,
    private val controller: HandoffReaderController,
    protoAdapter: ProtoAdapter<CreatePaymentIntentResponse>,
    logger: LoggerFactory
) : HandoffAidlRpcListener<CreatePaymentIntentResponse>(protoAdapter, logger) {

    /**
     * A response that arrives can still carry an error, so it is mapped to a result before
     * anything is completed.
     */
    override fun handleResponseContent(result: CreatePaymentIntentResponse) {
        when (val paymentIntentResult = with(CreatePaymentIntentResponseExtensions) { result.toResult() }) {
            is CreatePaymentIntentResponseResult.Success -> {
                // If the deferred is already completed, complete returns false and changes
                // nothing, so a later duplicate callback is ignored.
                deferred.complete(paymentIntentResult.paymentIntent)
            }

            is CreatePaymentIntentResponseResult.Error -> {
                // An error carried inside the response is handled like a failed call: disconnect
                // first, then fail the deferred so the waiter sees this exception.
                controller.disconnectOnReaderCommunicationError(paymentIntentResult.exception)
                deferred.completeExceptionally(paymentIntentResult.exception)
            }
        }
    }

    override fun handleException(e: TerminalException) {
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}
