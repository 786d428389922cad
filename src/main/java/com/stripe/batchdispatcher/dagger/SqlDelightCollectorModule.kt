/*
 * Dagger module that provides one Collector for each log payload type (ProxySpanPb, ProxyEventPb,
 * ObservabilityData and LogEvent), and each one is a SqlDelightCollector. The four collectors
 * share the same @SqlDelight LogRepository, UuidGenerator, LogWriter, MonitorLogSystem and
 * @SqlDelight CoroutineScope from the graph. They differ only in the type-specific LogProcessor
 * they are given. Each one is qualified with @SqlDelight and scoped as a singleton, so a consumer
 * must request the qualified Collector of the matching type to get it.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.collectors.LogProcessor
import com.stripe.batchdispatcher.collectors.SqlDelightCollector
import com.stripe.batchdispatcher.repository.LogRepository
import com.stripe.jvmcore.dagger.SqlDelight
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.uuid.UuidGenerator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
public class SqlDelightCollectorModule {
    @SqlDelight
    @Provides
    @Singleton
    public fun provideProxySpanPbCollector(
        monitorLogSystem: MonitorLogSystem,
        @SqlDelight logRepository: LogRepository,
        logProcessor: LogProcessor<@JvmSuppressWildcards ProxySpanPb>,
        uuidGenerator: UuidGenerator,
        logWriter: LogWriter,
        @SqlDelight coroutineScope: CoroutineScope,
    ): Collector<@JvmSuppressWildcards ProxySpanPb> {
        // The repository and coroutine scope are injected rather than created here, so this
        // collector uses the shared singleton repository and the @SqlDelight scope owned by the
        // graph.
        return SqlDelightCollector(
            monitorLogSystem,
            logRepository,
            logProcessor,
            uuidGenerator,
            logWriter,
            coroutineScope,
        )
    }

    /**
     * This uses the same wiring as the span collector, and only the LogProcessor and the Collector
     * type argument change to ProxyEventPb.
     */
    @SqlDelight
    @Provides
    @Singleton
    public fun provideProxyEventPbCollector(
        monitorLogSystem: MonitorLogSystem,
        @SqlDelight logRepository: LogRepository,
        logProcessor: LogProcessor<@JvmSuppressWildcards ProxyEventPb>,
        uuidGenerator: UuidGenerator,
        logWriter: LogWriter,
        @SqlDelight coroutineScope: CoroutineScope,
    ): Collector<@JvmSuppressWildcards ProxyEventPb> {
        return SqlDelightCollector(
            monitorLogSystem,
            logRepository,
            logProcessor,
            uuidGenerator,
            logWriter,
            coroutineScope,
        )
    }

    /**
     * This uses the same wiring again, for ObservabilityData payloads.
     */
    @SqlDelight
    @Provides
    @Singleton
    public fun provideObservabilityDataCollector(
        monitorLogSystem: MonitorLogSystem,
        @SqlDelight logRepository: LogRepository,
        logProcessor: LogProcessor<@JvmSuppressWildcards ObservabilityData>,
        uuidGenerator: UuidGenerator,
        logWriter: LogWriter,
        @SqlDelight coroutineScope: CoroutineScope,
    ): Collector<@JvmSuppressWildcards ObservabilityData> {
        return SqlDelightCollector(
            monitorLogSystem,
            logRepository,
            logProcessor,
            uuidGenerator,
            logWriter,
            coroutineScope,
        )
    }

    /**
     * The annotations are written inline here, with the same qualifier and scope as the three
     * providers above, and LogEvent payloads get their own processor.
     */
    @SqlDelight @Provides @Singleton public fun provideLogEventCollector(
        monitorLogSystem: MonitorLogSystem,
        @SqlDelight logRepository: LogRepository,
        logProcessor: LogProcessor<@JvmSuppressWildcards LogEvent>,
        uuidGenerator: UuidGenerator,
        logWriter: LogWriter,
        @SqlDelight coroutineScope: CoroutineScope,
    ): Collector<@JvmSuppressWildcards LogEvent> {
        return SqlDelightCollector(
            monitorLogSystem,
            logRepository,
            logProcessor,
            uuidGenerator,
            logWriter,
            coroutineScope,
        )
    }
}
