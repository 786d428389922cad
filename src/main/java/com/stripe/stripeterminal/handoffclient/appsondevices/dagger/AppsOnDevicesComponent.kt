/*
 * Declares the singleton Dagger graph that builds the apps-on-devices controller along with its
 * logging objects. Dagger generates the implementation from the listed modules, which together
 * supply storage, HTTP, logging, connectivity, environment, time, UUID and session-token bindings.
 * The four properties are the only objects callers take out of the graph. Bindings scoped
 * @Singleton in these modules are created once per component instance and shared by everything
 * injected from it.
 */
package com.stripe.stripeterminal.handoffclient.appsondevices.dagger

import com.stripe.batchdispatcher.dagger.CoroutineSchedulerModule
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule
import com.stripe.core.dagger.modules.SystemServiceModule
import com.stripe.core.device.dagger.DefaultSerialSupplierModule
import com.stripe.core.schedulers.dagger.SchedulersModule
import com.stripe.core.sqldelight.dagger.AndroidSqlDelightModule
import com.stripe.jvmcore.client.dagger.HttpClientModule
import com.stripe.jvmcore.clientlogger.dagger.ClientLoggerDispatcherModule
import com.stripe.jvmcore.environment.dagger.ProdEnvironmentModule
import com.stripe.jvmcore.logging.dagger.ClientLoggerMetricLoggerBatchDispatcherModule
import com.stripe.jvmcore.logging.dagger.ClientLoggerTraceLoggerBatchDispatcherModule
import com.stripe.jvmcore.logging.dagger.CoreMetricLoggerModule
import com.stripe.jvmcore.logging.dagger.CoreTraceLoggerModule
import com.stripe.jvmcore.logging.dagger.StructuredEventLoggerModule
import com.stripe.logging.terminal.contracts.LogInitializer
import com.stripe.logging.terminal.dagger.LogLevelModule
import com.stripe.loggingmodels.MetricLogger
import com.stripe.loggingmodels.TraceLogger
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule
import com.stripe.stripeterminal.handoffclient.appsondevices.controller.AppsOnDevicesController
import com.stripe.stripeterminal.internal.common.connectivity.dagger.ConnectivityModule
import com.stripe.stripeterminal.internal.common.connectivity.dagger.NetworkConnectivityModule
import com.stripe.stripeterminal.internal.common.dagger.AppInfoModule
import com.stripe.stripeterminal.internal.common.dagger.ApplicationInfoModule
import com.stripe.stripeterminal.internal.common.dagger.ContextModule
import com.stripe.stripeterminal.internal.common.dagger.CrpcContextProviderModule
import com.stripe.stripeterminal.internal.common.dagger.LogModule
import com.stripe.terminal.dagger.SessionTokenRepositoryModule
import com.stripe.time.dagger.TimeModule
import com.stripe.uuid.dagger.UuidModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSqlDelightModule::class,
        AppInfoModule::class,
        ApplicationInfoModule::class,
        AppsOnDevicesModule::class,
        ClientLoggerDispatcherModule::class,
        ClientLoggerMetricLoggerBatchDispatcherModule::class,
        ClientLoggerTraceLoggerBatchDispatcherModule::class,
        ConnectivityModule::class,
        ContextModule::class,
        CoreMetricLoggerModule::class,
        CoreTraceLoggerModule::class,
        CoroutineSchedulerModule::class,
        CrpcContextProviderModule::class,
        DefaultSerialSupplierModule::class,
        ErrorReporterModule::class,
        HttpClientModule::class,
        LogModule::class,
        LogLevelModule::class,
        MonitorLogSystemModule::class,
        MonitorLogSystemModule.NoOp::class,
        NetworkConnectivityModule::class,
        ProdEnvironmentModule::class,
        SchedulersModule::class,
        SessionTokenRepositoryModule::class,
        SqliteFeatureFlagRepositoryModule::class,
        SqliteFeatureFlagRepositoryModule.Default::class,
        StructuredEventLoggerModule::class,
        SystemServiceModule::class,
        TimeModule::class,
        UuidModule::class
    ]
)
internal interface AppsOnDevicesComponent {
    /**
     * Each property read asks the graph for an instance: an unscoped binding yields a new object
     * per read, a scoped one returns the shared object.
     */
    val appsOnDevicesController: AppsOnDevicesController
    val logInitializer: LogInitializer
    val metricLogger: MetricLogger
    val traceLogger: TraceLogger
}
