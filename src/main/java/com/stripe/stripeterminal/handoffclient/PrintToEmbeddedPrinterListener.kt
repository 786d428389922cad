/*
 * Feeds the reply to an embedded-printer RPC into a deferred that printToEmbeddedPrinterAwait
 * suspends on. The decoded response is passed through unchanged. On failure, the controller is
 * asked to disconnect first, and then the deferred is failed with the same exception.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class PrintToEmbeddedPrinterListener(
    private val deferred: CompletableDeferred<PrintToEmbeddedPrinterResponse>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<PrintToEmbeddedPrinterResponse>,
    factory: LoggerFactory,
) : HandoffAidlRpcListener<PrintToEmbeddedPrinterResponse>(adapter, factory) {

    override fun handleResponseContent(result: PrintToEmbeddedPrinterResponse) {
        deferred.complete(result)
    }

    /**
     * Because of this order, the disconnect request is already made when the awaiting coroutine is
     * resumed with the exception.
     */
    override fun handleException(e: TerminalException) {
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}
