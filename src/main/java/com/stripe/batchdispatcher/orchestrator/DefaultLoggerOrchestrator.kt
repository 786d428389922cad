/*
 * Builds a fixed collector and scheduler configuration: both configuration methods create a new
 * OrchestratorContextSnapshot, which serves as either configuration type, and fill each limit from
 * its constructor override or, when that override is null, from the shared default. The enable,
 * disable and dispatch-result methods keep the interface's empty bodies and every field is a val,
 * so the values never change after construction.
 */
package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.DEFAULT_DISPATCH_INTERVAL_MILLIS
import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration

/**
 * A non-dynamic logger.
 */
internal class DefaultLoggerOrchestrator(
    private val overrideMaxBatchBytes: Long? = null,
    private val overrideMaxEntryBytes: Long? = null,
    private val overrideMaxFileBytes: Long? = null,
    private val overridePruneFileBytes: Long? = null,
    private val schedulerIntervalMillis: Long? = null,
) : LoggerOrchestrator {
    override fun toCollectorConfiguration(): CollectorConfiguration {
        return toOrchestratorContextSnapshot()
    }

    override fun toSchedulerConfiguration(): SchedulerConfiguration {
        return toOrchestratorContextSnapshot()
    }

    /**
     * A non-null override is used as given, with no check for zero or negative values. Example:
     * with overrideMaxBatchBytes = 1,000,000 and the rest null, maxBatchBytes is 1,000,000 and
     * maxEntryBytes is 1,048,576.
     */
    private fun toOrchestratorContextSnapshot(): OrchestratorContextSnapshot {
        return OrchestratorContextSnapshot(
            maxBatchBytes = overrideMaxBatchBytes ?: LoggerOrchestrator.DEFAULT_MAX_BATCH_BYTES,
            maxEntryBytes = overrideMaxEntryBytes ?: LoggerOrchestrator.DEFAULT_MAX_ENTRY_BYTES,
            maxFileBytes = overrideMaxFileBytes ?: LoggerOrchestrator.DEFAULT_MAX_FILE_BYTES,
            pruneFileBytes = overridePruneFileBytes ?: LoggerOrchestrator.DEFAULT_PRUNE_FILE_BYTES,
            schedulerIntervalMillis = schedulerIntervalMillis ?: DEFAULT_DISPATCH_INTERVAL_MILLIS,
        )
    }
}
