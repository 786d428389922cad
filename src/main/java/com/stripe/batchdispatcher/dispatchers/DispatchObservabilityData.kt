package com.stripe.batchdispatcher.dispatchers

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse
import com.stripe.crpcclient.CrpcResponse.Companion.throwable
import com.stripe.crpcclient.CrpcResponse.Companion.toOutcome
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataRequest
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

/**
 * Dispatches a batch of [ObservabilityData] to the C-RPC endpoint and maps the [CrpcResponse] to a
 * [Dispatcher.Result].
 *
 * The upload is reported to the monitor log system under the dispatcher's own logging framework.
 * Without network the batch is not sent and [Dispatcher.Result.Retry]
 * ([Dispatcher.Result.RetryReason.NO_NETWORK]) is returned.
 */
internal suspend fun ClientLoggerObservabilityDataDispatcher.dispatchObservabilityData(
    batch: List<ObservabilityData>,
): Dispatcher.Result {
    // Size is taken from the encoded request, including its framing, not from the sum of the
    // items.
    val request = ReportObservabilityDataRequest(observability_data = batch)
    val batchSize =
        BatchedLogUploadSize.fromBytes(ReportObservabilityDataRequest.ADAPTER.encodedSize(request).toLong())

    // Unlike the other dispatchers, the framework comes from this dispatcher's loggingFramework
    // rather than a fixed SQLITE_KMP, so uploads are attributed to whichever store feeds it.
    val id =
        monitorLogSystem.onLogUploadStart(
            framework = loggingFramework,
            protobufType = ProtobufType.OBSERVABILITY_DATA,
            endpoint = BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_OBSERVABILITY_DATA,
            batchSize = batchSize,
        )

    // Offline, the started upload is closed as NetworkUnavailable and the batch kept for retry;
    // every early return must close the id the same way.
    if (!isNetworkAvailableProvider.isNetworkAvailable()) {
        monitorLogSystem.onLogUploadComplete(Outcome.RpcTransportError.NetworkUnavailable, id)
        return Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
    }

    // The stack trace is only sent when the response carries a throwable; success passes null.
    val response = api.value.reportObservabilityData(request)
    monitorLogSystem.onLogUploadComplete(
        response.toOutcome(),
        id,
        response.throwable?.stackTraceToString(),
    )
    return response.toResult()
}
