/*
 * Turns the outcome of a standalone configuration fetch into the result of a shared deferred. The
 * response completes it unchanged, while a failure makes the controller disconnect and then fails
 * it with the same exception.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.FetchStandaloneConfigResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

/**
 * Listener for the fetch standalone config call of [HandoffReaderController].
 */
internal class FetchStandaloneConfigListener(
    private val deferred: CompletableDeferred<FetchStandaloneConfigResponse>,
    private val controller: HandoffReaderController,
    protoAdapter: ProtoAdapter<FetchStandaloneConfigResponse>,
    logger: LoggerFactory
) : HandoffAidlRpcListener<FetchStandaloneConfigResponse>(protoAdapter, logger) {

    override fun handleResponseContent(result: FetchStandaloneConfigResponse) {
        deferred.complete(result)
    }

    override fun handleException(e: TerminalException) {
        // A failure on this one call leads to a disconnect request to the controller before the
        // waiter is given the error.
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}
