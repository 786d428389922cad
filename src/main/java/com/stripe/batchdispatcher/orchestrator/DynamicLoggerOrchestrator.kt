/*
 * Shrinks batch size, entry size and scheduler interval after repeated server-side retries.
 * onDispatchResult counts retries whose reason is not NO_NETWORK, and each third one in a row
 * multiplies adjustmentRate by 0.85, floored at minimumAdjustmentFactor. A success only resets the
 * count and never raises the rate. The configuration methods read the effective values at call
 * time, so callers must ask again to see a new rate. enableLogger sets the base limits and turns
 * scaling on, and disableLogger restores the defaults.
 */
package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.DEFAULT_DISPATCH_INTERVAL_MILLIS
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration
import com.stripe.logwriter.LogWriter
import com.stripe.stripeterminal.kotlinx.atomicfu.atomic

/**
 * A dynamic logger orchestrator.
 * This will adjust configurations overtime based on the failure rate.
 */
internal class DynamicLoggerOrchestrator(
    private val logWriter: LogWriter,
) : LoggerOrchestrator {

    /**
     * When false, effectiveAdjustmentRate returns 1.0 whatever adjustmentRate holds, so snapshots
     * carry the base values unscaled.
     */
    private var isDynamicLoggerEnabled = false
    private var adjustmentRate = DEFAULT_ADJUSTMENT_RATE
    private var maxBatchBytes = LoggerOrchestrator.DEFAULT_MAX_BATCH_BYTES
    private var maxEntryBytes = LoggerOrchestrator.DEFAULT_MAX_ENTRY_BYTES
    private var maxFileBytes = LoggerOrchestrator.DEFAULT_MAX_FILE_BYTES
    private var pruneFileBytes = LoggerOrchestrator.DEFAULT_PRUNE_FILE_BYTES
    private var schedulerIntervalMillis = DEFAULT_DISPATCH_INTERVAL_MILLIS

    private var minimumAdjustmentFactor = MINIMUM_ADJUSTMENT_FACTOR

    /**
     * Counts consecutive qualifying retries and is reset on success and after each decrease.
     */
    private val networkErrorCounter = atomic(0)

    private val effectiveAdjustmentRate: Float
        get() = if (isDynamicLoggerEnabled) adjustmentRate else DEFAULT_ADJUSTMENT_RATE

    /**
     * The product is truncated by toLong. Example: an entry size of 1,048,576 at a rate of 0.5
     * gives 524,288.
     */
    private val effectiveMaxBatchBytes: Long
        get() = (maxBatchBytes * effectiveAdjustmentRate).toLong()

    private val effectiveMaxEntryBytes: Long
        get() = (maxEntryBytes * effectiveAdjustmentRate).toLong()

    private val effectiveSchedulerIntervalMillis: Long
        get() = (schedulerIntervalMillis * effectiveAdjustmentRate).toLong()

    /**
     * A disabled orchestrator only logs and still updates the counter and rate. In that case the
     * new rate is derived from 1.0, because effectiveAdjustmentRate ignores adjustmentRate.
     */
    override fun onDispatchResult(dispatchResult: Dispatcher.Result) {
        if (!isDynamicLoggerEnabled) {
            logWriter.d(TAG, "Flag is not enabled")
        }

        //     Only handle server issues with retries by batching less
        //     3 consecutive failures will reduce by 15%.
        if (dispatchResult is Dispatcher.Result.Retry && dispatchResult.reason != Dispatcher.Result.RetryReason.NO_NETWORK) {
            // addAndGet returns the new count, so the third consecutive qualifying retry triggers
            // a decrease.
            val errorsReached = networkErrorCounter.addAndGet(1) >= 3
            if (errorsReached) {
                // With the default floor, the rate steps 1.0, 0.85, 0.7225, 0.614, 0.522 and then
                // stays at 0.5. A floor set above the current rate raises the rate to that floor
                // at the next decrease.
                val oldValue = effectiveAdjustmentRate

                // Decrease by 15%
                adjustmentRate = (effectiveAdjustmentRate * DROP_FACTOR).coerceAtLeast(minimumAdjustmentFactor)

                logWriter.d(TAG, "Decreasing by a factory of $DROP_FACTOR. old: $oldValue new: $effectiveAdjustmentRate")

                // Reset the counter. At this lower batch size, we should see if it has a positive impact.
                networkErrorCounter.value = 0
            }
        } else if (dispatchResult == Dispatcher.Result.Success) {
            // If it has succeeded. We reset the counter. We will not increase as we do not know why.
            networkErrorCounter.value = 0
        }
    }

    override fun toCollectorConfiguration(): CollectorConfiguration {
        return toOrchestratorContextSnapshot()
    }

    override fun toSchedulerConfiguration(): SchedulerConfiguration {
        return toOrchestratorContextSnapshot()
    }

    /**
     * A new object is built on each call. File size and prune size are never scaled.
     */
    private fun toOrchestratorContextSnapshot(): OrchestratorContextSnapshot {
        return OrchestratorContextSnapshot(
            maxBatchBytes = effectiveMaxBatchBytes,
            maxEntryBytes = effectiveMaxEntryBytes,
            maxFileBytes = maxFileBytes,
            pruneFileBytes = pruneFileBytes,
            schedulerIntervalMillis = effectiveSchedulerIntervalMillis
        )
    }

    /**
     * adjustmentRate and the counter are not reset here, so a rate lowered earlier applies at
     * once. minAdjustmentRate must be above 0f or the 0.5 floor is used.
     */
    override fun enableLogger(
        maximumBatchSizeBytes: Long,
        maximumBatchEntrySizeBytes: Long,
        maximumFileBytes: Long,
        pruneFileBytes: Long,
        schedulerIntervalMillis: Long,
        minAdjustmentRate: Float,
    ) {
        isDynamicLoggerEnabled = true

        // Zero or negative sizes fall back to the defaults. For example, maximumBatchSizeBytes = 0
        // gives 3,145,728.
        maxBatchBytes = if (maximumBatchSizeBytes <= 0) {
            LoggerOrchestrator.DEFAULT_MAX_BATCH_BYTES
        } else {
            maximumBatchSizeBytes
        }
        maxEntryBytes = if (maximumBatchEntrySizeBytes <= 0) {
            LoggerOrchestrator.DEFAULT_MAX_ENTRY_BYTES
        } else {
            maximumBatchEntrySizeBytes
        }

        this.schedulerIntervalMillis = if (schedulerIntervalMillis <= 0) {
            DEFAULT_DISPATCH_INTERVAL_MILLIS
        } else {
            schedulerIntervalMillis
        }

        minimumAdjustmentFactor = if (minAdjustmentRate > 0f) {
            minAdjustmentRate
        } else {
            MINIMUM_ADJUSTMENT_FACTOR
        }

        this.maxFileBytes = if (maximumFileBytes <= 0) {
            LoggerOrchestrator.DEFAULT_MAX_FILE_BYTES
        } else {
            maximumFileBytes
        }

        this.pruneFileBytes = if (pruneFileBytes <= 0) {
            LoggerOrchestrator.DEFAULT_PRUNE_FILE_BYTES
        } else {
            pruneFileBytes
        }
    }

    /**
     * adjustmentRate and the counter are left as they are, so calling enableLogger again scales by
     * the rate reached before.
     */
    override fun disableLogger() {
        isDynamicLoggerEnabled = false
        maxBatchBytes = LoggerOrchestrator.DEFAULT_MAX_BATCH_BYTES
        maxEntryBytes = LoggerOrchestrator.DEFAULT_MAX_ENTRY_BYTES
        schedulerIntervalMillis = DEFAULT_DISPATCH_INTERVAL_MILLIS
        minimumAdjustmentFactor = MINIMUM_ADJUSTMENT_FACTOR
        maxFileBytes = LoggerOrchestrator.DEFAULT_MAX_FILE_BYTES
        pruneFileBytes = LoggerOrchestrator.DEFAULT_PRUNE_FILE_BYTES
    }

    companion object {
        val TAG = DynamicLoggerOrchestrator::class.simpleName.toString()

        /**
         * When the adjustment rate is dropped. The adjustment drops to 85% of the current.
         */
        const val DROP_FACTOR = 0.85f
        const val MINIMUM_ADJUSTMENT_FACTOR = 0.5f
        const val DEFAULT_ADJUSTMENT_RATE = 1.0f
    }
}
