/*
 * Uploads one batch of gator ProxyEventPb events as a ClientLogger ReportEvent call and reports
 * the upload's start and outcome to monitorLogSystem. The returned Dispatcher.Result tells the
 * batch dispatcher what to do with the batch. No network gives Retry, and a batch in which no
 * event converts gives Drop. Otherwise the API response decides the result through toResult.
 */
package com.stripe.jvmcore.clientlogger.event

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.jvmcore.clientlogger.toResult
import com.stripe.jvmcore.clientlogger.toClientLoggerProxyEventPb
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.api.gator.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import com.stripe.proto.terminal.clientlogger.pub.api.ReportEventRequest

internal suspend fun LegacyClientLoggerEventDispatcher.dispatchBatch(
    batch: List<ProxyEventPb>
): Dispatcher.Result {
    // Size is the sum of each event's encoded length, taken before conversion; for example, three
    // events of 100 bytes report 300.
    val size = batch.sumOf { it.encode().size }
    val bytesLoggedEvent =
        monitorLogSystem.onLogUploadStart(
            LoggingFramework.TAPE,
            ProtobufType.PROXY_EVENT,
            BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_EVENT,
            BatchedLogUploadSize.fromBytes(size)
        )
    // Every exit path closes the start event from above with onLogUploadComplete; here the batch
    // is kept for retry without being converted.
    if (!isNetworkAvailable.get()) {
        monitorLogSystem.onLogUploadComplete(Outcome.RpcTransportError.NetworkUnavailable, bytesLoggedEvent)
        return Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
    }
    // Events that fail to convert are silently left out; the whole batch is dropped only when none
    // of them convert.
    val clientLoggerBatch =
        batch
            .mapNotNull { event ->
                event
                    .toClientLoggerProxyEventPb(logWriter)
                    .also { if (it == null) return@mapNotNull null }
            }
            .also {
                if (it.isEmpty()) {
                    val reason = "Failed to convert the ProxyEventPb model from Gator schema to ClientLogger schema"
                    monitorLogSystem.onLogUploadComplete(Outcome.RpcApplicationError.InvalidRequest, bytesLoggedEvent)
                    monitorLogSystem.onDroppedLogBatch(
                        LoggingFramework.TAPE,
                        DropReason.FAILED_TO_CONVERT_MODEL_SCHEMA,
                        ProtobufType.PROXY_EVENT,
                        reason
                    )
                    return Dispatcher.Result.Drop
                }
            }
    // The completion record carries the response's outcome and, if the response holds a throwable,
    // its stack trace.
    return api.get()
        .reportEvent(ReportEventRequest(clientLoggerBatch))
        .also { response ->
            monitorLogSystem.onLogUploadComplete(
                response.toOutcome(),
                bytesLoggedEvent,
                response.getThrowable()?.stackTraceToString()
            )
        }
        .toResult()
}
