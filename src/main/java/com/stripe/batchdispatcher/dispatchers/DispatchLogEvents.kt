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
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.proto.terminal.clientlogger.pub.api.ReportLogEventsRequest

/**
 * Dispatches a batch of [LogEvent]s to the C-RPC endpoint and maps the [CrpcResponse] to a [Dispatcher.Result].
 *
 * The upload is reported to the monitor log system. Without network the batch is not sent and
 * [Dispatcher.Result.Retry] ([Dispatcher.Result.RetryReason.NO_NETWORK]) is returned.
 */
internal suspend fun ClientLoggerLogEventDispatcher.dispatchLogEvents(
    batch: List<LogEvent>,
): Dispatcher.Result {
    // The request is built once so the size reported and the payload sent are the same encoded
    // message.
    val request = ReportLogEventsRequest(logs = batch)
    val batchSize = BatchedLogUploadSize.fromBytes(ReportLogEventsRequest.ADAPTER.encodedSize(request).toLong())

    // The upload is recorded as started before the network check, so every attempt, sent or not,
    // gets an id that must be closed by exactly one onLogUploadComplete call.
    val id = monitorLogSystem.onLogUploadStart(
        framework = LoggingFramework.SQLITE_KMP,
        protobufType = ProtobufType.LOG_EVENT,
        endpoint = BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_LOG_EVENTS,
        batchSize = batchSize,
    )

    // No request is made offline; the batch is left for a later retry instead of being counted as
    // a failure.
    if (!isNetworkAvailableProvider.isNetworkAvailable()) {
        monitorLogSystem.onLogUploadComplete(Outcome.RpcTransportError.NetworkUnavailable, id)
        return Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
    }

    // The outcome and any throwable's stack trace are reported before mapping, so failed uploads
    // stay visible in monitoring.
    val response = api.value.reportLogEvents(request)
    monitorLogSystem.onLogUploadComplete(response.toOutcome(), id, response.throwable?.stackTraceToString())
    return response.toResult()
}
