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
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest

/**
 * Dispatches a batch of [ProxySpanPb]s to the C-RPC endpoint and maps the [CrpcResponse] to a
 * [Dispatcher.Result].
 *
 * The upload is reported to the monitor log system. Without network the batch is not sent and
 * [Dispatcher.Result.Retry] ([Dispatcher.Result.RetryReason.NO_NETWORK]) is returned.
 */
internal suspend fun ClientLoggerProxySpanPbDispatcher.dispatchProxySpanPb(
    batch: List<ProxySpanPb>,
): Dispatcher.Result {
    // One request serves both sizing and sending, keeping the reported size equal to the uploaded
    // bytes.
    val request = ReportTraceRequest(traces = batch)
    val batchSize =
        BatchedLogUploadSize.fromBytes(ReportTraceRequest.ADAPTER.encodedSize(request).toLong())

    // The start is logged before the network check so attempts made while offline still appear
    // with their batch size.
    val id =
        monitorLogSystem.onLogUploadStart(
            framework = LoggingFramework.SQLITE_KMP,
            protobufType = ProtobufType.PROXY_SPAN,
            endpoint = BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_TRACE,
            batchSize = batchSize,
        )

    // Offline, no RPC is attempted; the open upload id is completed as NetworkUnavailable and the
    // batch is returned for retry.
    if (!isNetworkAvailableProvider.isNetworkAvailable()) {
        monitorLogSystem.onLogUploadComplete(Outcome.RpcTransportError.NetworkUnavailable, id)
        return Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
    }

    // The response's outcome and optional stack trace go to the monitor before it is mapped to a
    // dispatcher result.
    val response = api.value.reportTrace(request)
    monitorLogSystem.onLogUploadComplete(
        response.toOutcome(),
        id,
        response.throwable?.stackTraceToString(),
    )
    return response.toResult()
}
