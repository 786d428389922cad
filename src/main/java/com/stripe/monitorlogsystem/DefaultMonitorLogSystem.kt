/*
 * Records monitoring events about a logging pipeline (dropped logs, on-disk size reports and batch
 * upload outcomes) in an on-disk repository. It also runs a background loop that asks a dispatcher
 * to prune and upload the stored logs every ten minutes, but only while the feature flag is on and
 * the network is available. Each public callback launches a coroutine on the injected scope. A
 * private persist method then checks the flag, reads the clock, builds records through the factory
 * and inserts them. Upload timing pairs onLogUploadStart, which captures an elapsed-time start,
 * with onLogUploadComplete, which subtracts it.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The default implementation of the [MonitorLogSystem]. Persists monitoring events on disk
 * and periodically uploads them when the feature is enabled and the network is available.
 */
class DefaultMonitorLogSystem(
    private val coroutineScope: CoroutineScope,
    private val onDiskMonitorLogRepository: OnDiskMonitorLogRepository,
    private val clock: Clock,
    private val monitorLogSystemFeatureFlagRepository: MonitorLogSystemFeatureFlagRepository,
    private val logSystemEventFactory: MonitorLogEventFactory,
    private val isNetworkAvailableProvider: IsNetworkAvailableProvider,
    logDispatcher: MonitorLogDispatcher,
) : MonitorLogSystem {
    /**
     * The key is the framework, the protobuf type and the bucketed size, and the value is the
     * wall-clock millis of the last emission for that key. Entries are only added or overwritten,
     * never removed, so the map grows with each distinct key. It is read and written from
     * coroutines launched on coroutineScope.
     */
    private val lastSizeOnDiskEmission = mutableMapOf<Triple<LoggingFramework, ProtobufType, SizeOnDisk>, Long>()

    companion object {
        // Log uploads every 10 minutes
        private const val UPLOAD_INTERVAL_MS = 600_000L

        // Size on disk events are only due to be emitted 30 mins after it was last emitted
        private const val SIZE_ON_DISK_EMIT_INTERVAL_MS = 1_800_000L
    }

    /**
     * The loop starts when the object is constructed and checks its conditions right away. The
     * flag and the network are read again on each pass, so turning the flag on takes effect at the
     * next pass, up to ten minutes later.
     */
    init {
        // Coroutine loop which checks if the conditions are right to dispatch an upload, and does
        // when they are. This loop is launched once and runs while the scope is active.
        coroutineScope.launch {
            while (isActive) {
                if (monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled() &&
                    isNetworkAvailableProvider.isNetworkAvailable()
                ) {
                    // A pass that is skipped is not retried early, so the next attempt waits the
                    // full interval.
                    logDispatcher.pruneAndUploadLogs()
                }

                delay(UPLOAD_INTERVAL_MS)
            }
        }
    }

    /**
     * Writes a counter record and a proxy span carrying errorMessage. When the flag is off, the
     * event is discarded rather than kept for later.
     */
    private fun persistDroppedLogEvents(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
        droppedLogCount: DroppedLogCount
    ) {
        if (!monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) {
            return
        }

        // Read once so that both records carry the same timestamp.
        val currentTimestampMs = clock.currentTimeMillis()

        // Attempt to persist an OBSERVABILITY_DATA message
        val observabilityData: ObservabilityData = logSystemEventFactory.createDroppedLogEvent(
            loggingFramework,
            dropReason,
            protobufType,
            droppedLogCount,
            currentTimestampMs
        )
        onDiskMonitorLogRepository.insertObservabilityData(
            observabilityData,
            currentTimestampMs
        )

        // Attempt to persist a PROXY_SPAN_PB event
        val proxySpanPb = logSystemEventFactory.createDroppedLogTrace(
            loggingFramework,
            dropReason,
            protobufType,
            droppedLogCount,
            currentTimestampMs,
            errorMessage
        )
        onDiskMonitorLogRepository.insertProxySpanPb(
            proxySpanPb,
            currentTimestampMs
        )
    }

    /**
     * The four drop callbacks differ only in the DroppedLogCount they pass. Each returns at once,
     * and the records are written whenever the scope runs the launched coroutine.
     */
    override fun onException(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework,
                dropReason,
                protobufType,
                errorMessage,
                DroppedLogCount.ON_EXCEPTION
            )
        }
    }

    /**
     * Counts a single dropped log.
     */
    override fun onDroppedLog(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework,
                dropReason,
                protobufType,
                errorMessage,
                DroppedLogCount.SINGLE
            )
        }
    }

    /**
     * Counts a dropped batch of logs.
     */
    override fun onDroppedLogBatch(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework,
                dropReason,
                protobufType,
                errorMessage,
                DroppedLogCount.BATCH
            )
        }
    }

    /**
     * Counts the case where all logs were dropped.
     */
    override fun onDroppedAllLogs(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework,
                dropReason,
                protobufType,
                errorMessage,
                DroppedLogCount.ALL
            )
        }
    }

    /**
     * Fire-and-forget: throttling and persistence happen in the launched coroutine.
     */
    override fun reportSizeOnDisk(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long
    ) {
        coroutineScope.launch {
            persistSizOnDiskEvent(loggingFramework, protobufType, sizeOnDiskInBytes)
        }
    }

    private fun persistSizOnDiskEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long
    ) {
        if (monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) {
            val currentTimestampMs = clock.currentTimeMillis()
            // SQLITE_KMP and TAPE share the KMP bucketing, and SQLITE_IOS uses the legacy iOS
            // bucketing. Because the result is used as a value, every LoggingFramework case needs
            // a branch here.
            val sizeOnDisk = when (loggingFramework) {
                LoggingFramework.SQLITE_KMP,
                LoggingFramework.TAPE -> {
                    KmpSizeOnDisk.fromBytes(sizeOnDiskInBytes)
                }

                LoggingFramework.SQLITE_IOS -> {
                    LegacyIosSizeOnDisk.fromBytes(sizeOnDiskInBytes)
                }
            }

            // The key uses the bucketed size, not the raw bytes. A new byte count in the same
            // bucket is therefore throttled, while a move to a different bucket emits at once.
            val uniqueDiskSizeEmissionKey = Triple(loggingFramework, protobufType, sizeOnDisk)

            // We will only ever emit a Size on Disk metric once every "SIZE_ON_DISK_EMIT_INTERVAL_MS"
            // to avoid spam and reduce impact of lots of external writes
            val shouldEmit = lastSizeOnDiskEmission[uniqueDiskSizeEmissionKey]?.let {
                // Example: an emission at t=0 followed by the same key at t=1,000,000 gives
                // 1,000,000 < 1,800,000, so it is skipped; at t=1,800,000 it emits again. A key
                // with no entry always emits.
                currentTimestampMs - it >= SIZE_ON_DISK_EMIT_INTERVAL_MS
            } ?: true

            if (shouldEmit) {
                // This is updated before the inserts, so the throttle window starts even if an
                // insert later throws.
                lastSizeOnDiskEmission[uniqueDiskSizeEmissionKey] = currentTimestampMs

                // Create a OBSERVABILITY_DATA event
                val observabilityData: ObservabilityData =
                    logSystemEventFactory.createDiskUsageCounterEvent(
                        loggingFramework,
                        protobufType,
                        sizeOnDisk,
                        clock.currentTimeMillis()
                    )
                onDiskMonitorLogRepository.insertObservabilityData(
                    observabilityData,
                    currentTimestampMs
                )

                // Create a PROXY_SPAN_PB event only when the size is not a valid one
                if (!sizeOnDisk.isValidSize()) {
                    // The trace also carries the raw byte count, and it is written only when the
                    // bucket type reports the size as invalid.
                    val proxySpanPb = logSystemEventFactory.createDiskUsageTrace(
                        loggingFramework,
                        protobufType,
                        sizeOnDisk,
                        sizeOnDiskInBytes,
                        clock.currentTimeMillis(),
                    )
                    onDiskMonitorLogRepository.insertProxySpanPb(
                        proxySpanPb,
                        currentTimestampMs
                    )
                }
            }
        }
    }

    /**
     * Runs synchronously with no flag check. It stores elapsedTimeMillis so that
     * persistLogUploadEvent can measure the duration on the same clock.
     */
    override fun onLogUploadStart(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        batchedLogRpcEndpoint: BatchedLogRpcEndpoint,
        batchedLogUploadSize: BatchedLogUploadSize
    ): PendingMonitorLogUpload {
        return PendingMonitorLogUpload(
            loggingFramework,
            protobufType,
            batchedLogRpcEndpoint,
            batchedLogUploadSize,
            clock.elapsedTimeMillis()
        )
    }

    /**
     * The caller must pass the object returned by onLogUploadStart. The end time is read inside
     * the launched coroutine, so any delay before that coroutine runs adds to the measured
     * duration.
     */
    override fun onLogUploadComplete(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorMessage: String?
    ) {
        coroutineScope.launch {
            persistLogUploadEvent(outcome, pendingLogUpload, errorMessage)
        }
    }

    private fun persistLogUploadEvent(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorMessage: String?,
    ) {
        if (!monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) {
            return
        }

        val currentTimestampMs = clock.currentTimeMillis()
        // Example: a start of 5,000 and an elapsed reading of 7,500 give a duration of 2,500 ms.
        val durationMs = clock.elapsedTimeMillis() - pendingLogUpload.startTimeMs

        // Create a OBSERVABILITY_DATA event
        val observabilityData = logSystemEventFactory.createLogUploadEvent(
            outcome,
            pendingLogUpload,
            durationMs,
            currentTimestampMs
        )
        onDiskMonitorLogRepository.insertObservabilityData(
            observabilityData,
            currentTimestampMs
        )

        // Create a PROXY_SPAN_PB event
        if (!errorMessage.isNullOrBlank()) {
            val proxySpanPb = logSystemEventFactory.createLogUploadTrace(
                outcome,
                pendingLogUpload,
                durationMs,
                currentTimestampMs,
                errorMessage
            )
            onDiskMonitorLogRepository.insertProxySpanPb(
                proxySpanPb,
                currentTimestampMs
            )
        }
    }
}
