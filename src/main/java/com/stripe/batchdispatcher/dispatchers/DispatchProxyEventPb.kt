package com.stripe.batchdispatcher.dispatchers

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse
import com.stripe.crpcclient.CrpcResponse.Companion.throwable
import com.stripe.crpcclient.CrpcResponse.Companion.toOutcome
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportEventRequest

/**
 * Dispatches a batch of [ProxyEventPb]s to the C-RPC endpoint and maps the [CrpcResponse] to a
 * [Dispatcher.Result].
 *
 * The upload is reported to the monitor log system. Without network the batch is not sent and
 * [Dispatcher.Result.Retry] ([Dispatcher.Result.RetryReason.NO_NETWORK]) is returned.
 */
internal suspend fun ClientLoggerProxyEventPbDispatcher.dispatchProxyEventPb(
    batch: List<ProxyEventPb>,
): Dispatcher.Result {
    // Sizing and sending share one request object, so the reported byte count matches what goes
    // over the wire.
    val request = ReportEventRequest(events = batch)
    val batchSize =
        BatchedLogUploadSize.fromBytes(ReportEventRequest.ADAPTER.encodedSize(request).toLong())

    // Starting the upload before checking the network means offline attempts are still counted
    // against this endpoint.
    val id =
        monitorLogSystem.onLogUploadStart(
            framework = LoggingFramework.SQLITE_KMP,
            protobufType = ProtobufType.PROXY_EVENT,
            endpoint = BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_EVENT,
            batchSize = batchSize,
        )

    // An unavailable network yields Retry with NO_NETWORK and skips the call entirely; the start
    // id is closed first so it is not left open.
    if (!isNetworkAvailableProvider.isNetworkAvailable()) {
        monitorLogSystem.onLogUploadComplete(Outcome.RpcTransportError.NetworkUnavailable, id)
        return Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
    }

    // Completion is reported before toResult, so the monitor sees every response, including errors
    // that map to a retry.
    val response = api.value.reportEvent(request)
    monitorLogSystem.onLogUploadComplete(
        response.toOutcome(),
        id,
        response.throwable?.stackTraceToString(),
    )
    return response.toResult()
}
