/*
 * Runs each reader request as a coroutine launched on the given scope, logging the start of an
 * operation on the calling thread and its end once the coroutine finishes. Read requests pass the
 * value they produce to the callback. Write requests drop their value and signal bare success. Any
 * throwable is logged, reported, turned into a TerminalException and sent to the callback's
 * onFailure.
 */
package com.stripe.stripeterminal.handoffclient.appsondevices.controller

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.handoffclient.appsondevices.models.DeviceDetails
import com.stripe.stripeterminal.handoffclient.appsondevices.models.callable.AppsOnDevicesResultCallback
import com.stripe.stripeterminal.internal.common.log.ErrorReporter
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Wraps calls to [AppsOnDevicesUpdaterController], logging each call as an operation and
 * delivering its result or error through the given callback.
 */
internal class AppsOnDevicesController(
    private val job: Job,
    private val scope: CoroutineScope,
    private val appsOnDevicesUpdaterController: AppsOnDevicesUpdaterController,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val errorReporter: ErrorReporter
) {
    /**
     * The serial number is the only field put into DeviceDetails.
     */
    fun getDeviceDetails(
        callback: AppsOnDevicesResultCallback<DeviceDetails>
    ) = submitReadRequestToController(
        operation = SdkRequest.getDeviceDetails(),
        request = { DeviceDetails(appsOnDevicesUpdaterController.getSerialNumber()) },
        callback = callback
    )

    fun getNightModeEnabled(
        callback: AppsOnDevicesResultCallback<Boolean>
    ) = submitReadRequestToController(
        operation = SdkRequest.getNightModeEnabled(),
        request = { appsOnDevicesUpdaterController.getNightModeEnabled() },
        callback = callback
    )

    fun setNightModeEnabled(
        enabled: Boolean,
        callback: Callback
    ) = submitWriteRequestToController(
        operation = SdkRequest.setNightModeEnabled(enabled),
        request = { appsOnDevicesUpdaterController.setNightModeEnabled(enabled) },
        callback
    )

    fun lockScreen(
        callback: Callback
    ) = submitWriteRequestToController(
        operation = SdkRequest.lockScreen(),
        request = { appsOnDevicesUpdaterController.lockScreen() },
        callback
    )

    /**
     * Cancels the job backing this controller's requests.
     */
    internal fun destroyController() {
        job.cancel()
    }

    /**
     * The request's return value, null or not, is ignored; onSuccess runs only after the request
     * returns without throwing.
     */
    private fun <T> submitWriteRequestToController(
        operation: SdkRequest,
        request: suspend () -> T?,
        callback: Callback
    ) = submitRequestToController(operation, { request(); callback.onSuccess() }, callback)

    /**
     * onSuccess runs inside the same block as the request, so an exception thrown by the callback
     * itself is caught and delivered to onFailure too.
     */
    private fun <T> submitReadRequestToController(
        operation: SdkRequest,
        request: suspend () -> T,
        callback: AppsOnDevicesResultCallback<T>
    ) = submitRequestToController(operation, { callback.onSuccess(request()) }, callback)

    private fun submitRequestToController(
        operation: SdkRequest,
        block: suspend () -> Unit,
        callback: ErrorCallback
    ) {
        // The start is logged before launch, on the caller's thread, so it happens even before the
        // coroutine is scheduled.
        logger.startOperation(operation, operation.method)
        scope.launch {
            try {
                block()
                // Success is logged only after the block, including the callback's onSuccess, has
                // returned.
                logger.endOperation(SdkResponse.success(), operation.method)
            } catch (e: Throwable) {
                logger.e(e)
                errorReporter.reportError(e)
                // A TerminalException passes through unchanged; anything else, such as an
                // IllegalStateException, is wrapped with UNEXPECTED_SDK_ERROR and keeps the
                // original as its cause.
                val failure = if (e is TerminalException) {
                    e
                } else {
                    TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Unexpected failure communicating with the reader.",
                        e
                    )
                }
                // The failure is logged before onFailure runs, so the operation is closed even if
                // the callback throws.
                logger.endOperation(SdkResponse.failure(failure), operation.method)
                callback.onFailure(failure)
            }
        }
    }
}
