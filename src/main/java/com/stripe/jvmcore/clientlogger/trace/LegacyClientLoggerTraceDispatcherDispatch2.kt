/*
 * The function opens one upload attempt with the monitor log system before doing anything else,
 * then closes that same attempt on whichever of three exits it takes. A missing network returns
 * Retry, a batch with no convertible spans returns Drop, and otherwise the RPC response decides
 * both the reported outcome and the returned result.
 */
package com.stripe.jvmcore.clientlogger.trace

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse.Companion.throwable
import com.stripe.crpcclient.CrpcResponse.Companion.toOutcome
import com.stripe.jvmcore.clientlogger.toResult
import com.stripe.jvmcore.clientlogger.toClientLoggerProxySpanPb
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.api.gator.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest

// Converts a batch of Gator proxy spans to the ClientLogger schema and uploads it through
// the ReportTrace RPC, reporting the upload to the monitor log system.
internal fun LegacyClientLoggerTraceDispatcher.dispatchTrace(
    batch: List<ProxySpanPb>
): Dispatcher.Result {
    // Sums the encoded byte length of every span, so spans of 100 and 250 bytes give 350, and
    // converts that total into the size reported with the attempt.
    val totalSize = batch.fold(0) { acc, proxySpan -> acc + proxySpan.encode().size }
    val batchSize = BatchedLogUploadSize.fromBytes(totalSize)

    // The attempt starts before the network check so offline batches are still recorded, and each
    // return below passes it to onLogUploadComplete.
    val uploadAttempt = monitorLogSystem.onLogUploadStart(
        loggingFramework = LoggingFramework.TAPE,
        protobufType = ProtobufType.PROXY_SPAN,
        rpcEndpoint = BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_TRACE,
        uploadSize = batchSize
    )

    // Returning Retry here skips conversion and the RPC entirely.
    if (!isNetworkAvailable.get()) {
        monitorLogSystem.onLogUploadComplete(
            outcome = Outcome.RpcTransportError.NetworkUnavailable,
            attempt = uploadAttempt
        )

        return Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
    }

    // Spans whose conversion yields null are left out, so the request can carry fewer spans than
    // the batch did.
    val clientloggerProxySpans = batch.mapNotNull {
        it.toClientLoggerProxySpanPb(logWriter)
    }

    // An empty input batch also ends up here and is dropped, and the drop is reported in addition
    // to the attempt completion.
    if (clientloggerProxySpans.isEmpty()) {
        monitorLogSystem.onLogUploadComplete(
            outcome = Outcome.RpcApplicationError.InvalidRequest,
            attempt = uploadAttempt
        )
        monitorLogSystem.onDroppedLogBatch(
            loggingFramework = LoggingFramework.TAPE,
            reason = DropReason.FAILED_TO_CONVERT_MODEL_SCHEMA,
            protobufType = ProtobufType.PROXY_SPAN,
            details = "Failed to convert the ProxySpanPb model from Gator schema to ClientLogger schema"
        )
        return Dispatcher.Result.Drop
    }

    val result = api.get()
        .reportTrace(
            ReportTraceRequest(
                proxy_spans = clientloggerProxySpans
            )
        )

    // The details field is null when the response carries no throwable.
    monitorLogSystem.onLogUploadComplete(
        outcome = result.toOutcome(),
        attempt = uploadAttempt,
        details = result.throwable?.stackTraceToString()
    )

    return result.toResult()
}
