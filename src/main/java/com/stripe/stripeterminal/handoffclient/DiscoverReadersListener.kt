/*
 * Turns the outcome of a reader discovery call into the result of a shared deferred. The raw
 * response completes it unchanged, while a failure makes the controller disconnect and then fails
 * it with the same exception.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.DiscoverReadersResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

/**
 * Listener for the discover readers call of [HandoffReaderController].
 */
internal class DiscoverReadersListener(
    private val deferred: CompletableDeferred<DiscoverReadersResponse>,
    private val controller: HandoffReaderController,
    protoAdapter: ProtoAdapter<DiscoverReadersResponse>,
    logger: LoggerFactory
) : HandoffAidlRpcListener<DiscoverReadersResponse>(protoAdapter, logger) {

    override fun handleResponseContent(result: DiscoverReadersResponse) {
        // Completing a deferred that is already completed is ignored, so only the first outcome
        // reaches the waiter.
        deferred.complete(result)
    }

    override fun handleException(e: TerminalException) {
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}
