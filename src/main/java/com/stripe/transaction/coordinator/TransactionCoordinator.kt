/*
 * Turns payment-collection requests into displayable transaction states and sends the user's
 * answers back to whoever asked. Each request arrives with a model and usually a completion
 * callback. The coordinator keeps the callback in a per-request field and pushes a matching
 * TransactionStateSummary through stateUpdater. onTransactionUserAction later resolves the stored
 * callback with a Disposition, or redraws a screen for actions that need no callback.
 * onCollectionComplete and the show/reset helpers end a transaction: they queue a summary (often
 * with a delay from transactionSummaryDelayProvider), clear the repository's transaction context,
 * and move the display toward the Empty state.
 */
package com.stripe.transaction.coordinator

import android.content.Intent
import com.stripe.currency.Amount
import com.stripe.hardware.audio.EmvAudioToneEmitter
import com.stripe.hardware.audio.TransactionAudioCapabilities
import com.stripe.hardware.dcc.DynamicCurrencyConversionSelectionModel
import com.stripe.hardware.displaycart.DisplayCartModel
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.manualentry.ConfirmDetailsModel
import com.stripe.hardware.manualentry.CvvModel
import com.stripe.hardware.manualentry.ExpiryDateModel
import com.stripe.hardware.manualentry.ManualEntryFailureModel
import com.stripe.hardware.manualentry.ManualEntryModel
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.manualentry.PanEntryModel
import com.stripe.hardware.manualentry.ZipCodeEntryModel
import com.stripe.hardware.paymentcollection.AccountTypeSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionRequestedResult
import com.stripe.hardware.paymentcollection.CollectionCompletedModel
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.DisplayNonCardPaymentMethodsResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.EditTipResult
import com.stripe.hardware.paymentcollection.PaymentCollectionResultType
import com.stripe.hardware.paymentcollection.PaymentCollectionTimeoutResultDetails
import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.hardware.paymentcollection.PaymentMethodCollectionResult
import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.RecoverableErrorModel
import com.stripe.hardware.paymentcollection.RemoveCardModel
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.qr.NonCardPaymentMethodActionRequiredModel
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel
import com.stripe.hardware.status.AudioAlertType
import com.stripe.hardware.status.ReaderDisplayMessage
import com.stripe.hardware.surchargeconsent.SurchargeConsentModel
import com.stripe.hardware.tipping.TippingSelectionModel
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.paymentcollection.PaymentCollectionListener
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.TransactionRepository
import com.stripe.transaction.TransactionStateSummary
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * This is responsible for collecting information during a transaction.
 */
@Suppress("TooManyFunctions", "UseCheckOrError")
open class TransactionCoordinator(
    private val transactionRepository: TransactionRepository,
    private val emvAudioToneEmitter: EmvAudioToneEmitter,
    private val transactionAudioCapabilities: TransactionAudioCapabilities,
    private val chargeSummaryHandler: ChargeSummaryHandler,
    private val transactionCollectionCompletedCallback: TransactionCollectionCompletedCallback,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val readerTransactionRepository: ReaderTransactionRepository,
    private val transactionSummaryDelayProvider: TransactionSummaryDelayProvider,
    private val stateUpdater: SummaryStateUpdater,
) : PaymentCollectionListener, TransactionUserActionListener {

    /**
     * Each completion field holds the callback from the latest request of its kind and starts as a
     * no-op, so an action or cancel that arrives before any such request does nothing for that
     * slot. Only some branches of onTransactionUserAction put the no-op back after invoking; the
     * others keep the callback, so a repeated action of that kind invokes it again.
     */
    private var recoverableErrorCompletion: (Disposition<Unit>) -> Unit = {}
    private var collectionCompletion: (Disposition<PaymentMethodCollectionResult>) -> Unit = {}
    private var applicationSelectionOnCompletion: (Disposition<Int>) -> Unit = {}
    private var accountTypeSelectionOnCompletion: (Disposition<AccountType>) -> Unit = {}
    private var tippingSelectionOnCompletion: (Disposition<TippingSelectionResult>) -> Unit = {}
    private var manualEntryOnCompletion: (Disposition<ManualEntryResult>) -> Unit = {}
    private var dynamicCurrencyConversionSelectionOnCompletion: (Disposition<Boolean>) -> Unit = {}
    private var nonCardPaymentMethodsSelectionOnCompletion: (Disposition<PaymentMethodType>) -> Unit = {}
    private var nonCardPaymentMethodActionRequiredOnCompletion: (Disposition<Unit>) -> Unit = {}
    private var nfcCollectionCompletion: (Disposition<Unit>) -> Unit = {}
    private var merchantUiFinishedOnCompletion: (Disposition<Unit>) -> Unit = {}
    private var surchargeConsentOnCompletion: (Disposition<SurchargeConsentResult>) -> Unit = {}
    private var paymentConfirmationOnCompletion: (Disposition<PaymentConfirmationResult>) -> Unit = {}

    /**
     * The callback is stored before the tipping screen is published; it is resolved only by a
     * TipSelected action or a cancel, while custom-tip actions just redraw the screen.
     */
    override fun onRequestTippingSelection(
        model: TippingSelectionModel,
        onCompletion: (Disposition<TippingSelectionResult>) -> Unit
    ) {
        logger.d("onRequestTippingSelection")
        tippingSelectionOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.TippingSelection(model))
    }

    override fun onRequestManualEntry(
        model: ManualEntryModel,
        onCompletion: (Disposition<ManualEntryResult>) -> Unit
    ) {
        // One manualEntryOnCompletion serves every manual-entry step, so each new step request
        // replaces the previous step's callback.
        logger.d("onRequestManualEntry")
        manualEntryOnCompletion = onCompletion

        // The when is an expression with no else branch, so it must cover every ManualEntryModel
        // subtype; adding a subtype without a branch here will not compile.
        val summary = when (model) {
            is ZipCodeEntryModel -> {
                TransactionStateSummary.ManualEntryZipCode(model)
            }
            is ConfirmDetailsModel -> {
                TransactionStateSummary.ManualEntryConfirmDetails(model)
            }
            is CvvModel -> {
                TransactionStateSummary.ManualEntryCvv(model)
            }
            is ExpiryDateModel -> {
                TransactionStateSummary.ManualEntryExpiryDate(model)
            }
            is PanEntryModel -> {
                TransactionStateSummary.ManualEntryPan(model)
            }
            is ManualEntryFailureModel -> {
                // A failure model maps to the generic unrecoverable-error state and its contents
                // are not passed on, though its callback is still stored above.
                TransactionStateSummary.UnrecoverableError
            }
        }

        stateUpdater.update(summary)
    }

    /**
     * Routes one user action either to the stored callback it answers or to a direct state update;
     * the action type alone picks the branch, with no check that the matching request is still
     * open.
     */
    override fun onTransactionUserAction(action: TransactionUserAction) {
        logger.d("onTransactionUserAction", "action" to action)
        when (action) {
            // Cancel sends Canceled(USER_CANCELED) to every slot in turn, including slots whose
            // request already finished or never came; those still holding the default no-op absorb
            // it. None of the slots is reset here.
            TransactionUserAction.CancelRequested -> {
                val reason = Disposition.Canceled.Reason.USER_CANCELED
                recoverableErrorCompletion.invoke(Disposition.Canceled(reason))
                applicationSelectionOnCompletion.invoke(Disposition.Canceled(reason))
                accountTypeSelectionOnCompletion.invoke(Disposition.Canceled(reason))
                tippingSelectionOnCompletion.invoke(Disposition.Canceled(reason))
                manualEntryOnCompletion.invoke(Disposition.Canceled(reason))
                collectionCompletion.invoke(Disposition.Canceled(reason))
                dynamicCurrencyConversionSelectionOnCompletion.invoke(Disposition.Canceled(reason))
                merchantUiFinishedOnCompletion.invoke(Disposition.Canceled(reason))
                nonCardPaymentMethodsSelectionOnCompletion.invoke(Disposition.Canceled(reason))
                nonCardPaymentMethodActionRequiredOnCompletion.invoke(Disposition.Canceled(reason))
                nfcCollectionCompletion.invoke(Disposition.Canceled(reason))
                surchargeConsentOnCompletion.invoke(Disposition.Canceled(reason))
                paymentConfirmationOnCompletion.invoke(Disposition.Canceled(reason))

                // Runs after all callbacks so that any state they publish comes first; it only
                // acts if a move to Empty is already pending, and then makes it immediate.
                advanceToEmptyIfNeeded()
            }
            is TransactionUserAction.AccountSelected -> {
                // The callback is cleared after use, so a second AccountSelected or a later cancel
                // reaches the no-op instead of the finished request.
                accountTypeSelectionOnCompletion.invoke(
                    Disposition.Completed(action.accountType)
                )

                // Restore the default no-op completion.
                accountTypeSelectionOnCompletion = {}
            }
            is TransactionUserAction.ApplicationSelected -> {
                applicationSelectionOnCompletion.invoke(
                    Disposition.Completed(action.index)
                )

                // Restore the default no-op completion.
                applicationSelectionOnCompletion = {}
            }
            // Back from the action-required screen counts as a user cancel for that one request
            // only; the callback stays stored.
            TransactionUserAction.BackFromNonCardPaymentMethodActionRequiredRequested -> {
                nonCardPaymentMethodActionRequiredOnCompletion.invoke(
                    Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED)
                )
            }
            // Same as the branch above, but for the non-card selection screen, leaving every other
            // pending request untouched.
            TransactionUserAction.BackFromNonCardPaymentMethodsSelectionRequested -> {
                nonCardPaymentMethodsSelectionOnCompletion.invoke(
                    Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED)
                )
            }
            // Completes the pending collection request with a marker result instead of card data,
            // telling the collector to switch to non-card methods; clearing the slot keeps a later
            // cancel from reaching that finished request.
            TransactionUserAction.DisplayNonCardPaymentMethodsSelected -> {
                collectionCompletion.invoke(
                    Disposition.Completed(DisplayNonCardPaymentMethodsResult)
                )

                collectionCompletion = {}
            }
            is TransactionUserAction.DynamicCurrencyConversionSelected -> {
                dynamicCurrencyConversionSelectionOnCompletion.invoke(
                    Disposition.Completed(action.selected)
                )

                // Restore the default no-op completion.
                dynamicCurrencyConversionSelectionOnCompletion = {}
            }
            is TransactionUserAction.ManualEntry -> {
                // The manual-entry callback is not cleared here; the next step's
                // onRequestManualEntry overwrites it.
                manualEntryOnCompletion.invoke(Disposition.Completed(action.result))
            }
            is TransactionUserAction.NonCardPaymentMethodSelected -> {
                nonCardPaymentMethodsSelectionOnCompletion.invoke(
                    Disposition.Completed(action.paymentMethodType)
                )
            }
            // Ends the current collection with EditTipResult so the collector can go back to
            // tipping, then clears the collection slot as the other collection-ending branches do.
            TransactionUserAction.ResetTipSelection -> {
                collectionCompletion.invoke(
                    Disposition.Completed(EditTipResult)
                )

                collectionCompletion = {}
            }
            // Retry completes the recoverable-error request with Unit; the callback stays stored,
            // so a second retry would invoke it again.
            TransactionUserAction.RetryRequested -> {
                recoverableErrorCompletion.invoke(Disposition.Completed(Unit))
            }
            is TransactionUserAction.TipSelected -> {
                tippingSelectionOnCompletion.invoke(Disposition.Completed(action.result))
            }
            // Resolves the callback stored by onRequestMerchantUiFinished, which publishes no
            // screen of its own.
            TransactionUserAction.MerchantUiFinished -> {
                merchantUiFinishedOnCompletion.invoke(Disposition.Completed(Unit))
            }
            is TransactionUserAction.PaymentConfirmationFinished -> {
                // Cleared after use, like the account and application slots, so a later cancel
                // does not reach a finished confirmation.
                paymentConfirmationOnCompletion.invoke(Disposition.Completed(action.result))
                paymentConfirmationOnCompletion = {}
            }
            is TransactionUserAction.CustomTipCanceled -> {
                // Leaving the custom-tip screen rebuilds the tipping screen from the model carried
                // by the action; the tipping callback is not invoked.
                stateUpdater.update(
                    TransactionStateSummary.TippingSelection(action.tippingSelectionModel)
                )
            }
            is TransactionUserAction.CustomTipUpdated -> {
                // Each change to the custom tip redraws the screen with the new amount; nothing is
                // reported to the collector until a TipSelected action.
                stateUpdater.update(
                    TransactionStateSummary.CustomTip(
                        action.tippingSelectionModel,
                        action.updatedTipAmount,
                    )
                )
            }
            is TransactionUserAction.SurchargeConsentFinished -> {
                surchargeConsentOnCompletion.invoke(Disposition.Completed(action.result))
            }
            is TransactionUserAction.ApplicationSelectionRequested -> {
                // Ends the collection with a marker asking for application selection; the actual
                // choice comes later through onRequestApplicationSelection and
                // ApplicationSelected.
                collectionCompletion.invoke(
                    Disposition.Completed(ApplicationSelectionRequestedResult)
                )
                collectionCompletion = {}
            }
        }
    }

    override fun onRequestPaymentMethodCollection(
        model: CollectionModel,
        onCompletion: (Disposition<PaymentMethodCollectionResult>) -> Unit
    ) {
        logger.d("onRequestPaymentMethodCollection")
        // Replaces any earlier collection callback, including one that was never resolved.
        collectionCompletion = onCompletion

        stateUpdater.update(TransactionStateSummary.Collect(model))
    }

    override fun onRequestDisplayRecoverableError(
        model: RecoverableErrorModel,
        onCompletion: (Disposition<Unit>) -> Unit
    ) {
        logger.d("onRequestDisplayRecoverableError")
        // Resolved by RetryRequested with Completed(Unit) or by a cancel with Canceled.
        recoverableErrorCompletion = onCompletion

        stateUpdater.update(TransactionStateSummary.RecoverableError(model))
    }

    override fun onRequestDisplayCart(model: DisplayCartModel) {
        logger.d("onRequestDisplayCart")
        stateUpdater.update(TransactionStateSummary.Basket(model))
    }

    override fun onRequestApplicationSelection(
        model: ApplicationSelectionModel,
        onCompletion: (Disposition<Int>) -> Unit
    ) {
        // Resolved by ApplicationSelected with the chosen index, then reset to the no-op.
        applicationSelectionOnCompletion = onCompletion

        stateUpdater.update(TransactionStateSummary.ApplicationSelection(model))
    }

    override fun onRequestAccountTypeSelection(
        model: AccountTypeSelectionModel,
        onCompletion: (Disposition<AccountType>) -> Unit
    ) {
        logger.d("onRequestAccountTypeSelection")

        // Unlike the other requests, the screen is published before the callback is stored.
        stateUpdater.update(TransactionStateSummary.AccountSelection(model))

        accountTypeSelectionOnCompletion = onCompletion
    }

    override fun onRequestPinEntry(
        model: PinEntryModel,
        onCancelation: (Disposition<Unit>) -> Unit
    ) {
        // Only the PIN screen is shown; the onCancelation argument is not stored.
        logger.d("onRequestPinEntry")
        stateUpdater.update(TransactionStateSummary.Pin(model))
    }

    override fun onRequestCardRemoval(model: RemoveCardModel) {
        logger.d("onRequestCardRemoval")
        stateUpdater.update(TransactionStateSummary.RemoveCard(model))
    }

    /**
     * Works in two passes over the result: the first picks the display effect and reset, the
     * second decides whether the collection-completed callback fires. For example, TIMEOUT tells
     * the repository, queues a Timeout summary with the failure delay, clears the context and
     * requests Empty, then fires onCollectionCompleted; SCA_NEEDED only shows a processing screen
     * and fires nothing.
     */
    override fun onCollectionComplete(model: CollectionCompletedModel) {
        logger.d("onCollectionComplete", "model" to model)
        when (model.result) {
            PaymentCollectionResultType.SUCCESS,
            PaymentCollectionResultType.DEVICE_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_UNKNOWN_FAILURE -> {
                // These outcomes only clear the context and request Empty without forcing it
                // (ResetBehavior.TRY); this method publishes no result screen for them.
                reset()
            }
            PaymentCollectionResultType.CANCELLED -> {
                // skipUiReset true uses SKIP, which clears the context but leaves the current
                // screen; otherwise TRY also requests Empty. The repository is told of the cancel
                // after the reset.
                reset(if (model.skipUiReset) ResetBehavior.SKIP else ResetBehavior.TRY)
                readerTransactionRepository.onCancelled()
            }
            PaymentCollectionResultType.DEVICE_FAILURE -> {
                // Queues the unrecoverable-error summary with the failure delay, then resets.
                showErrorSummary()
            }
            PaymentCollectionResultType.TIMEOUT -> {
                readerTransactionRepository.onTimeout()
                showTimeoutSummary(model.timeoutResultDetails)
            }
            PaymentCollectionResultType.SCA_NEEDED -> {
                // Only the transaction type is known at this point, so the processing screen is
                // shown without language, amount or application label.
                showProcessing(
                    transactionType = model.transactionType,
                    language = null,
                    amount = null,
                    applicationLabel = null,
                )
            }
            PaymentCollectionResultType.NOT_FINISHED -> {
                // Logged as an error and nothing else: no reset, no state change, and no callback
                // in the second pass.
                logger.e("Finished with result type NOT_FINISHED.")
            }
            PaymentCollectionResultType.COLLECT_PAYMENT_METHOD_API_ERROR -> {
                showErrorSummary()
            }
        }

        // Send the finished callback whenever we're done with the collection.
        when (model.result) {
            // Every result type appears in one of the two branches, so a new result type has to be
            // placed explicitly as finished or not finished.
            PaymentCollectionResultType.COLLECT_PAYMENT_METHOD_API_ERROR,
            PaymentCollectionResultType.SUCCESS,
            PaymentCollectionResultType.CANCELLED,
            PaymentCollectionResultType.DEVICE_DECLINED,
            PaymentCollectionResultType.DEVICE_FAILURE,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_UNKNOWN_FAILURE,
            PaymentCollectionResultType.TIMEOUT -> {
                transactionCollectionCompletedCallback.onCollectionCompleted()
            }
            PaymentCollectionResultType.SCA_NEEDED,
            PaymentCollectionResultType.NOT_FINISHED -> {
                // Collection is not done yet, so no callback.
            }
        }
    }

    override fun onCancelled() {
        logger.d("onCancelled")
        // Publishes the Cancelled state without clearing the transaction context; clearing happens
        // through onCollectionComplete with CANCELLED.
        stateUpdater.update(TransactionStateSummary.Cancelled)
    }

    override fun onProcessing(
        transactionType: TransactionType,
        language: String?,
        amount: Amount?,
        applicationLabel: String?
    ) {
        logger.d(
            "onProcessing",
            "transactionType" to transactionType,
            "language" to language,
            "applicationLabel" to applicationLabel,
        )
        showProcessing(transactionType, language, amount, applicationLabel)
    }

    override fun onInterstitial(language: String?) {
        logger.d("onInterstitial - language: $language")
        // Shows the canceling screen after INTERSTITIAL_SCREEN_DELAY (300 ms) and without forcing
        // the transition.
        showCanceling(language, INTERSTITIAL_SCREEN_DELAY)
    }

    override fun onCardStateUpdate(cardState: ContactCardSlotState) {
        logger.d("onCardStateUpdate $cardState")
        // Card-slot changes are only recorded in the repository; no display state is published
        // here.
        transactionRepository.updateCardStatus(cardState)
    }

    /**
     * Builds the charge-summary state from three derived values: whether to show it, which
     * non-card method and already-completed flag to display, and how long to delay it. The delay
     * is null when the summary is not shown.
     */
    override fun onChargeSummary(chargeAttempt: ChargeAttempt, applicationLabel: String?) {
        logger.d("onChargeSummary $chargeAttempt")
        val showChargeSummary = chargeAttempt.shouldShowChargeSummary()

        // Only a SuccessfulNonCardCharge flagged alreadyCompleted supplies its own method type and
        // turns on the already-completed text; every other attempt takes the repository's current
        // non-card type with the flag off. For example, an already-completed non-card charge
        // yields (its own type, true), and a declined card charge yields (repository type, false).
        val nonCardPaymentMethodType = if (chargeAttempt is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge) {
            if (chargeAttempt.alreadyCompleted) {
                chargeAttempt.paymentMethodType to true
            } else {
                transactionRepository.nonCardPaymentMethodType to false
            }
        } else {
            transactionRepository.nonCardPaymentMethodType to false
        }

        val (paymentMethodType, shouldShowAlreadyCompletedText) = nonCardPaymentMethodType

        // The delay provider is asked with true only for the successful attempt kinds and false
        // for all others. For example, a SuccessfulRefund whose summary is shown gets get(true), a
        // DeclinedCharge gets get(false), and a PendingNextActionAttempt is never shown, so its
        // delay is null.
        val summaryDelay =
            if (showChargeSummary) {
                transactionSummaryDelayProvider.get(
                    when (chargeAttempt) {
                        is ChargeAttempt.CompletedAttempt.SuccessfulCharge,
                        is ChargeAttempt.CompletedAttempt.SuccessfulCollectedData,
                        is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge,
                        is ChargeAttempt.CompletedAttempt.SuccessfulRefund,
                        is ChargeAttempt.CompletedAttempt.SuccessfulReusableCard,
                        is ChargeAttempt.CompletedAttempt.SuccessfulSetupIntent -> true
                        // Explicit list so that the when stays exhaustive.
                        is ChargeAttempt.CompletedAttempt.AlreadyRefunded,
                        is ChargeAttempt.CompletedAttempt.DeclinedCharge,
                        is ChargeAttempt.CompletedAttempt.DeclinedRefund,
                        is ChargeAttempt.CompletedAttempt.InvalidCollectedData,
                        is ChargeAttempt.CompletedAttempt.UnknownChargeResult,
                        is ChargeAttempt.CompletedAttempt.UnknownRefundResult,
                        is ChargeAttempt.CompletedAttempt.UnknownReusableCardResult,
                        is ChargeAttempt.IncompleteAttempt,
                        ChargeAttempt.PendingNextActionAttempt,
                        is ChargeAttempt.ExtendedAttempt -> false
                    }
                )
            } else {
                null
            }

        stateUpdater.update(
            updatedState = TransactionStateSummary.ChargeSummary(
                chargeAttempt = chargeAttempt,
                shouldShowChargeSummary = showChargeSummary,
                paymentMethodType = paymentMethodType,
                shouldShowAlreadyCompletedText = shouldShowAlreadyCompletedText,
                applicationLabel = applicationLabel,
            ),
            delay = summaryDelay,
        )
    }

    /**
     * Completed attempts leave the decision to chargeSummaryHandler, a pending next action never
     * shows a summary, and an extended attempt always does; as a member extension it can only be
     * called where a coordinator is the receiver.
     */
    fun ChargeAttempt.shouldShowChargeSummary(): Boolean = when (this) {
        is ChargeAttempt.CompletedAttempt -> {
            chargeSummaryHandler.shouldShowCompletedChargeSummary()
        }
        ChargeAttempt.PendingNextActionAttempt -> {
            false
        }
        is ChargeAttempt.ExtendedAttempt -> {
            true
        }
    }

    override fun onAdditionalReaderDisplayMessage(message: ReaderDisplayMessage) {
        // no op
    }

    override fun onRequestProduceAudioTone(audioAlertType: AudioAlertType) {
        // When the capability check says no, the tone request is dropped silently.
        if (transactionAudioCapabilities.shouldPlayPaymentsAudioTones()) {
            emvAudioToneEmitter.emitAudioTone(audioAlertType)
        }
    }

    override fun onRequestDynamicCurrencySelection(
        model: DynamicCurrencyConversionSelectionModel,
        onCompletion: (Disposition<Boolean>) -> Unit
    ) {
        // Resolved by DynamicCurrencyConversionSelected with the boolean choice, after which the
        // slot is reset to the no-op.
        dynamicCurrencyConversionSelectionOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.DynamicCurrencyConversionSelection(model))
    }

    override fun onRequestDisplayNonCardPaymentMethodsSelection(
        model: NonCardPaymentMethodSelectionModel,
        onCompletion: (Disposition<PaymentMethodType>) -> Unit
    ) {
        // Resolved by NonCardPaymentMethodSelected with the chosen type, or canceled by the back
        // action or a global cancel; the callback is not cleared afterwards.
        nonCardPaymentMethodsSelectionOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.NonCardPaymentMethodsSelection(model))
    }

    override fun onRequestDisplayNonCardPaymentMethodActionRequired(
        model: NonCardPaymentMethodActionRequiredModel,
        onCompletion: (Disposition<Unit>) -> Unit
    ) {
        // Completed only through cancellation here: the back action or a global cancel, both with
        // USER_CANCELED.
        nonCardPaymentMethodActionRequiredOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.NonCardPaymentMethodActionRequired(model))
    }

    override fun onNonCardPaymentMethodLoading(paymentMethodType: PaymentMethodType) {
        logger.d("onNonCardPaymentMethodLoading - pmt: $paymentMethodType")
        showNonCardPaymentMethodLoading(paymentMethodType)
    }

    override fun onRequestMerchantUiFinished(onCompletion: (Disposition<Unit>) -> Unit) {
        // Only stores the callback; it completes when the UI sends MerchantUiFinished, and no
        // screen is published for this request.
        merchantUiFinishedOnCompletion = onCompletion
    }

    override fun onRequestNfcCollection(showCancelButton: Boolean, onCompletion: (Disposition<Unit>) -> Unit) {
        logger.i("onRequestNfcCollection")

        // Stored so that a global cancel can reach it; showCancelButton is passed on to the screen
        // state unchanged.
        nfcCollectionCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.NfcDataCollection(showCancelButton))
    }

    override fun onRequestSurchargeConsent(
        amount: Amount,
        amountSurcharge: Amount,
        consentNotice: String?,
        onCompletion: (Disposition<SurchargeConsentResult>) -> Unit
    ) {
        logger.i("onRequestSurchargeConsent")
        // Resolved by SurchargeConsentFinished with the user's result; the slot is not cleared
        // afterwards.
        surchargeConsentOnCompletion = onCompletion

        // The consent screen model is built here from the base amount, the surcharge amount and
        // the optional notice text.
        stateUpdater.update(
            TransactionStateSummary.SurchargeConsent(SurchargeConsentModel(amount, amountSurcharge, consentNotice))
        )
    }

    override fun onRequestPaymentMethodConfirmation(
        model: PaymentConfirmationModel,
        onCompletion: (Disposition<PaymentConfirmationResult>) -> Unit
    ) {
        logger.i("onRequestPaymentMethodConfirmation")
        // Resolved by PaymentConfirmationFinished, which then puts the no-op back.
        paymentConfirmationOnCompletion = onCompletion

        stateUpdater.update(TransactionStateSummary.PaymentConfirmation(model))
    }

    /**
     * Shows a declined charge summary with the fixed code "cancel_after_collect" and the failure
     * delay, then resets with TRY, so the decline is published before Empty is requested.
     */
    fun showCancelAfterCollect() {
        logger.i("showDecline")
        stateUpdater.update(
            updatedState = TransactionStateSummary.ChargeSummary(
                chargeAttempt = ChargeAttempt.CompletedAttempt.DeclinedCharge("cancel_after_collect"),
            ),
            delay = transactionSummaryDelayProvider.get(isSuccessfulPayment = false),
        )
        reset()
    }

    /**
     * Same pattern as the timeout summary: queue a failure-delayed state, then clear the context
     * and request Empty without forcing it.
     */
    private fun showErrorSummary() {
        logger.i("showErrorSummary")
        stateUpdater.update(
            updatedState = TransactionStateSummary.UnrecoverableError,
            delay = transactionSummaryDelayProvider.get(isSuccessfulPayment = false),
        )
        reset()
    }

    /**
     * The timeout details are passed through to the summary state unchanged.
     */
    private fun showTimeoutSummary(timeoutResultDetails: PaymentCollectionTimeoutResultDetails) {
        logger.i("showTimeoutSummary")
        stateUpdater.update(
            updatedState = TransactionStateSummary.Timeout(timeoutResultDetails),
            delay = transactionSummaryDelayProvider.get(isSuccessfulPayment = false),
        )
        reset()
    }

    /**
     * The transaction context is cleared for every behaviour, SKIP included; only FORCE makes the
     * move to Empty immediate. For example, TRY calls update(Empty, immediate = false), and SKIP
     * returns before any state update. Subclasses may override this because it is open.
     */
    open fun reset(resetBehavior: ResetBehavior = ResetBehavior.TRY) {
        logger.i("reset: $resetBehavior")
        transactionRepository.clearTransactionContext()

        if (resetBehavior == ResetBehavior.SKIP) return

        stateUpdater.update(
            updatedState = TransactionStateSummary.Empty,
            immediate = (resetBehavior == ResetBehavior.FORCE),
        )
    }

    /**
     * Called at the end of a user cancel: when a non-forced move to Empty is already pending, it
     * is replaced by an immediate one; otherwise the current screen is left alone.
     */
    private fun advanceToEmptyIfNeeded() {
        logger.i("advanceToEmptyIfNeeded")
        if (stateUpdater.isPendingTransitionToEmpty()) {
            stateUpdater.update(TransactionStateSummary.Empty, immediate = true)
        }
    }

    /**
     * Shared by onProcessing and the SCA_NEEDED result, so both publish the same Processing state
     * with no delay argument.
     */
    private fun showProcessing(
        transactionType: TransactionType,
        language: String?,
        amount: Amount?,
        applicationLabel: String?,
    ) {
        stateUpdater.update(
            updatedState = TransactionStateSummary.Processing(
                transactionType = transactionType,
                language = language,
                amount = amount,
                applicationLabel = applicationLabel,
            )
        )
    }

    /**
     * Both parameters default to null and the transition is never forced; onInterstitial is the
     * caller that passes a delay.
     */
    private fun showCanceling(language: String? = null, delay: Duration? = null) {
        stateUpdater.update(
            updatedState = TransactionStateSummary.Canceling(language),
            immediate = false,
            delay = delay,
        )
    }

    private fun showNonCardPaymentMethodLoading(paymentMethodType: PaymentMethodType) {
        stateUpdater.update(
            updatedState = TransactionStateSummary.NonCardPaymentMethodLoading(paymentMethodType),
        )
    }

    companion object {
        /**
         * Delay used by onInterstitial before the canceling screen appears.
         */
        val INTERSTITIAL_SCREEN_DELAY = 300.toDuration(DurationUnit.MILLISECONDS)

        /**
         * reset defaults to TRY; onCollectionComplete chooses SKIP or TRY for cancellations based
         * on skipUiReset.
         */
        enum class ResetBehavior {
            /** Transitions to the empty state immediately. */
            FORCE,

            /** Transitions to the empty state without forcing it. */
            TRY,

            /** Only clears the transaction context and leaves the displayed state as it is. */
            SKIP,
        }
    }

    /**
     * Publishes the merchant-UI state only when an intent is given; a null intent is logged and
     * otherwise ignored, leaving the current screen unchanged.
     */
    fun onPaymentMethodCollectedForPaymentIntent(merchantUiIntent: Intent?) {
        logger.i("onPaymentMethodCollectedForPaymentIntent", "merchantUiIntent" to merchantUiIntent)
        if (merchantUiIntent != null) {
            stateUpdater.update(
                TransactionStateSummary.OnPaymentMethodCollectedForPaymentIntent(merchantUiIntent)
            )
        }
    }
}
