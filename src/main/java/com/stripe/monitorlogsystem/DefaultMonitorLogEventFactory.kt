/*
 * Builds the log system's own health telemetry: metric events (ObservabilityData) and trace spans
 * (ProxySpanPb) about dropped logs, log uploads and disk usage. Each public method first turns its
 * arguments into a string tag map through createTagsMap. It then wraps those tags in a log-system
 * health metric or a reported span and stamps a fresh LOG_EVENT uuid from the injected generator.
 * Most metric events get their envelope from createObservabilityData; the disk-usage counter
 * builds the same envelope inline. The only state is the generator, so callers need no particular
 * call order.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.SearchIndices
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DiskScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DroppedLogsScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogUploadScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.Metadata
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricResult
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix

/**
 * Implements MonitorLogEventFactory. Every metric event it returns has level INFO and result OK,
 * and every event and span is named after LOGGER_NAME. Success or failure shows up only through
 * the outcome tag.
 */
internal class DefaultMonitorLogEventFactory(
    private val uuidGenerator: UuidGenerator
) : MonitorLogEventFactory {

    /**
     * Each non-null argument adds one entry and each null one is left out. For example,
     * createDroppedLogEvent passes four arguments and gets a four-entry map, with no outcome or
     * message keys. Enum-like arguments contribute their name, Outcome contributes its outcome
     * string, and the message is stored as given.
     */
    private fun createTagsMap(
        loggingFramework: LoggingFramework? = null,
        protobufType: ProtobufType? = null,
        dropReason: DropReason? = null,
        droppedLogCount: DroppedLogCount? = null,
        rpcEndpoint: BatchedLogRpcEndpoint? = null,
        uploadSize: BatchedLogUploadSize? = null,
        sizeOnDisk: SizeOnDisk? = null,
        outcome: Outcome? = null,
        message: String? = null
    ): Map<String, String> =
        mutableMapOf<String, String>().apply {
            // This key is written as a literal rather than a companion constant, so renaming the
            // constants does not rename it.
            loggingFramework?.let { put("logging_framework", loggingFramework.name) }
            protobufType?.let { put(PROTOBUF_TYPE_TAG, protobufType.name) }
            dropReason?.let { put(DROP_REASON_TAG, dropReason.name) }
            droppedLogCount?.let { put(DROPPED_LOG_COUNT, droppedLogCount.name) }
            rpcEndpoint?.let { put(RPC_ENDPOINT_TAG, it.name) }
            uploadSize?.let { put(UPLOAD_SIZE_TAG, it.name) }
            sizeOnDisk?.let { put(SIZE_ON_DISK_TAG, it.name) }
            // Outcome is recorded through its outcome property, not an enum name.
            outcome?.let { put(OUTCOME_TAG, it.outcome) }
            message?.let { put(MESSAGE_TAG, it) }
        }

    /**
     * Shared envelope for metric events: caller timestamp, INFO level, LOGGER_NAME, empty search
     * indices and a new uuid per call. Two events built from the same metricData still get
     * distinct uuids.
     */
    private fun createObservabilityData(timestamp: Long, metricData: MetricData): ObservabilityData =
        ObservabilityData.Builder()
            .metadata(
                Metadata.Builder()
                    .client_timestamp_ms(timestamp)
                    .level(Metadata.Level.INFO)
                    .logger_name(LOGGER_NAME)
                    .build()
            )
            .search_indices(SearchIndices.Builder().build())
            .metric_data(metricData)
            .uuid(uuidGenerator.generate(UuidPrefix.LOG_EVENT))
            .build()

    /**
     * Reports dropped logs as a counter metric in the dropped-logs scope.
     */
    override fun createDroppedLogEvent(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestamp: Long,
    ): ObservabilityData {
        val tags = createTagsMap(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            dropReason = dropReason,
            droppedLogCount = droppedLogCount,
        )
        // The Counter is built with no fields set. The amount dropped travels only as the name of
        // droppedLogCount in the tags.
        val metricData = MetricData.Builder()
            .health_metric(
                HealthMetric.Builder()
                    .logsystem(
                        LogSystemDomain.Builder()
                            .dropped_logs_scope(
                                DroppedLogsScope.Builder()
                                    .dropped_logs(Counter.Builder().build())
                                    .build()
                            )
                            .build()
                    )
                    .build()
            )
            .tags(tags)
            .result(MetricResult.OK)
            .build()
        return createObservabilityData(timestamp,metricData)
    }

    /**
     * Span counterpart of createDroppedLogEvent. errorMessage is stored twice: in the span's
     * exception field and in the message tag.
     */
    override fun createDroppedLogTrace(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestamp: Long,
        errorMessage: String
    ): ProxySpanPb {
        val tags = createTagsMap(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            dropReason = dropReason,
            droppedLogCount = droppedLogCount,
            message = errorMessage
        )
        // The span's method and request both carry the same DROPPED_LOG_TRACE_METHOD string.
        return ProxySpanPb.Builder()
            .trace(
                ReportedSpanPb.Builder()
                    .start_time_ms(timestamp)
                    .service(LOGGER_NAME)
                    .method(DROPPED_LOG_TRACE_METHOD)
                    .request(DROPPED_LOG_TRACE_METHOD)
                    .exception(errorMessage)
                    .tags(tags)
                    .build()
            )
            .uuid(uuidGenerator.generate(UuidPrefix.LOG_EVENT))
            .build()
    }

    /**
     * Reports one upload attempt as a timer metric. Framework, protobuf type, endpoint and size
     * bucket come from pendingLogUpload, so the event describes the batch that was pending.
     */
    override fun createLogUploadEvent(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestamp: Long
    ): ObservabilityData {
        val tags = createTagsMap(
            loggingFramework = pendingLogUpload.loggingFramework,
            protobufType = pendingLogUpload.protobufType,
            rpcEndpoint = pendingLogUpload.batchedLogRpcEndpoint,
            uploadSize = pendingLogUpload.batchedLogUploadSize,
            outcome = outcome
        )
        // durationMs goes unchanged into the Timer; the timestamp goes separately into the
        // envelope metadata.
        val metricData = MetricData.Builder()
            .health_metric(
                HealthMetric.Builder()
                    .logsystem(
                        LogSystemDomain.Builder()
                            .log_upload_scope(
                                LogUploadScope.Builder()
                                    .log_upload(
                                        Timer.Builder()
                                            .duration_millis(durationMs)
                                            .build()
                                    )
                                    .build()
                            )
                            .build()
                    )
                    .build()
            )
            .tags(tags)
            .result(MetricResult.OK)
            .build()
        return createObservabilityData(timestamp,metricData)
    }

    /**
     * Span counterpart of createLogUploadEvent, built from the same tags plus the message.
     */
    override fun createLogUploadTrace(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestamp: Long,
        errorMessage: String
    ): ProxySpanPb {
        val tags = createTagsMap(
            loggingFramework = pendingLogUpload.loggingFramework,
            protobufType = pendingLogUpload.protobufType,
            rpcEndpoint = pendingLogUpload.batchedLogRpcEndpoint,
            uploadSize = pendingLogUpload.batchedLogUploadSize,
            outcome = outcome,
            message = errorMessage
        )
        // Unlike the dropped-log span, no exception field is set, so errorMessage appears only
        // under the message tag.
        return ProxySpanPb.Builder()
            .trace(
                ReportedSpanPb.Builder()
                    .start_time_ms(timestamp)
                    .service(LOGGER_NAME)
                    .method(LOG_UPLOAD_TRACE_METHOD)
                    .request(LOG_UPLOAD_TRACE_METHOD)
                    .tags(tags)
                    .build()
            )
            .uuid(uuidGenerator.generate(UuidPrefix.LOG_EVENT))
            .build()
    }

    /**
     * Reports a size bucket as an empty counter in the disk scope, with the bucket name in the
     * size_bytes tag.
     */
    override fun createDiskUsageCounterEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        timestamp: Long
    ): ObservabilityData {
        val tags = createTagsMap(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            sizeOnDisk = sizeOnDisk,
        )
        // The envelope is built here instead of through createObservabilityData, with the same
        // metadata, search indices and uuid prefix. A change to the shared envelope must be
        // repeated here to keep the two alike.
        val observabilityData = ObservabilityData.Builder()
            .metadata(
                Metadata.Builder()
                .client_timestamp_ms(timestamp)
                .level(Metadata.Level.INFO)
                .logger_name(LOGGER_NAME)
                .build()
            )
            .search_indices(SearchIndices.Builder().build())
            .metric_data(
                MetricData.Builder()
                    .health_metric(
                        HealthMetric.Builder()
                            .logsystem(
                                LogSystemDomain.Builder()
                                    .disk_scope(
                                        DiskScope.Builder()
                                            .size_on_disk_counter(Counter.Builder().build())
                                            .build()
                                    )
                                    .build()
                            )
                            .build()
                    )
                    .tags(tags)
                    .result(MetricResult.OK)
                    .build()
            )
            .uuid(uuidGenerator.generate(UuidPrefix.LOG_EVENT))
            .build()
        return observabilityData
    }

    /**
     * Reports the exact byte count as a gauge. No sizeOnDisk tag is added, so only framework and
     * protobuf type label the measurement.
     */
    override fun createDiskUsageGaugeEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long,
        timestamp: Long
    ): ObservabilityData {
        val tags = createTagsMap(
            loggingFramework = loggingFramework,
            protobufType = protobufType
        )
        // sizeOnDiskInBytes is passed unchanged as the gauge measurement, with no unit conversion
        // or bounds check.
        val metricData = MetricData.Builder()
            .health_metric(
                HealthMetric.Builder()
                    .logsystem(
                        LogSystemDomain.Builder()
                            .disk_scope(
                                DiskScope.Builder()
                                    .size_on_disk_gauge(
                                        Gauge.Builder()
                                            .measurement(sizeOnDiskInBytes)
                                            .build()
                                    ).build()
                            )
                            .build()
                    )
                    .build()
            )
            .tags(tags)
            .result(MetricResult.OK)
            .build()
        return createObservabilityData(timestamp,metricData)
    }

    /**
     * Span carrying both the bucket, as a tag, and the exact size, as text. A call with 1024 bytes
     * gives the message tag "Size on disk in bytes: 1024".
     */
    override fun createDiskUsageTrace(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        sizeOnDiskInBytes: Long,
        timestamp: Long
    ): ProxySpanPb {
        val tags = createTagsMap(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            sizeOnDisk = sizeOnDisk,
            message = "Size on disk in bytes: $sizeOnDiskInBytes"
        )
        // Only method is set here; request and exception stay unset, unlike the other two span
        // builders.
        return ProxySpanPb.Builder()
            .trace(
                ReportedSpanPb.Builder()
                    .start_time_ms(timestamp)
                    .service(LOGGER_NAME)
                    .method(DISK_USAGE_TRACE_METHOD)
                    .tags(tags)
                    .build()
            )
            .uuid(uuidGenerator.generate(UuidPrefix.LOG_EVENT))
            .build()
    }

    /**
     * LOGGER_NAME is used both as the metadata logger name and as the span service. The method
     * constants name each span, and the tag keys are shared by all builders through createTagsMap.
     */
    companion object {
        const val LOGGER_NAME = "MonitorLogSystem"
        const val DROPPED_LOG_TRACE_METHOD = "CreateDroppedLogTrace"
        const val DISK_USAGE_TRACE_METHOD = "CreateDiskUsageTrace"
        const val LOG_UPLOAD_TRACE_METHOD = "CreateLogUploadTrace"
        const val PROTOBUF_TYPE_TAG = "protobuf_type"
        const val DROP_REASON_TAG = "drop_reason"
        /**
         * This is a tag key like the ones around it, even though its name lacks the _TAG suffix.
         */
        const val DROPPED_LOG_COUNT = "dropped_log_count"
        const val RPC_ENDPOINT_TAG = "rpc_endpoint"
        const val UPLOAD_SIZE_TAG = "upload_size_bytes"
        /**
         * The key for disk size differs from the upload-size key, so disk buckets and upload
         * buckets stay under separate tags.
         */
        const val SIZE_ON_DISK_TAG = "size_bytes"
        const val OUTCOME_TAG = "outcome"
        /**
         * Holds the error text for dropped-log and upload spans and the formatted byte count for
         * disk spans.
         */
        const val MESSAGE_TAG = "message"
    }
}
