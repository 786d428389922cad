package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration

/**
 * A snapshot of the orchestrator context
 */
internal data class OrchestratorContextSnapshot(
    override val maxBatchBytes: Long,
    override val maxEntryBytes: Long,
    override val maxFileBytes: Long,
    override val pruneFileBytes: Long,
    override val schedulerIntervalMillis: Long,
) : CollectorConfiguration, SchedulerConfiguration
