/*
 * Runs a reader passthrough data collection as a cancelable terminal operation, returning either
 * an NFC UID or collected data created through the resource repository for magstripe.
 * executeIfNotCanceled first requires a connected reader, then throws TerminalException if the
 * reader's device type reports no support for the passthrough type, if the customer-cancellation
 * check fails or, for NFC UID, if the feature-flag check fails. It then has the adapter collect a
 * payment method in passthrough mode and routes the result by passthrough type to the callback,
 * logging each stage through the passthrough logger. Cancellation and failure go through overrides
 * that add passthrough logging around the base class handling.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.collectdata

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.CollectedDataCallback
import com.stripe.stripeterminal.external.models.CollectedData
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.log.PassthroughLogger
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkCustomerCancellationFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkNfcUidFeature
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType.Passthrough
import com.stripe.transaction.PaymentMethodCollectionType.Passthrough.PassthroughType
import com.stripe.transaction.TransactionRepository

class CollectDataOperation(
    private val adapter: Adapter,
    private val featureFlags: ReaderFeatureFlags,
    private val resourceRepository: ResourceRepository,
    private val passthroughType: PassthroughType,
    private val enableCustomerCancellation: Boolean,
    private val statusManager: TerminalStatusManager,
    private val transactionRepository: TransactionRepository,
    callback: CollectedDataCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val repository: TerminalSessionRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val passthroughLogger: PassthroughLogger,
) : CancelableOperation<CollectedDataCallback>(callback) {

    /**
     * Read on each access, so it follows the adapter's current type rather than a value captured
     * at construction.
     */
    override val adapterType: AdapterType get() = adapter.adapterType()
    override val cancelableOperationContext: CancelableOperationContext get() =
        transactionRepository.cancelableOperationContext

    override fun executeIfNotCanceled() {
        requireConnectedReader(statusManager)

        with(DeviceTypeExtensions) {
            // Compared with false, so a null reader or device type does not throw here; only a
            // device type that reports no support for this passthrough type is rejected.
            if (statusManager.getActiveReader()?.deviceType?.supportsCollectData(passthroughType) == false) {
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "Collect data is not currently supported for this reader type."
                )
            }
        }

        // With no active reader the check gets DeviceType.UNKNOWN instead of null.
        checkCustomerCancellationFeature(
            enableCustomerCancellation,
            statusManager.getActiveReader()?.deviceType ?: DeviceType.UNKNOWN,
        )

        if (passthroughType == PassthroughType.NFC_UID) {
            checkNfcUidFeature(featureFlags)
        }

        val passthrough = Passthrough(passthroughType, enableCustomerCancellation)
        passthroughLogger.collectionStarted()
        val data = adapter.collectPaymentMethod(passthrough)

        // The passthrough type picks the result path: NFC UID is taken straight from the adapter
        // result, while magstripe data goes through the resource repository first.
        when(passthroughType) {
            PassthroughType.NFC_UID -> {
                passthroughLogger.collectionSucceeded(adapterType, passthroughType)
                callback.onSuccess(CollectedData("", nfcUid = data.nfcUid))
            }
            PassthroughType.MAGSTRIPE -> {
                passthroughLogger.networkCallStarted()
                // Bracketed by network start and complete logs; if this call throws,
                // networkCallCompleted and the success callback are skipped.
                val collectedData = resourceRepository.createReaderCollectedData(data)
                passthroughLogger.networkCallCompleted()
                passthroughLogger.collectionSucceeded(adapterType, passthroughType)

                callback.onSuccess(collectedData)
            }
            else -> {
            }
        }

        // Reached after every branch of the when, including types that call no callback.
        super.onSuccess(SdkResponse.success())
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.collectData(passthroughType)

    /**
     * Calls the base cancel first, then stops the adapter's collection and reports cancel success
     * at once, without waiting for a result from the adapter.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)

        adapter.cancelCollectPaymentMethod()
        passthroughLogger.collectionCancelled(passthroughType)

        onCancelSuccess()
    }

    /**
     * Logs with the adapter and passthrough types before the base failure handling.
     */
    override fun onFailure(e: TerminalException) {
        passthroughLogger.collectionFailed(adapterType, passthroughType, e)
        super.onFailure(e)
    }
}
