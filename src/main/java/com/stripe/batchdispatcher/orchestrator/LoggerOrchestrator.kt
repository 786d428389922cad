package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.DEFAULT_DISPATCH_INTERVAL_MILLIS
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration
import com.stripe.logwriter.LogWriter

/**
 * The [LoggerOrchestrator] interface serves the purpose of managing the operation and behavior of a logger component.
 * It provides methods for enabling and disabling the logger, and for adjusting various parameters based on the
 * dispatch results.
 */
public sealed interface LoggerOrchestrator {
    public companion object {
        /**
         * Batch limit 3 MiB, entry limit 1 MiB; the prune threshold of 30 MiB sits below the 32
         * MiB file cap.
         */
        public const val DEFAULT_MAX_BATCH_BYTES: Long = 3L * 1024 * 1024
        public const val DEFAULT_MAX_ENTRY_BYTES: Long = 1024L * 1024
        public const val DEFAULT_MAX_FILE_BYTES: Long = 32L * 1024 * 1024
        public const val DEFAULT_PRUNE_FILE_BYTES: Long = 30L * 1024 * 1024

        /**
         * Returns the dynamic implementation, which behaves like the defaults until enableLogger
         * is called.
         */
        public fun getDynamicLoggerOrchestrator(logWriter: LogWriter): LoggerOrchestrator {
            return DynamicLoggerOrchestrator(logWriter)
        }
    }

    /**
     * Enables the logger with the given configuration parameters.
     *
     * This only takes effect if the orchestrator supports dynamic logging.
     */
    public fun enableLogger(
        maximumBatchSizeBytes: Long = DEFAULT_MAX_BATCH_BYTES,
        maximumBatchEntrySizeBytes: Long = DEFAULT_MAX_ENTRY_BYTES,
        maximumFileBytes: Long = DEFAULT_MAX_FILE_BYTES,
        pruneFileBytes: Long = DEFAULT_PRUNE_FILE_BYTES,
        schedulerIntervalMillis: Long = DEFAULT_DISPATCH_INTERVAL_MILLIS,
        minAdjustmentRate: Float = 0.5f,
    ) {
    }

    /**
     * Disables the logger, stopping any active logging operations.
     */
    public fun disableLogger() {
    }

    /**
     * Handles the result of a dispatch operation.
     *
     * This method is utilized to report back to the orchestrator on the outcome of a dispatch.
     *
     * @param dispatchResult The result of the dispatch operation, encapsulated in a [Dispatcher.Result] instance.
     */
    public fun onDispatchResult(dispatchResult: Dispatcher.Result) {
    }

    /**
     * Provides the current configuration for the collector.
     *
     * @return The current [CollectorConfiguration].
     */
    public fun toCollectorConfiguration(): CollectorConfiguration

    /**
     * Provides the current configuration for the scheduler.
     *
     * @return The current [SchedulerConfiguration].
     */
    public fun toSchedulerConfiguration(): SchedulerConfiguration
}
