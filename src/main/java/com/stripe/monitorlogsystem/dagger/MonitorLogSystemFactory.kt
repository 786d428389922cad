/*
 * Declares the factory contract that MonitorLogSystemModule uses to build its MonitorLogSystem.
 * Which implementation is bound depends on whether the nested Default or NoOp module is installed.
 */
package com.stripe.monitorlogsystem.dagger

import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineScope

interface MonitorLogSystemFactory {
    /**
     * Dependencies arrive as zero-argument functions, so an implementation may call any subset of
     * them. The no-op one calls none, so no caller can count on them being resolved.
     */
    fun create(
        clock: () -> Clock,
        onDiskMonitorLogRepository: () -> OnDiskMonitorLogRepository,
        monitorLogSystemFeatureFlagRepository: () -> MonitorLogSystemFeatureFlagRepository,
        logSystemEventFactory: () -> MonitorLogEventFactory,
        logDispatcher: () -> MonitorLogDispatcher,
        coroutineScope: () -> CoroutineScope,
        isNetworkAvailableProvider: () -> IsNetworkAvailableProvider,
    ): MonitorLogSystem
}
