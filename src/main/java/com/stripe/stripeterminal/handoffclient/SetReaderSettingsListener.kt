/*
 * Completes a deferred with the reader settings that come back from a set-settings RPC, for
 * setReaderSettingsAwait to return. On failure, the controller is asked to disconnect and the
 * deferred is then failed with the same exception.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.SetReaderSettingsResponse
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class SetReaderSettingsListener(
    private val deferred: CompletableDeferred<ReaderSettings?>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<SetReaderSettingsResponse>,
    factory: LoggerFactory,
) : HandoffAidlRpcListener<SetReaderSettingsResponse>(adapter, factory) {

    override fun handleResponseContent(result: SetReaderSettingsResponse) {
        // If result.response is null, getReaderSettings is skipped and getOrDefault receives null.
        // Whatever getOrDefault returns, including null, completes the deferred.
        deferred.complete(controller.getOrDefault(result.response?.let(controller::getReaderSettings)))
    }

    override fun handleException(e: TerminalException) {
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}
