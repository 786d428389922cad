/*
 * Turns the outcome of a reader activation call into the result of a shared deferred. A response
 * completes it as is, and a failure fails it after asking the controller to disconnect.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.ActivateTerminalResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

/**
 * Listener for the activate reader call of [HandoffReaderController].
 */
internal class ActivateReaderListener(
    private val deferred: CompletableDeferred<ActivateTerminalResponse>,
    private val controller: HandoffReaderController,
    protoAdapter: ProtoAdapter<ActivateTerminalResponse>,
    logger: LoggerFactory
) : HandoffAidlRpcListener<ActivateTerminalResponse>(protoAdapter, logger) {

    override fun handleResponseContent(result: ActivateTerminalResponse) {
        deferred.complete(result)
    }

    override fun handleException(e: TerminalException) {
        // The disconnect is requested before the deferred fails, so it is already under way when
        // any waiter gets the exception.
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}
