/*
 * Turns the reader's reply to a cancel-collect-data request into the completion of a shared
 * CompletableDeferred<Unit> that a waiting coroutine suspends on. A failure also asks the
 * controller to disconnect.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelCollectDataResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

class CancelCollectDataListener(
    private val deferred: CompletableDeferred<Unit>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<CancelCollectDataResponse>,
    factory: LoggerFactory
) : HandoffAidlRpcListener<CancelCollectDataResponse>(adapter, factory) {

    override fun handleResponseContent(result: CancelCollectDataResponse) {
        deferred.complete(Unit)
    }

    /**
     * The disconnect is requested before the failure is published to the deferred. A late error
     * that follows a success still triggers the disconnect, but it cannot change the deferred's
     * result.
     */
    override fun handleException(e: TerminalException) {
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}
