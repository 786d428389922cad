/*
 * Supplies a factory that ignores every dependency function and returns the shared
 * NoopMonitorLogSystem object. Since none of the lambdas is invoked, none of the Providers behind
 * them is resolved. Selecting MonitorLogSystemModule.NoOp therefore avoids building the
 * repositories, the dispatcher and the coroutine scope.
 */
package com.stripe.monitorlogsystem.dagger

import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.NoopMonitorLogSystem
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineScope

object NoopMonitorLogSystemFactory : MonitorLogSystemFactory {
    /**
     * Returns the same object on every call, whatever the arguments.
     */
    override fun create(
        clock: () -> Clock,
        onDiskMonitorLogRepository: () -> OnDiskMonitorLogRepository,
        monitorLogSystemFeatureFlagRepository: () -> MonitorLogSystemFeatureFlagRepository,
        logSystemEventFactory: () -> MonitorLogEventFactory,
        logDispatcher: () -> MonitorLogDispatcher,
        coroutineScope: () -> CoroutineScope,
        isNetworkAvailableProvider: () -> IsNetworkAvailableProvider,
    ): MonitorLogSystem = NoopMonitorLogSystem
}
