/*
 * Wires the monitor log system's object graph for Dagger: the on-disk and in-memory repositories,
 * feature flags, the event factory, the dispatcher with its two upload handlers, and an IO-backed
 * coroutine scope. provideMonitorLogSystem wraps each Provider in a lambda and defers to whichever
 * MonitorLogSystemFactory is bound, which comes from the nested Default or NoOp module. Exactly
 * one of those must be installed with this module, or the factory binding is missing or
 * duplicated. Nearly every binding here is a singleton, so the dispatcher and the on-disk
 * repository receive the same in-memory repository instance.
 */
package com.stripe.monitorlogsystem.dagger

import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.dagger.MonitorLogs
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.DefaultInMemoryMonitorLogRepository
import com.stripe.monitorlogsystem.DefaultLogUploadObservabilityData
import com.stripe.monitorlogsystem.DefaultLogUploadProxySpanPb
import com.stripe.monitorlogsystem.DefaultMonitorLogDispatcher
import com.stripe.monitorlogsystem.DefaultMonitorLogEventFactory
import com.stripe.monitorlogsystem.DefaultMonitorLogsystemFeatureFlagRepository
import com.stripe.monitorlogsystem.DefaultOnDiskMonitorLogRepository
import com.stripe.monitorlogsystem.InMemoryMonitorLogRepository
import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemCoroutineScopeFactory
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.MonitorLogUploadHandler
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.time.Clock
import com.stripe.uuid.UuidGenerator
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
object MonitorLogSystemModule {

    /**
     * Taking Providers instead of instances means Dagger does not build these dependencies when
     * this method runs. Each is created only if the factory invokes its lambda, so the no-op
     * factory never builds the database repository, dispatcher or scope.
     */
    @Provides
    @Singleton
    fun provideMonitorLogSystem(
        factory: MonitorLogSystemFactory,
        clock: Provider<Clock>,
        onDiskMonitorLogRepository: Provider<OnDiskMonitorLogRepository>,
        monitorLogsystemFeatureFlagRepository: Provider<MonitorLogSystemFeatureFlagRepository>,
        logSystemEventFactory: Provider<MonitorLogEventFactory>,
        logDispatcher: Provider<MonitorLogDispatcher>,
        @MonitorLogs coroutineScope: Provider<CoroutineScope>,
        isNetworkAvailableProvider: Provider<IsNetworkAvailableProvider>,
    ): MonitorLogSystem {
        // Each lambda calls get() at the moment the factory invokes it. For the singleton bindings
        // in this module, repeated calls return the same instance.
        return factory.create(
            { clock.get() },
            { onDiskMonitorLogRepository.get() },
            { monitorLogsystemFeatureFlagRepository.get() },
            { logSystemEventFactory.get() },
            { logDispatcher.get() },
            { coroutineScope.get() },
            { isNetworkAvailableProvider.get() }
        )
    }

    /**
     * The in-memory repository injected here is the same singleton that provideLogUploader
     * receives, so both hold one shared instance.
     */
    @Provides
    @Singleton
    fun provideOnDiskMonitorLogRepository(
        driverFactory: DriverFactory,
        logWriter: LogWriter,
        runDbOperation: RunDbOperation,
        inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,

        ): OnDiskMonitorLogRepository {
        return DefaultOnDiskMonitorLogRepository(
            driverFactory,
            logWriter,
            runDbOperation,
            inMemoryMonitorLogRepository
        )
    }

    @Provides
    @Singleton
    fun provideInMemoryMonitorLogRepository(): InMemoryMonitorLogRepository {
        return DefaultInMemoryMonitorLogRepository()
    }

    /**
     * Passes the Provider rather than a resolved ReaderFeatureFlags, so the repository can fetch
     * the flags when it needs them instead of capturing one value here.
     */
    @Provides
    @Singleton
    fun provideMonitorLogSystemFeatureFlagRepository(
        readerFeatureFlags: Provider<ReaderFeatureFlags>,
    ): MonitorLogSystemFeatureFlagRepository {
        return DefaultMonitorLogsystemFeatureFlagRepository(readerFeatureFlags)
    }

    @Provides
    @Singleton
    fun provideLogSystemEventFactory(
        generator: UuidGenerator,
    ): MonitorLogEventFactory {
        return DefaultMonitorLogEventFactory(generator)
    }

    /**
     * Bound as MonitorLogDispatcher, despite the method name. It combines the two upload handlers
     * with both repositories.
     */
    @Provides
    @Singleton
    fun provideLogUploader(
        logWriter: LogWriter,
        uploadProxySpanPb: MonitorLogUploadHandler<ProxySpanPb>,
        uploadObservabilityData: MonitorLogUploadHandler<ObservabilityData>,
        onDiskMonitorLogRepository: OnDiskMonitorLogRepository,
        inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
    ): MonitorLogDispatcher {
        return DefaultMonitorLogDispatcher(
            logWriter,
            uploadProxySpanPb,
            uploadObservabilityData,
            onDiskMonitorLogRepository,
            inMemoryMonitorLogRepository
        )
    }

    /**
     * dagger.Lazy defers creating the logger API until first use. Wrapping it in a synchronized
     * Kotlin lazy gives the handler a Kotlin Lazy whose initializer runs once, even when callers
     * arrive concurrently.
     */
    @Provides
    @Singleton
    fun provideLogUploadObservabilityData(
        api: dagger.Lazy<KmpClientLoggerApi>,
        logWriter: LogWriter,
    ): MonitorLogUploadHandler<ObservabilityData> {
        return DefaultLogUploadObservabilityData(
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { api.get() },
            logWriter
        )
    }

    /**
     * Uses the same deferred-API pattern as the observability handler. Each handler gets its own
     * lazy wrapper over the injected dagger.Lazy.
     */
    @Provides
    @Singleton
    fun provideLogUploadProxySpanPb(
        api: dagger.Lazy<KmpClientLoggerApi>,
        logWriter: LogWriter,
    ): MonitorLogUploadHandler<ProxySpanPb> {
        return DefaultLogUploadProxySpanPb(
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { api.get() },
            logWriter
        )
    }

    @MonitorLogs
    @Provides
    @Singleton
    fun provideMonitorLogScope(
        @IO ioDispatcher: CoroutineDispatcher
    ): CoroutineScope {
        // Built on the @IO dispatcher and kept as a singleton, so every consumer of the
        // @MonitorLogs scope shares one scope.
        return MonitorLogSystemCoroutineScopeFactory.createMonitorLogSystemCoroutineScope(
            ioDispatcher
        )
    }

    /**
     * Install Default for the real system. Default and NoOp both bind MonitorLogSystemFactory, so
     * installing both produces a duplicate binding.
     */
    @Module
    object Default {
        @Provides
        fun provideMonitorLogSystemFactory(): MonitorLogSystemFactory {
            return DefaultMonitorLogSystemFactory
        }
    }

    /**
     * With NoOp installed, the other providers here go unused unless something else injects them,
     * because the no-op factory never calls its lambdas.
     */
    @Module
    object NoOp {
        @Provides
        fun provideMonitorLogSystemFactory(): MonitorLogSystemFactory {
            return NoopMonitorLogSystemFactory
        }
    }
}
