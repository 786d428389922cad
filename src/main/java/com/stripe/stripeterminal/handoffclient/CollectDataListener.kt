/*
 * Turns a collect-data RPC response into callbacks instead of a deferred. The decoded response is
 * mapped to a result: a data or NFC success goes to onDataCollected, and an error goes through
 * handleException. Any failure reaches onFailure and then makes the controller disconnect.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryCollectDataResponse
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.QueryCollectDataResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.QueryCollectDataResponseExtensions.QueryCollectDataResponseResult
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController.CollectedDataResult

internal class CollectDataListener(
    private val onDataCollected: (CollectedDataResult) -> Unit,
    private val onFailure: (TerminalException) -> Unit,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<QueryCollectDataResponse>,
    loggerFactory: LoggerFactory

) : HandoffAidlRpcListener<QueryCollectDataResponse>(adapter, loggerFactory) {

    override fun handleResponseContent(result: QueryCollectDataResponse) {
        // The when covers all three result cases. An Error result is routed to handleException, so
        // it gets the same report-then-disconnect handling as an RPC-level failure.
        when (val r = with(QueryCollectDataResponseExtensions) { result.toResult() }) {
            is QueryCollectDataResponseResult.Success -> onDataCollected(
                CollectedDataResult.ReaderCollectedDataResult(r.collectedData)
            )
            is QueryCollectDataResponseResult.NfcSuccess -> onDataCollected(
                CollectedDataResult.NfcUidResult(r.nfcUid)
            )
            is QueryCollectDataResponseResult.Error -> handleException(r.exception)
        }
    }

    override fun handleException(e: TerminalException) {
        // onFailure runs before disconnectOnReaderCommunicationError. This is the reverse of the
        // order used by the two deferred-based listeners here.
        onFailure(e)
        controller.disconnectOnReaderCommunicationError(e)
    }
}
