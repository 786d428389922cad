/*
 * Turns a get reader settings response into ReaderSettings for a shared deferred. The controller
 * both converts the response payload and supplies a value when there is none. Failures make the
 * controller disconnect and then fail the deferred.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.GetReaderSettingsResponse
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

/**
 * Listener for the get reader settings call of [HandoffReaderController].
 */
internal class GetReaderSettingsListener(
    private val deferred: CompletableDeferred<ReaderSettings>,
    private val controller: HandoffReaderController,
    protoAdapter: ProtoAdapter<GetReaderSettingsResponse>,
    logger: LoggerFactory
) : HandoffAidlRpcListener<GetReaderSettingsResponse>(protoAdapter, logger) {

    override fun handleResponseContent(result: GetReaderSettingsResponse) {
        // When result.response is null, the let is skipped and null goes to getOrDefault. In that
        // case getOrDefault must supply the ReaderSettings that complete the deferred.
        deferred.complete(
            controller.getOrDefault(
                result.response?.let { controller.getReaderSettings(it) }
            )
        )
    }

    override fun handleException(e: TerminalException) {
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}
