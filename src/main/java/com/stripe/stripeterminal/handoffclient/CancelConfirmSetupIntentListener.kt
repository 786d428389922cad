/*
 * Bridges an RPC callback into a coroutine. A decoded response completes the shared deferred with
 * Unit and ignores the response's fields. An error first asks the controller to disconnect and
 * then fails the deferred, so whoever awaits it sees the exception.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelConfirmSetupIntentResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class CancelConfirmSetupIntentListener(
    private val deferred: CompletableDeferred<Unit>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<CancelConfirmSetupIntentResponse>,
    loggerFactory: LoggerFactory

) : HandoffAidlRpcListener<CancelConfirmSetupIntentResponse>(adapter, loggerFactory) {

    override fun handleResponseContent(result: CancelConfirmSetupIntentResponse) {
        deferred.complete(Unit)
    }

    override fun handleException(e: TerminalException) {
        // The disconnect runs before the deferred fails, so it has been requested by the time the
        // awaiting coroutine resumes.
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}
