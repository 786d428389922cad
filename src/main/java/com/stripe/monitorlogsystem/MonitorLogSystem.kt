package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome

/**
 * Interface for monitoring log system.
 * This interface defines methods to track log upload operations, dropped logs, disk usage, and exceptions.
 */
interface MonitorLogSystem {
    /**
     * Called when a log upload operation starts.
     * @param loggingFramework The logging framework used for the upload.
     * @param protobufType The type of Protobuf being uploaded.
     * @param batchedLogRpcEndpoint The RPC endpoint where the logs are being uploaded.
     * @param batchedLogUploadSize The size of the batch being uploaded.
     * @return A PendingMonitorLogUpload object representing the upload operation.
     */
    fun onLogUploadStart(loggingFramework: LoggingFramework, protobufType: ProtobufType, batchedLogRpcEndpoint: BatchedLogRpcEndpoint, batchedLogUploadSize: BatchedLogUploadSize): PendingMonitorLogUpload

    /**
     * Called when a log upload operation completes.
     * @param outcome The outcome of the upload operation.
     * @param pendingLogUpload The PendingMonitorLogUpload object containing details about the upload.
     * @param errorMessage Optional error message if the upload failed.
     */
    fun onLogUploadComplete(outcome: Outcome, pendingLogUpload: PendingMonitorLogUpload, errorMessage: String? = null)

    /**
     * Called when all logs are dropped.
     * @param loggingFramework The logging framework that dropped the logs.
     * @param dropReason The reason for dropping the logs.
     * @param protobufType The type of Protobuf that was dropped.
     * @param errorMessage The error message describing the drop.
     */
    fun onDroppedAllLogs(loggingFramework: LoggingFramework, dropReason: DropReason, protobufType: ProtobufType, errorMessage: String)

    /**
     * Called when a single log is dropped.
     * @param loggingFramework The logging framework that dropped the log.
     * @param dropReason The reason for dropping the log.
     * @param protobufType The type of Protobuf that was dropped.
     * @param errorMessage The error message describing the drop.
     */
    fun onDroppedLog(loggingFramework: LoggingFramework, dropReason: DropReason, protobufType: ProtobufType, errorMessage: String)

    /**
     * Called when a batch of logs is dropped.
     * @param loggingFramework The logging framework that dropped the logs.
     * @param dropReason The reason for dropping the logs.
     * @param protobufType The type of Protobuf that was dropped.
     * @param errorMessage The error message describing the drop.
     */
    fun onDroppedLogBatch(loggingFramework: LoggingFramework, dropReason: DropReason, protobufType: ProtobufType, errorMessage: String)

    /**
     * Reports the current size on disk.
     * @param loggingFramework The logging framework reporting the size.
     * @param protobufType The type of Protobuf that is stored.
     * @param sizeOnDiskInBytes The size on disk in bytes.
     */
    fun reportSizeOnDisk(loggingFramework: LoggingFramework, protobufType: ProtobufType, sizeOnDiskInBytes: Long)

    /**
     * Called when an exception occurs.
     * @param loggingFramework The logging framework that encountered the exception.
     * @param dropReason The reason for the exception.
     * @param protobufType The type of Protobuf that was affected.
     * @param errorMessage The error message of the exception.
     */
    fun onException(loggingFramework: LoggingFramework, dropReason: DropReason, protobufType: ProtobufType, errorMessage: String)
}
