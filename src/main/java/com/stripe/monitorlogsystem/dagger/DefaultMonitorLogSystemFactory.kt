/*
 * Builds the real monitor log system by calling each supplied dependency function once and passing
 * the results to DefaultMonitorLogSystem. Because every argument is a function rather than a
 * value, nothing behind it is obtained until create runs.
 */
package com.stripe.monitorlogsystem.dagger

import com.stripe.monitorlogsystem.DefaultMonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineScope

/**
 * Stateless object, so MonitorLogSystemModule.Default can hand back this same instance each time
 * it is asked.
 */
object DefaultMonitorLogSystemFactory : MonitorLogSystemFactory {
    override fun create(
        clock: () -> Clock,
        onDiskMonitorLogRepository: () -> OnDiskMonitorLogRepository,
        monitorLogSystemFeatureFlagRepository: () -> MonitorLogSystemFeatureFlagRepository,
        logSystemEventFactory: () -> MonitorLogEventFactory,
        logDispatcher: () -> MonitorLogDispatcher,
        coroutineScope: () -> CoroutineScope,
        isNetworkAvailableProvider: () -> IsNetworkAvailableProvider,
    ): MonitorLogSystem {
        // Dependencies are resolved in this order before being passed on.
        val repository = onDiskMonitorLogRepository()
        val resolvedClock = clock()
        val featureFlagRepository = monitorLogSystemFeatureFlagRepository()
        val eventFactory = logSystemEventFactory()
        val dispatcher = logDispatcher()
        val scope = coroutineScope()
        val networkProvider = isNetworkAvailableProvider()
        // Arguments are positional and follow the constructor's order rather than the resolution
        // order above. The scope comes first and the dispatcher last, so any reordering here must
        // match DefaultMonitorLogSystem's parameter list.
        return DefaultMonitorLogSystem(
            scope,
            repository,
            resolvedClock,
            featureFlagRepository,
            eventFactory,
            networkProvider,
            dispatcher
        )
    }
}
