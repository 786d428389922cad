/*
 * Declares builders that turn monitor measurements into ObservabilityData events or ProxySpanPb
 * traces, in pairs for disk usage, dropped logs and log uploads. Each builder takes the timestamp
 * to stamp on its result. The drop and upload traces also take an error message.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

/**
 * Interface for creating monitor log events and traces.
 * Implementations of this interface are responsible for creating the appropriate
 * log events and traces based on the provided parameters.
 */
interface MonitorLogEventFactory {
    /**
     * The counter event takes a SizeOnDisk value, while the gauge below takes a raw byte count.
     */
    fun createDiskUsageCounterEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        timestamp: Long
    ): ObservabilityData

    fun createDiskUsageGaugeEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long,
        timestamp: Long
    ): ObservabilityData

    /**
     * The trace takes both forms of the size at once.
     */
    fun createDiskUsageTrace(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        sizeOnDiskInBytes: Long,
        timestamp: Long
    ): ProxySpanPb

    fun createDroppedLogEvent(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestamp: Long
    ): ObservabilityData

    fun createDroppedLogTrace(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestamp: Long,
        errorMessage: String
    ): ProxySpanPb

    /**
     * Takes the PendingMonitorLogUpload that onLogUploadStart returned, together with the measured
     * duration.
     */
    fun createLogUploadTrace(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestamp: Long,
        errorMessage: String
    ): ProxySpanPb

    fun createLogUploadEvent(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestamp: Long
    ): ObservabilityData
}
