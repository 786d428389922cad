/*
 * Confirms a previously collected PaymentIntent on the connected reader and reports the result to
 * a PaymentIntentCallback. The operation registers itself with CancelIntentManager on
 * construction, validates the intent, surcharge and consent inputs in executeIfNotCanceled, then
 * hands off to ResourceRepository.confirmPaymentIntent, passing adapter hooks and its own SCA
 * recollection method. Cancelability is switched off during the network confirmation and switched
 * back on only while the reader collects card data or runs next actions. Each finishing path
 * (success, failure, cancel) deregisters from CancelIntentManager, and all but the COTS
 * next-action path also end the payment flow on TerminalStatusManager.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.cancelintent.CancelableIntentOperation
import com.stripe.currency.Amount
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.SurchargeConsentCollection
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.SurchargeOperationType
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.UpdatePaymentIntentParamRepository
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkSurchargingFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.createLogCancelCallback
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.determineAmountToDisplayForCollection
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository

import kotlinx.coroutines.CoroutineScope

/**
 * Cancelable operation that also acts as a CancelableIntentOperation, so CancelIntentManager can
 * cancel it by intent id through cancelIntent.
 */
internal class ConfirmPaymentIntentOperation internal constructor(
    private val intent: PaymentIntent,
    private val amountSurcharge: Long?,
    private val surchargeConsentCollection: SurchargeConsentCollection?,
    private val surchargeConsentNotice: String?,
    private val returnUrl: String?,
    callback: PaymentIntentCallback,
    featureFlagsProvider: ReaderFeatureFlagsProvider,
    private val transactionRepository: TransactionRepository,
    private val settingsRepository: SettingsRepository,
    private val adapter: Adapter,
    val resourceRepository: ResourceRepository,
    private val statusManager: TerminalStatusManager,
    private val updatePaymentIntentParamRepository: UpdatePaymentIntentParamRepository,
    private val cancelIntentManager: CancelIntentManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val componentHealthLogger: ComponentHealthLogger,
    private val nonCardPaymentMethodNextActionParser: NextActionsImageProvider,
    private val apiClient: ApiClient,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val backgroundScope: CoroutineScope,
    private val sessionTokenRepository: SessionTokenRepository,
) : CancelableOperation<PaymentIntentCallback>(callback), CancelableIntentOperation {
    /**
     * Read through the provider delegate on each access, so surcharge checks see the flags current
     * at execution time rather than at construction.
     */
    private val featureFlags: ReaderFeatureFlags by featureFlagsProvider

    override val adapterType: AdapterType
        get() = adapter.adapterType()

    /**
     * Message for cancel attempts made while setIsCurrentlyCancelable(false) is in effect, which
     * covers the confirmation request itself.
     */
    override val cannotCurrentlyBeCanceledMessage: String =
        "Cannot cancel this operation while it is waiting for a network response"

    override val cancelableOperationContext: CancelableOperationContext
        get() = transactionRepository.getCancelableOperationContext()

    /**
     * Registration happens at construction, before execution, so the intent can be canceled while
     * the operation is still queued; every completion path later calls onCompleteIntentOperation
     * with the same id.
     */
    init {
        cancelIntentManager.onQueueIntentOperation(
            intent.requireOnlineOrOfflineId(),
            this,
            adapter.adapterType()
        )
    }

    /**
     * Validation runs in a fixed order, and every check throws before the reader status changes to
     * processing, so a rejected call leaves the payment flow untouched.
     */
    override fun executeIfNotCanceled() {
        requireConnectedReader(statusManager)
        // An intent counts as collected once it has either inline payment method data or a payment
        // method id; with neither, confirmation is refused.
        if (intent.paymentMethodData == null && intent.paymentMethodId == null) {
            throw TerminalException(
                TerminalErrorCode.CONFIRM_INVALID_PAYMENT_INTENT,
                "The PaymentIntent is not ready for processing."
            )
        }

        val confirmationId = intent.requireOnlineOrOfflineId()

        // Only the intent most recently collected in the transaction repository may be confirmed;
        // confirming an older intent id fails here after logging both ids.
        if (confirmationId != transactionRepository.getPaymentIntentId()) {
            logger.e("transactionRepository payment intent id: ${transactionRepository.getPaymentIntentId()}")
            logger.e("confirmPaymentIntent id: $confirmationId")
            throw TerminalException(
                TerminalErrorCode.CONFIRM_INVALID_PAYMENT_INTENT,
                "You must confirm the PaymentIntent that was most recently collected."
            )
        }
        // A non-null surcharge requires the reader to support surcharging, the intent to have been
        // collected with updatePaymentIntent enabled, and a value of zero or more.
        if (amountSurcharge != null) {
            val surchargeAmount = amountSurcharge.toLong()
            val activeReader = statusManager.getActiveReader()

            checkSurchargingFeature(
                readerFeatureFlags = featureFlags,
                readerDeviceType = activeReader?.deviceType,
                operationType = SurchargeOperationType.AMOUNT_SURCHARGE
            )

            if (!updatePaymentIntentParamRepository.isUpdatePaymentIntentParamSet()) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    "Invalid surcharge parameter. updatePaymentIntent must be set to true on collectPaymentMethod in order to specify an amountSurcharge."
                )
            }
            if (surchargeAmount < 0) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    "Invalid surcharge parameter. Surcharge amount must be greater than or equal to 0."
                )
            }
        }
        // An explicit returnUrl wins; otherwise the LPM config default is used unless it is blank,
        // in which case the result is null. For example, a returnUrl of null with a default of " "
        // gives null.
        val localReturnUrl =
            returnUrl ?: settingsRepository.getLpmConfig().default_return_url.takeIf {
                !it.isBlank()
            }

        // With consent enabled the notice may be null or up to SURCHARGE_CONSENT_MAX_LENGTH
        // characters; with consent disabled any non-empty notice is rejected.
        if (surchargeConsentCollection == SurchargeConsentCollection.ENABLED) {
            val activeReader = statusManager.getActiveReader()

            checkSurchargingFeature(
                readerFeatureFlags = featureFlags,
                readerDeviceType = activeReader?.deviceType,
                operationType = SurchargeOperationType.SURCHARGE_CONSENT
            )
            // Validate surchargeConsentNotice length
            if (surchargeConsentNotice != null && surchargeConsentNotice.length > SURCHARGE_CONSENT_MAX_LENGTH) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    "surchargeConsentNotice exceeds the maximum length of $SURCHARGE_CONSENT_MAX_LENGTH characters"
                )
            }

            // Consent is shown on a remote reader only for a positive surcharge: 150 displays it,
            // while 0 or null skips the display without error.
            amountSurcharge?.takeIf { it > 0 }?.let { surchargeAmount ->
                adapter.displaySurchargeConsentOnRemoteReader(amountSurcharge, surchargeConsentNotice)
            }
        } else {
            // If surchargeConsentCollection is disabled, validate that surchargeConsentNotice is not set
            if (surchargeConsentNotice != null && surchargeConsentNotice.isNotEmpty()) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    "surchargeConsentCollection must be enabled to display a surchargeConsentNotice"
                )
            }
        }

        // From here the network confirmation runs and cannot be canceled; cancel requests get
        // cannotCurrentlyBeCanceledMessage.
        statusManager.processing()
        setIsCurrentlyCancelable(false)
        // The adapter hooks drive online authorization, and collectScaPaymentMethodData is called
        // back if the confirmation needs strong customer authentication.
        val paymentIntent = resourceRepository.confirmPaymentIntent(
            intent,
            adapter::startOnlineAuthorization,
            adapter::handleAuthorizationResponse,
            ::collectScaPaymentMethodData,
            immediateRecollectForSca = adapter.immediateRecollectForSca,
            authStateListener = adapter,
            surchargeAmount = amountSurcharge,
            returnUrl = localReturnUrl
        )
        // Only COTS readers handle next actions here, with cancel re-enabled while they run.
        // The next-action operation then owns the user callback and the end of the payment flow.
        if (adapterType === AdapterType.COTS && paymentIntent.nextAction != null) {
            setIsCurrentlyCancelable(true)
            handleNextActions(paymentIntent, callback)
            // Reports the SdkResponse through the base class without calling callback.onSuccess or
            // endPaymentFlow, since HandleNextActionsOperation now owns both.
            super.onSuccess(SdkResponse.success(paymentIntent))
            cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this)
        } else {
            onSuccess(paymentIntent)
        }
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.confirmPaymentIntent(intent)
    }

    /**
     * Returns early when cancellation is not currently allowed and the operation has either
     * started or is not marked canceled; otherwise it asks the resource repository to cancel the
     * confirmation.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        if ((started || !canceled) && !canCurrentlyBeCancelled()) {
            return
        }
        resourceRepository.cancelConfirmPaymentIntent(object : Callback {
            override fun onSuccess() {
                // Local cancellation is skipped for remote readers
                if (adapter.adapterType() != AdapterType.REMOTE) {
                    adapter.cancelCollectPaymentMethod()

                    // Payment methods without a pending action throw
                    // UnsupportedOperationException, which is treated as nothing to cancel rather
                    // than a failed cancel.
                    try {
                        resourceRepository.cancelPaymentIntentActionRequired()
                    } catch (e: UnsupportedOperationException) {
                        // no action to cancel for this payment method
                    }
                }

                // Deregistration and ending the payment flow happen before onCancelSuccess, so the
                // reader is idle when the caller learns the cancel succeeded.
                cancelIntentManager.onCompleteIntentOperation(
                    intent.requireOnlineOrOfflineId(),
                    this@ConfirmPaymentIntentOperation
                )
                statusManager.endPaymentFlow()
                onCancelSuccess()
            }

            override fun onFailure(e: TerminalException) {
                onCancelFailure(e)
            }
        })
    }

    /**
     * Failure also deregisters the intent and ends the payment flow, so a later confirm or collect
     * is not blocked by this operation.
     */
    override fun onFailure(e: TerminalException) {
        super.onFailure(e)
        cancelIntentManager.onCompleteIntentOperation(
            intent.requireOnlineOrOfflineId(),
            this
        )
        statusManager.endPaymentFlow()
    }

    /**
     * Used for every non-next-action success: it reports the response, deregisters the intent,
     * ends the payment flow and then delivers the confirmed intent to the caller.
     */
    fun onSuccess(confirmedIntent: PaymentIntent) {
        super.onSuccess(SdkResponse.success(confirmedIntent))
        cancelIntentManager.onCompleteIntentOperation(
            intent.requireOnlineOrOfflineId(),
            this
        )
        statusManager.endPaymentFlow()
        callback.onSuccess(confirmedIntent)
    }

    /**
     * Called back from inside confirmPaymentIntent when SCA is required; cancel is allowed only
     * while the reader waits for the card, then is disabled again before the flow returns to the
     * confirmation.
     */
    fun collectScaPaymentMethodData(): PaymentMethodData {
        val paymentIntentId = intent.requireOnlineOrOfflineId()
        setIsCurrentlyCancelable(true)
        val paymentMethodData = adapter.collectPaymentMethod(
            collectionType = PaymentMethodCollectionType.StrongCustomerAuthentication(
                paymentIntentId = paymentIntentId,
                paymentIntentOfflineDetails = intent.offlineDetails,
                amountToDisplay = determineAmountToDisplayForCollection(
                    transactionRepository,
                    intent,
                    Amount(intent.amount, intent.currency.orEmpty())
                ),
                requirement = PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.GENERIC,
                isOfflineNoNetworkFallback = false
            )
        )
        setIsCurrentlyCancelable(false)
        return paymentMethodData
    }

    /**
     * A completed operation ignores cancellation, so a late cancel from CancelIntentManager does
     * nothing after success or failure.
     */
    override fun cancelIntent() {
        if (completed) {
            return
        }

        startCancel(
            createLogCancelCallback(
                logger = logger,
                cancelApiName = "cancelPaymentIntent",
                nextCollectStepApiName = "confirmPaymentIntent",
                intentId = intent.requireOnlineOrOfflineId()
            )
        )
    }

    /**
     * Builds a HandleNextActionsOperation that shares this operation's repositories, scope and
     * logger and receives the caller's callback, then runs it immediately.
     */
    fun handleNextActions(intent: PaymentIntent, callback: PaymentIntentCallback) {
        HandleNextActionsOperation(
            currentIntent = intent,
            callback = callback,
            componentHealthLogger = componentHealthLogger,
            settingsRepository = settingsRepository,
            statusManager = statusManager,
            transactionRepository = transactionRepository,
            nonCardPaymentMethodNextActionParser = nonCardPaymentMethodNextActionParser,
            apiClient = apiClient,
            adapter = adapter,
            proxyResourceRepository = proxyResourceRepository,
            backgroundScope = backgroundScope,
            sessionTokenRepository = sessionTokenRepository,
            logger = logger,
            repository = repository,
            exceptionHandler = exceptionHandler,
        ).run()
    }

    /**
     * A notice of 221 characters is rejected when consent collection is enabled; 220 is accepted.
     */
    companion object {
        /**
         * Maximum length for surchargeConsentNotice
         */
        const val SURCHARGE_CONSENT_MAX_LENGTH = 220
    }
}
