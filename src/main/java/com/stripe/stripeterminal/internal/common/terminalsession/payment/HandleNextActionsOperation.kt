/*
 * Shows the QR image for a non-card PaymentIntent next action and then waits for that
 * PaymentIntent to complete. It reports the result to the callback, ends the payment flow and
 * records a component health timing. executeIfNotCanceled starts two independent coroutines in
 * backgroundScope, and they run in no fixed order relative to each other. The first downloads the
 * image and passes it to the adapter. The second awaits completion and stores its Deferred in
 * deferredCompletedPi, so onFailure can cancel that wait. startCancel stops collection on the
 * adapter, stops polling on the proxy repository and ends the payment flow.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Qr
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.NonCardPaymentMethodData
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * The callback goes to CancelableOperation. paymentIntent must carry a nextAction and an id, or
 * executeIfNotCanceled throws.
 */
internal class HandleNextActionsOperation(
    private val paymentIntent: PaymentIntent,
    callback: PaymentIntentCallback,
    private val componentHealthLogger: ComponentHealthLogger,
    private val settingsRepository: SettingsRepository,
    private val statusManager: TerminalStatusManager,
    private val transactionRepository: TransactionRepository,
    private val nonCardPaymentMethodNextActionParser: NextActionsImageProvider,
    private val apiClient: ApiClient,
    private val adapter: Adapter,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val backgroundScope: CoroutineScope,
    private val sessionTokenRepository: SessionTokenRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
) : CancelableOperation<PaymentIntentCallback>(callback) {

    companion object {
        /**
         * The default expected duration for handling PaymentIntent next actions.
         *
         * This is used when the LPM config's `handle_next_action_expected_duration_ms` is not positive.
         */
        private val DEFAULT_QR_HANDLE_NEXT_ACTION_EXPECTED_DURATION = 45.seconds
    }

    /**
     * The timer starts when the operation is constructed, not when it executes. A config value of
     * 30000 gives 30 seconds. Null, 0 or a negative value falls back to 45 seconds.
     */
    private val componentHealthTimer = componentHealthLogger.startTimer(
        component = Qr.QR_HANDLE_PAYMENT_INTENT_NEXT_ACTION,
        expectedDuration = settingsRepository.getLpmConfig()
            .handle_next_action_expected_duration_ms?.takeIf { it > 0 }?.milliseconds
            ?: DEFAULT_QR_HANDLE_NEXT_ACTION_EXPECTED_DURATION,
    )

    private val activeReader get() = statusManager.activeReader

    override val adapterType: AdapterType = adapter.adapterType()

    override val cancelableOperationContext =
        transactionRepository.cancelableOperationContext

    /**
     * Stays null until the polling coroutine receives its Deferred, so a failure before then has
     * nothing to cancel.
     */
    private var deferredCompletedPi: Deferred<PaymentIntent>? = null

    override fun sdkRequest() = SdkRequest.handleNextActions()

    override fun onFailure(e: TerminalException) {
        // A decline from the Stripe API is recorded as a successful component result. Every other
        // code apart from CANCELED counts as an unknown error.
        componentHealthTimer.end(
            when (e.errorCode) {
                TerminalErrorCode.CANCELED -> ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED
                TerminalErrorCode.DECLINED_BY_STRIPE_API -> ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS
                else -> ComponentHealthResultCodes.COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
            }
        )
        // Stops a pending completion wait, so a failure in the image coroutine also ends polling.
        deferredCompletedPi?.cancel()
        statusManager.endPaymentFlow()
        super.onFailure(e)
    }

    /**
     * Logs the SDK response, ends the payment flow, notifies the caller and then closes the health
     * timer, in that order.
     */
    fun onSuccess(paymentIntent: PaymentIntent) {
        super.onSuccess(SdkResponse.success(paymentIntent))
        statusManager.endPaymentFlow()
        callback.onSuccess(paymentIntent)
        componentHealthTimer.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS)
    }

    override fun executeIfNotCanceled() {
        // Both preconditions throw IllegalStateException synchronously, before any coroutine is
        // launched.
        val nextAction = paymentIntent.nextAction
            ?: error("PaymentIntent must have a next action to handle next actions")
        val nonCardPaymentMethodType = transactionRepository.nonCardPaymentMethodType
            ?: error("transactionRepository must have a nonCardPaymentMethodType")

        // Routes coroutine failures through this operation's onFailure rather than straight to the
        // user's callback, so the timer, the deferred and the payment flow are all cleaned up.
        val callback = object : ErrorCallback {
            override fun onFailure(e: TerminalException) {
                this@HandleNextActionsOperation.onFailure(e)
            }
        }

        runSuspendingApiRequest(callback, "Unknown error downloading QR image from URL") {
            // A null result from the image provider becomes an IllegalStateException. The helper
            // reports that as UNEXPECTED_SDK_ERROR with the download message.
            val nextActionImageUrl =
                nonCardPaymentMethodNextActionParser.getNonCardPaymentMethodTypeAndImageUrl(
                    nextAction = nextAction,
                    nonCardPaymentMethodType = nonCardPaymentMethodType,
                ) ?: error("Failed to extract non-card payment method type from PaymentIntent")

            // Returns a Result. getOrThrow below rethrows a failed download inside the coroutine,
            // where the helper's catch blocks handle it.
            val nextActionImage = apiClient.downloadImageAsset(nextActionImageUrl)

            // Parser validates this succeeds
            val type = PaymentMethodType.fromTypeName(nonCardPaymentMethodType.typeName)!!

            // canAutoRestart is true only when a transaction operation type exists and supports
            // auto restart. A null type gives false.
            val paymentMethodData = NonCardPaymentMethodData(
                type = type,
                data = nextActionImage.getOrThrow(),
                canAutoRestart = transactionRepository.transactionOperationType?.supportsAutoRestart() == true
            )
            adapter.handleNonCardPaymentMethodConfirmationResponse(paymentMethodData)
        }

        // Wait that the payment intent is completed.
        runSuspendingApiRequest(callback, "Failure while polling PaymentIntent for action completion.") {
            // This coroutine runs alongside the image one, so completion can arrive before the
            // image is shown.
            try {
                val deferred = proxyResourceRepository.awaitActionRequiredPaymentIntentCompletion(
                    paymentIntentId = paymentIntent.id!!,
                    stripeAccountId = transactionRepository.stripeAccountId,
                )
                deferredCompletedPi = deferred
                // Suspends until the proxy repository completes the Deferred. A cancel through
                // startCancel or onFailure ends it with CancellationException.
                onSuccess(deferred.await())
            } catch (e: CancellationException) {
                // Gracefully no-op upon cancellation.
                // This is an expected error that occurs when
                // the operation is deliberately cancelled.
            }
        }
    }

    /**
     * The base class handles its cancel bookkeeping first. If any cleanup step throws
     * TerminalException, the remaining steps are skipped and the cancel is reported as failed.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        try {
            adapter.cancelCollectPaymentMethod()
            proxyResourceRepository.cancelPaymentIntentActionRequired()
            statusManager.endPaymentFlow()
            onCancelSuccess()
        } catch (e: TerminalException) {
            onCancelFailure(e)
        }
    }

    /**
     * Launches block without waiting for it. A TerminalException passes to callback unchanged. Any
     * other Throwable is logged and wrapped as UNEXPECTED_SDK_ERROR with errorMessage. For
     * example, a failed image download reaches the caller as UNEXPECTED_SDK_ERROR with the message
     * about the QR image.
     */
    private inline fun runSuspendingApiRequest(
        callback: ErrorCallback,
        errorMessage: String,
        crossinline block: suspend () -> Unit,
    ) {
        backgroundScope.launch {
            try {
                block()
            } catch (e: TerminalException) {
                callback.onFailure(e)
            } catch (e: Throwable) {
                logger.e(errorMessage, e)
                val te = TerminalException(
                    errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    errorMessage = errorMessage,
                    throwable = e,
                )
                callback.onFailure(te)
                // Keep coroutine cancellation propagating
                if (e is CancellationException) {
                    throw e
                }
            }
        }
    }
}
