/*
 * Satisfies MonitorLogSystem for callers that need an instance but nothing recorded: every
 * callback has an empty body. Only onLogUploadStart does any work, because it must return a value.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome

/**
 * No-operation implementation of MonitorLogSystem that does nothing.
 */
object NoopMonitorLogSystem : MonitorLogSystem {
    /**
     * Builds the pending upload from the given arguments with 0L as the last value, so callers can
     * still pass it to onLogUploadComplete.
     */
    override fun onLogUploadStart(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        batchedLogRpcEndpoint: BatchedLogRpcEndpoint,
        batchedLogUploadSize: BatchedLogUploadSize
    ): PendingMonitorLogUpload {
        return PendingMonitorLogUpload(loggingFramework, protobufType, batchedLogRpcEndpoint, batchedLogUploadSize, 0L)
    }

    override fun onDroppedAllLogs(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) { }

    override fun onDroppedLog(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) { }

    override fun onDroppedLogBatch(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) { }

    override fun onException(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) { }

    override fun reportSizeOnDisk(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long
    ) { }

    /**
     * The null default for errorMessage comes from the interface, since an override cannot
     * redeclare it.
     */
    override fun onLogUploadComplete(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorMessage: String?
    ) { }
}
