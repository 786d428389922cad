/*
 * Assembles, with Dagger, the object graph behind AppsOnDevicesComponent: a Builder collects
 * module instances and hands them to a private implementation that wires providers for the
 * device-info, logging, upload, network and updater pieces. Control flows from build() into the
 * implementation's constructor, which runs five initialize passes in a fixed order, because later
 * passes read provider fields filled by earlier ones. Nothing is created during wiring; objects
 * come into being lazily when one of the four getters is first called, and most are cached per
 * component through DoubleCheck or SingleCheck wrappers. One dependency cycle, PosInfoFactory
 * needing the logger factory whose chain needs PosInfoFactory, is closed with a DelegateFactory
 * that is filled in the fourth pass.
 */
package com.stripe.stripeterminal.handoffclient.appsondevices.dagger;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.stripe.batchdispatcher.BatchDispatcher;
import com.stripe.batchdispatcher.Collector;
import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository;
import com.stripe.batchdispatcher.collectors.LogProcessor;
import com.stripe.batchdispatcher.dagger.ClientLoggerDispatchersModule;
import com.stripe.batchdispatcher.dagger.ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory;
import com.stripe.batchdispatcher.dagger.ClientLoggerDispatchersModule_ProvideProxySpanPbDispatcherFactory;
import com.stripe.batchdispatcher.dagger.CoroutineSchedulerModule;
import com.stripe.batchdispatcher.dagger.CoroutineSchedulerModule_ProvideClientLoggerSchedulerFactory;
import com.stripe.batchdispatcher.dagger.CoroutineSchedulerModule_ProvideSchedulerFactory;
import com.stripe.batchdispatcher.dagger.LogProcessorModule;
import com.stripe.batchdispatcher.dagger.LogProcessorModule_ProvideObservabilityDataProcessorFactory;
import com.stripe.batchdispatcher.dagger.LogProcessorModule_ProvideProxyEventPbProcessorFactory;
import com.stripe.batchdispatcher.dagger.LogProcessorModule_ProvideProxySpanPbProcessorFactory;
import com.stripe.batchdispatcher.dagger.LogRepositoryModule;
import com.stripe.batchdispatcher.dagger.LogRepositoryModule_ProvideLogRepositoryFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightBatchDispatcherModule;
import com.stripe.batchdispatcher.dagger.SqlDelightBatchDispatcherModule_ProvideObservabilityDataBatchDispatcherFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightBatchDispatcherModule_ProvideProxyEventPbBatchDispatcherFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightBatchDispatcherModule_ProvideProxySpanPbBatchDispatcherFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightCollectorModule;
import com.stripe.batchdispatcher.dagger.SqlDelightCollectorModule_ProvideObservabilityDataCollectorFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightCollectorModule_ProvideProxyEventPbCollectorFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightCollectorModule_ProvideProxySpanPbCollectorFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightCoroutineScopeModule;
import com.stripe.batchdispatcher.dagger.SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory;
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule;
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory;
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule_ProvideSqliteFeatureFlagRepositoryFactory;
import com.stripe.batchdispatcher.schedulers.CoroutineScheduler;
import com.stripe.core.aidlrpc.AidlServers;
import com.stripe.core.aidlrpcclient.AidlConnectionListener;
import com.stripe.core.aidlrpcclient.AidlServiceConnection;
import com.stripe.core.dagger.modules.SystemServiceModule_ProvideConnectivityManagerFactory;
import com.stripe.core.device.BuildValues;
import com.stripe.core.device.BuildValuesFactory;
import com.stripe.core.device.HardwareManufacturer;
import com.stripe.core.device.HardwareManufacturerFactory;
import com.stripe.core.device.SdkInt;
import com.stripe.core.device.SerialSupplier;
import com.stripe.core.device.dagger.BuildValuesModule;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideBuildValuesFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideBuildValuesFactoryFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturer$device_releaseFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturerFactory$device_releaseFactory;
import com.stripe.core.device.dagger.DefaultSerialSupplierModule_ProvideSerialSupplierFactory;
import com.stripe.core.device.dagger.DeviceInfoModule_ProvideBaseSearchIndicesFactory;
import com.stripe.core.device.dagger.SdkIntModule;
import com.stripe.core.device.dagger.SdkIntModule_ProvideSdkInt$device_releaseFactory;
import com.stripe.core.sqldelight.dagger.AndroidSqlDelightModule;
import com.stripe.core.sqldelight.dagger.AndroidSqlDelightModule_ProvideRunDbOperationFactory;
import com.stripe.core.sqldelight.dagger.AndroidSqlDelightModule_ProvideSqlDelightDriverFactoryFactory;
import com.stripe.crpcclient.BaseUrlProvider;
import com.stripe.crpcclient.CrpcClient;
import com.stripe.crpcclient.CrpcRequestContextProvider;
import com.stripe.crpcclient.api.KmpClientLoggerApi;
import com.stripe.crpcclient.interfaces.AccountIdRepository;
import com.stripe.hardware.DeviceInfoProvider;
import com.stripe.jvmcore.client.OkHttpClientProvider;
import com.stripe.jvmcore.client.dagger.HttpClientBaseModule;
import com.stripe.jvmcore.client.dagger.HttpClientBaseModule_ProvideOkHttpClientProviderFactory;
import com.stripe.jvmcore.clientlogger.dagger.EventDispatcherModule_ProvidesClientLoggerEventDispatcherFactory;
import com.stripe.jvmcore.clientlogger.dagger.ObservabilityDataModule;
import com.stripe.jvmcore.clientlogger.dagger.ObservabilityDataModule_ProvideBatchDispatcherFactory;
import com.stripe.jvmcore.clientlogger.dagger.ObservabilityDataModule_ProvideClientLoggerObservabilityDataCollectorFactory;
import com.stripe.jvmcore.clientlogger.dagger.ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory;
import com.stripe.jvmcore.clientlogger.dagger.ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory;
import com.stripe.jvmcore.clientlogger.dagger.TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory;
import com.stripe.crpcclient.interfaces.RpcSessionTokenProvider;
import com.stripe.jvmcore.environment.EnvironmentProvider;
import com.stripe.jvmcore.environment.UserAgentProvider;
import com.stripe.jvmcore.environment.dagger.ProdEnvironmentModule_ProvideProdEnvironmentProviderFactory;
import com.stripe.jvmcore.httptls.HandshakeCertificatesFactory;
import com.stripe.jvmcore.httptls.RootCertificatesFactory;
import com.stripe.jvmcore.httptls.dagger.HttpTlsModule_ProvideHandshakeCertificatesFactory$jvmcore_modules_httptlsFactory;
import com.stripe.jvmcore.httptls.dagger.HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory;
import com.stripe.jvmcore.logging.BaseSearchIndicesProvider;
import com.stripe.jvmcore.logging.DefaultMetricLogger;
import com.stripe.jvmcore.logging.DefaultMetricLogger_Factory;
import com.stripe.jvmcore.logging.DefaultTraceLogger;
import com.stripe.jvmcore.logging.DefaultTraceLogger_Factory;
import com.stripe.jvmcore.logging.ObservabilityDataStructuredEventLogger;
import com.stripe.jvmcore.logging.dagger.ClientLoggerMetricLoggerBatchDispatcherModule_ProvideBatchDispatcherFactory;
import com.stripe.jvmcore.logging.dagger.ClientLoggerTraceLoggerBatchDispatcherModule_ProvideBatchDispatcherFactory;
import com.stripe.jvmcore.logging.dagger.ComponentHealthModule;
import com.stripe.jvmcore.logging.dagger.ComponentHealthModule_ProvideComponentHealthLoggerFactory;
import com.stripe.jvmcore.logging.dagger.MetricLoggerCollectorModule;
import com.stripe.jvmcore.logging.dagger.MetricLoggerCollectorModule_ProvideCollectorFactory;
import com.stripe.jvmcore.logging.dagger.StructuredEventLoggerModule;
import com.stripe.jvmcore.logging.dagger.StructuredEventLoggerModule_ProvideObservabilityDataStructuredEventLogger$jvmcore_modules_loggingFactory;
import com.stripe.jvmcore.logging.dagger.TraceLoggerCollectorModule;
import com.stripe.jvmcore.logging.dagger.TraceLoggerCollectorModule_ProvideCollectorFactory;
import com.stripe.logging.terminal.contracts.LogInitializer;
import com.stripe.logging.terminal.contracts.LogOperationCollector;
import com.stripe.logging.terminal.contracts.LogOperationFactory;
import com.stripe.logging.terminal.contracts.LogRepository;
import com.stripe.logging.terminal.contracts.LoggerHelper;
import com.stripe.logging.terminal.dagger.JvmCoreLogModule_ProvideApplicationTraceHelperFactory;
import com.stripe.logging.terminal.dagger.JvmCoreLogModule_ProvideDefaultLogRepositoryFactory;
import com.stripe.logging.terminal.dagger.JvmCoreLogModule_ProvideDefaultLoggerFactory$kmpcore_logging_terminal_wiringFactory;
import com.stripe.logging.terminal.dagger.JvmCoreLogModule_ProvideGsonFactory;
import com.stripe.logging.terminal.dagger.JvmCoreLogModule_ProvideLogInitializerFactory;
import com.stripe.logging.terminal.dagger.JvmCoreLogModule_ProvideLogOperationCollectorFactory;
import com.stripe.logging.terminal.dagger.JvmCoreLogModule_ProvideLogOperationFactoryFactory;
import com.stripe.logging.terminal.dagger.JvmCoreLogModule_ProvideLoggerFactory$kmpcore_logging_terminal_wiringFactory;
import com.stripe.logging.terminal.dagger.JvmCoreLogModule_ProvideTerminalLoggerFactory;
import com.stripe.logging.terminal.dagger.JvmCoreLogModule_ProvideTraceManagerFactory;
import com.stripe.logging.terminal.dagger.LogLevelModule;
import com.stripe.logging.terminal.dagger.LogLevelModule_ProvideLogLevelProviderFactory;
import com.stripe.logging.terminal.dagger.LoggerExceptionListenerModule_ProvideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringFactory;
import com.stripe.logging.terminal.dagger.LoggerExceptionListenerModule_ProvideTerminalLogExceptionListener$kmpcore_logging_terminal_wiringFactory;
import com.stripe.logging.terminal.log.DefaultLogOperation;
import com.stripe.logging.terminal.log.DefaultLoggerFactory;
import com.stripe.logging.terminal.log.LoggerExceptionListenerRegistryImpl;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.logging.terminal.log.SimpleLogger;
import com.stripe.logging.terminal.log.TraceManager;
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule_ProvideAppScopeFactory;
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule_ProvideIoDispatcherFactory;
import com.stripe.logging.terminal.log.LoggerFactoryProvider;
import com.stripe.loggingmodels.ApplicationTrace;
import com.stripe.loggingmodels.ApplicationTraceResult;
import com.stripe.loggingmodels.ComponentHealthLogger;
import com.stripe.loggingmodels.LogLevelProvider;
import com.stripe.loggingmodels.LoggerExceptionListener;
import com.stripe.loggingmodels.MetricLogger;
import com.stripe.loggingmodels.TraceLogger;
import com.stripe.logwriter.TerminalLogWriter;
import com.stripe.logwriter.dagger.LogWriterModule_ProvidePlatformLogWriterFactory;
import com.stripe.logwriter.dagger.LogWriterModule_ProvideTerminalLogWriterFactory;
import com.stripe.monitorlogsystem.InMemoryMonitorLogRepository;
import com.stripe.monitorlogsystem.MonitorLogDispatcher;
import com.stripe.monitorlogsystem.MonitorLogEventFactory;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository;
import com.stripe.monitorlogsystem.MonitorLogUploadHandler;
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_NoOp_ProvideMonitorLogSystemFactoryFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideInMemoryMonitorLogRepositoryFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideLogUploaderFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideMonitorLogScopeFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideMonitorLogSystemFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory;
import com.stripe.network.IsNetworkAvailableProvider;
import com.stripe.proto.api.gator.ProxyEventPb;
import com.stripe.proto.api.gator.ProxySpanPb;
import com.stripe.proto.model.config.ReaderFeatureFlags;
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;
import com.stripe.sqldelight.DriverFactory;
import com.stripe.sqldelight.RunDbOperation;
import com.stripe.stripeterminal.handoffclient.appsondevices.controller.AppsOnDevicesController;
import com.stripe.stripeterminal.handoffclient.appsondevices.controller.AppsOnDevicesUpdaterController;
import com.stripe.stripeterminal.handoffclient.appsondevices.controller.UpdaterRpcClient;
import com.stripe.stripeterminal.internal.common.appinfo.AppInfoParser;
import com.stripe.stripeterminal.internal.common.appinfo.SdkApplicationInformationFactory;
import com.stripe.stripeterminal.internal.common.connectivity.DefaultNetworkConnectivityRepository;
import com.stripe.stripeterminal.internal.common.connectivity.DefaultNetworkConnectivityRepository_Factory;
import com.stripe.stripeterminal.internal.common.connectivity.NetworkConnectivityManager;
import com.stripe.stripeterminal.internal.common.connectivity.NetworkConnectivityRepository;
import com.stripe.stripeterminal.internal.common.connectivity.dagger.ConnectivityModule_Companion_ProvideDefaultLocalIpAddressProviderFactory;
import com.stripe.stripeterminal.internal.common.connectivity.dagger.NetworkConnectivityModule;
import com.stripe.stripeterminal.internal.common.connectivity.dagger.NetworkConnectivityModule_ProvideIsNetworkAvailableProviderFactory;
import com.stripe.stripeterminal.internal.common.connectivity.dagger.NetworkConnectivityModule_ProvidesIsNetworkAvailableFactory;
import com.stripe.stripeterminal.internal.common.connectivity.dagger.NetworkConnectivityModule_ProvidesNetworkConnectivityManagerFactory;
import com.stripe.stripeterminal.internal.common.connectivity.dagger.NetworkConnectivityModule_ProvidesNetworkConnectivityRepositoryFactory;
import com.stripe.stripeterminal.internal.common.crpc.IdentifierHeadersInterceptor;
import com.stripe.stripeterminal.internal.common.crpc.IdentifierHeadersInterceptor_Factory;
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.crpc.LoggingRequestContextProvider;
import com.stripe.stripeterminal.internal.common.crpc.PlymouthRequestContextProvider;
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider;
import com.stripe.stripeterminal.internal.common.dagger.AppInfoModule;
import com.stripe.stripeterminal.internal.common.dagger.AppInfoModule_ProvideAppInfoParser$common_publishFactory;
import com.stripe.stripeterminal.internal.common.dagger.AppInfoModule_ProvideDeviceUuidProvider$common_publishFactory;
import com.stripe.stripeterminal.internal.common.dagger.AppInfoModule_ProvideDeviceUuidSharedPrefsProvider$common_publishFactory;
import com.stripe.stripeterminal.internal.common.dagger.AppInfoModule_ProvideSdkApplicationInformationFactory$common_publishFactory;
import com.stripe.stripeterminal.internal.common.dagger.ApplicationInfoModule;
import com.stripe.stripeterminal.internal.common.dagger.ApplicationInfoModule_ProvideApplicationInformationProvider$dagger_releaseFactory;
import com.stripe.stripeterminal.internal.common.dagger.ApplicationInfoModule_ProvidePosInfoFactoryFactory;
import com.stripe.stripeterminal.internal.common.dagger.ApplicationInfoModule_ProvideUserAgentProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.ContextModule;
import com.stripe.stripeterminal.internal.common.dagger.ContextModule_ProvideContextFactory;
import com.stripe.stripeterminal.internal.common.dagger.ContextModule_ProvideFilesDirectoryFactory;
import com.stripe.stripeterminal.internal.common.dagger.CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.CrpcContextProviderModule_Companion_ProvideLoggingRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.CrpcContextProviderModule_Companion_ProvidePlymouthCrpcRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.CrpcContextProviderModule_Companion_ProvideRemoteReaderCrpcRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.LogModule_ProvideClientLoggerApiFactory;
import com.stripe.stripeterminal.internal.common.dagger.LogModule_ProvideCrpcClientFactory;
import com.stripe.stripeterminal.internal.common.dagger.LogModule_ProvideKmpClientLoggerApiFactory;
import com.stripe.stripeterminal.internal.common.dagger.LogModule_ProvideLoggerFactoryProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.LogModule_ProvideObservabilityClientFailuresInterceptorFactory;
import com.stripe.stripeterminal.internal.common.dagger.LogModule_ProvideRpcSessionTokenProvider$dagger_releaseFactory;
import com.stripe.stripeterminal.internal.common.dagger.LogModule_ProvideServiceUrlProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider;
import com.stripe.stripeterminal.internal.common.deviceinfo.DeviceUuidSharedPrefsProvider;
import com.stripe.stripeterminal.internal.common.log.ErrorReporter;
import com.stripe.terminal.api.PosInfoFactory;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;
import com.stripe.terminal.appinfo.DeviceUuidProvider;
import com.stripe.terminal.dagger.SessionTokenRepositoryModule;
import com.stripe.terminal.dagger.SessionTokenRepositoryModule_ProvideSessionTokenRepositoryFactory;
import com.stripe.terminal.tokenrepositories.SessionTokenRepository;
import com.stripe.time.dagger.TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory;
import com.stripe.uuid.UuidGenerator;
import com.stripe.uuid.dagger.UuidModule;
import com.stripe.uuid.dagger.UuidModule_ProvideUuidGeneratorFactory;
import com.stripe.wirecrpc.AidlWireClient;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.io.File;
import java.util.Optional;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.EventListener;

/**
 * Entry point to the graph; the class holds no state of its own and is reached only through
 * builder().
 */
public final class DaggerAppsOnDevicesComponent {
  /**
   * Private so that the only way to obtain a component is builder().build().
   */
  private DaggerAppsOnDevicesComponent() {
  }

  /**
   * Each call yields an independent Builder, so two builders produce two components whose cached
   * singletons are not shared.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(); every setter rejects null and returns this so calls
   * can be chained in any order, and a later call for the same module replaces the earlier one.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter runs; build() fills the nulls with freshly
     * constructed modules, except contextModule and logLevelModule, which have no default and must
     * be supplied.
     */
    private AndroidSqlDelightModule androidSqlDelightModule;

    private AppInfoModule appInfoModule;

    private ApplicationInfoModule applicationInfoModule;

    private AppsOnDevicesModule appsOnDevicesModule;

    private AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModule;

    private BuildValuesModule buildValuesModule;

    private SdkIntModule sdkIntModule;

    private ObservabilityDataModule observabilityDataModule;

    /**
     * Required: build() throws if this is still null, and the Context, files directory and every
     * Android-backed piece downstream come from this module.
     */
    private ContextModule contextModule;

    private MetricLoggerCollectorModule metricLoggerCollectorModule;

    private ComponentHealthModule componentHealthModule;

    private SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModule;

    private ClientLoggerDispatchersModule clientLoggerDispatchersModule;

    private LogProcessorModule logProcessorModule;

    private LogRepositoryModule logRepositoryModule;

    private SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModule;

    private SqlDelightCollectorModule sqlDelightCollectorModule;

    private SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModule;

    private TraceLoggerCollectorModule traceLoggerCollectorModule;

    private CoroutineSchedulerModule coroutineSchedulerModule;

    private ErrorReporterModule errorReporterModule;

    private HttpClientBaseModule httpClientBaseModule;

    /**
     * Required like contextModule; the log level provider built from it decides what the terminal
     * log writer passes on.
     */
    private LogLevelModule logLevelModule;

    private NetworkConnectivityModule networkConnectivityModule;

    private SessionTokenRepositoryModule sessionTokenRepositoryModule;

    private StructuredEventLoggerModule structuredEventLoggerModule;

    private UuidModule uuidModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so passing null cannot be
     * used to fall back to the default module; simply not calling the setter does that.
     */
    public Builder androidSqlDelightModule(AndroidSqlDelightModule androidSqlDelightModule) {
      this.androidSqlDelightModule = Preconditions.checkNotNull(androidSqlDelightModule);
      return this;
    }

    public Builder appInfoModule(AppInfoModule appInfoModule) {
      this.appInfoModule = Preconditions.checkNotNull(appInfoModule);
      return this;
    }

    public Builder applicationInfoModule(ApplicationInfoModule applicationInfoModule) {
      this.applicationInfoModule = Preconditions.checkNotNull(applicationInfoModule);
      return this;
    }

    public Builder appsOnDevicesModule(AppsOnDevicesModule appsOnDevicesModule) {
      this.appsOnDevicesModule = Preconditions.checkNotNull(appsOnDevicesModule);
      return this;
    }

    public Builder appsOnDevicesHandoffClientModule(
        AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModule) {
      this.appsOnDevicesHandoffClientModule = Preconditions.checkNotNull(appsOnDevicesHandoffClientModule);
      return this;
    }

    public Builder buildValuesModule(BuildValuesModule buildValuesModule) {
      this.buildValuesModule = Preconditions.checkNotNull(buildValuesModule);
      return this;
    }

    public Builder sdkIntModule(SdkIntModule sdkIntModule) {
      this.sdkIntModule = Preconditions.checkNotNull(sdkIntModule);
      return this;
    }

    public Builder observabilityDataModule(ObservabilityDataModule observabilityDataModule) {
      this.observabilityDataModule = Preconditions.checkNotNull(observabilityDataModule);
      return this;
    }

    /**
     * Must be called before build(); otherwise build() fails at the requirement check for
     * ContextModule.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder metricLoggerCollectorModule(MetricLoggerCollectorModule metricLoggerCollectorModule) {
      this.metricLoggerCollectorModule = Preconditions.checkNotNull(metricLoggerCollectorModule);
      return this;
    }

    public Builder componentHealthModule(ComponentHealthModule componentHealthModule) {
      this.componentHealthModule = Preconditions.checkNotNull(componentHealthModule);
      return this;
    }

    public Builder sqliteFeatureFlagRepositoryModule(
        SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModule) {
      this.sqliteFeatureFlagRepositoryModule = Preconditions.checkNotNull(sqliteFeatureFlagRepositoryModule);
      return this;
    }

    public Builder clientLoggerDispatchersModule(
        ClientLoggerDispatchersModule clientLoggerDispatchersModule) {
      this.clientLoggerDispatchersModule = Preconditions.checkNotNull(clientLoggerDispatchersModule);
      return this;
    }

    public Builder logProcessorModule(LogProcessorModule logProcessorModule) {
      this.logProcessorModule = Preconditions.checkNotNull(logProcessorModule);
      return this;
    }

    public Builder logRepositoryModule(LogRepositoryModule logRepositoryModule) {
      this.logRepositoryModule = Preconditions.checkNotNull(logRepositoryModule);
      return this;
    }

    public Builder sqlDelightBatchDispatcherModule(
        SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModule) {
      this.sqlDelightBatchDispatcherModule = Preconditions.checkNotNull(sqlDelightBatchDispatcherModule);
      return this;
    }

    public Builder sqlDelightCollectorModule(SqlDelightCollectorModule sqlDelightCollectorModule) {
      this.sqlDelightCollectorModule = Preconditions.checkNotNull(sqlDelightCollectorModule);
      return this;
    }

    public Builder sqlDelightCoroutineScopeModule(
        SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModule) {
      this.sqlDelightCoroutineScopeModule = Preconditions.checkNotNull(sqlDelightCoroutineScopeModule);
      return this;
    }

    public Builder traceLoggerCollectorModule(TraceLoggerCollectorModule traceLoggerCollectorModule) {
      this.traceLoggerCollectorModule = Preconditions.checkNotNull(traceLoggerCollectorModule);
      return this;
    }

    public Builder coroutineSchedulerModule(CoroutineSchedulerModule coroutineSchedulerModule) {
      this.coroutineSchedulerModule = Preconditions.checkNotNull(coroutineSchedulerModule);
      return this;
    }

    /**
     * Optional; the default ErrorReporterModule is used when this is skipped, and the resulting
     * ErrorReporter is handed to the AppsOnDevicesController provider.
     */
    public Builder errorReporterModule(ErrorReporterModule errorReporterModule) {
      this.errorReporterModule = Preconditions.checkNotNull(errorReporterModule);
      return this;
    }

    public Builder httpClientBaseModule(HttpClientBaseModule httpClientBaseModule) {
      this.httpClientBaseModule = Preconditions.checkNotNull(httpClientBaseModule);
      return this;
    }

    /**
     * Must be called before build(); like setContextModule this has no default.
     */
    public Builder logLevelModule(LogLevelModule logLevelModule) {
      this.logLevelModule = Preconditions.checkNotNull(logLevelModule);
      return this;
    }

    public Builder networkConnectivityModule(NetworkConnectivityModule networkConnectivityModule) {
      this.networkConnectivityModule = Preconditions.checkNotNull(networkConnectivityModule);
      return this;
    }

    public Builder sessionTokenRepositoryModule(
        SessionTokenRepositoryModule sessionTokenRepositoryModule) {
      this.sessionTokenRepositoryModule = Preconditions.checkNotNull(sessionTokenRepositoryModule);
      return this;
    }

    public Builder structuredEventLoggerModule(StructuredEventLoggerModule structuredEventLoggerModule) {
      this.structuredEventLoggerModule = Preconditions.checkNotNull(structuredEventLoggerModule);
      return this;
    }

    public Builder uuidModule(UuidModule uuidModule) {
      this.uuidModule = Preconditions.checkNotNull(uuidModule);
      return this;
    }

    /**
     * Fills missing optional modules, checks the two required ones, then builds the
     * implementation; the defaults are written back into the Builder's fields, so a second build()
     * on the same Builder reuses those module instances but still yields a new component with its
     * own cached objects.
     */
    public AppsOnDevicesComponent build() {
      if (androidSqlDelightModule == null) {
        this.androidSqlDelightModule = new AndroidSqlDelightModule();
      }
      if (appInfoModule == null) {
        this.appInfoModule = new AppInfoModule();
      }
      if (applicationInfoModule == null) {
        this.applicationInfoModule = new ApplicationInfoModule();
      }
      if (appsOnDevicesModule == null) {
        this.appsOnDevicesModule = new AppsOnDevicesModule();
      }
      if (appsOnDevicesHandoffClientModule == null) {
        this.appsOnDevicesHandoffClientModule = new AppsOnDevicesHandoffClientModule();
      }
      if (buildValuesModule == null) {
        this.buildValuesModule = new BuildValuesModule();
      }
      if (sdkIntModule == null) {
        this.sdkIntModule = new SdkIntModule();
      }
      if (observabilityDataModule == null) {
        this.observabilityDataModule = new ObservabilityDataModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming ContextModule when it is null;
      // modules defaulted above this line are already stored in the Builder, so a retry after
      // calling contextModule(...) keeps them.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (metricLoggerCollectorModule == null) {
        this.metricLoggerCollectorModule = new MetricLoggerCollectorModule();
      }
      if (componentHealthModule == null) {
        this.componentHealthModule = new ComponentHealthModule();
      }
      if (sqliteFeatureFlagRepositoryModule == null) {
        this.sqliteFeatureFlagRepositoryModule = new SqliteFeatureFlagRepositoryModule();
      }
      if (clientLoggerDispatchersModule == null) {
        this.clientLoggerDispatchersModule = new ClientLoggerDispatchersModule();
      }
      if (logProcessorModule == null) {
        this.logProcessorModule = new LogProcessorModule();
      }
      if (logRepositoryModule == null) {
        this.logRepositoryModule = new LogRepositoryModule();
      }
      if (sqlDelightBatchDispatcherModule == null) {
        this.sqlDelightBatchDispatcherModule = new SqlDelightBatchDispatcherModule();
      }
      if (sqlDelightCollectorModule == null) {
        this.sqlDelightCollectorModule = new SqlDelightCollectorModule();
      }
      if (sqlDelightCoroutineScopeModule == null) {
        this.sqlDelightCoroutineScopeModule = new SqlDelightCoroutineScopeModule();
      }
      if (traceLoggerCollectorModule == null) {
        this.traceLoggerCollectorModule = new TraceLoggerCollectorModule();
      }
      if (coroutineSchedulerModule == null) {
        this.coroutineSchedulerModule = new CoroutineSchedulerModule();
      }
      if (errorReporterModule == null) {
        this.errorReporterModule = new ErrorReporterModule();
      }
      if (httpClientBaseModule == null) {
        this.httpClientBaseModule = new HttpClientBaseModule();
      }
      // Checked after contextModule, so a Builder missing both reports ContextModule first; for
      // example builder().contextModule(c).build() passes the first check and fails here because
      // no LogLevelModule was set.
      Preconditions.checkBuilderRequirement(logLevelModule, LogLevelModule.class);
      if (networkConnectivityModule == null) {
        this.networkConnectivityModule = new NetworkConnectivityModule();
      }
      if (sessionTokenRepositoryModule == null) {
        this.sessionTokenRepositoryModule = new SessionTokenRepositoryModule();
      }
      if (structuredEventLoggerModule == null) {
        this.structuredEventLoggerModule = new StructuredEventLoggerModule();
      }
      if (uuidModule == null) {
        this.uuidModule = new UuidModule();
      }
      // Argument order must match the implementation constructor's parameter list exactly, since
      // several parameters would still type-check only if swapped with one of the same type, and
      // none here share a type, so a mismatch fails to compile rather than silently miswiring.
      return new AppsOnDevicesComponentImpl(androidSqlDelightModule, appInfoModule, applicationInfoModule, appsOnDevicesModule, appsOnDevicesHandoffClientModule, buildValuesModule, sdkIntModule, observabilityDataModule, contextModule, metricLoggerCollectorModule, componentHealthModule, sqliteFeatureFlagRepositoryModule, clientLoggerDispatchersModule, logProcessorModule, logRepositoryModule, sqlDelightBatchDispatcherModule, sqlDelightCollectorModule, sqlDelightCoroutineScopeModule, traceLoggerCollectorModule, coroutineSchedulerModule, errorReporterModule, httpClientBaseModule, logLevelModule, networkConnectivityModule, sessionTokenRepositoryModule, structuredEventLoggerModule, uuidModule);
    }
  }

  /**
   * Holds one provider field per binding; fields start null and are assigned only by the
   * initialize passes, and the getters at the bottom are the sole public way into the graph.
   */
  private static final class AppsOnDevicesComponentImpl implements AppsOnDevicesComponent {
    private final AppsOnDevicesComponentImpl appsOnDevicesComponentImpl = this;

    /**
     * Assigned in the fourth pass and read by getMetricLogger, getLogInitializer and the log
     * operation factory and collector, so all of them see the same cached DefaultMetricLogger.
     */
    private Provider<DefaultMetricLogger> defaultMetricLoggerProvider;

    /**
     * Assigned in the third pass; shared like the metric logger by getTraceLogger,
     * getLogInitializer and both log operation bindings.
     */
    private Provider<DefaultTraceLogger> defaultTraceLoggerProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    /**
     * Wrapped in DoubleCheck, so the Context from ContextModule is fetched once and every
     * consumer, from the device UUID store to the updater wire client, receives that same
     * instance.
     */
    private Provider<Context> provideContextProvider;

    private Provider<CoroutineScheduler> provideSchedulerProvider;

    private Provider<DeviceUuidSharedPrefsProvider> provideDeviceUuidSharedPrefsProvider$common_publishProvider;

    private Provider<DeviceUuidProvider> provideDeviceUuidProvider$common_publishProvider;

    private Provider<HardwareManufacturer> provideHardwareManufacturer$device_releaseProvider;

    private Provider<HardwareManufacturerFactory> provideHardwareManufacturerFactory$device_releaseProvider;

    private Provider<SdkInt> provideSdkInt$device_releaseProvider;

    private Provider<SerialSupplier> provideSerialSupplierProvider;

    private Provider<BuildValues> provideBuildValuesProvider;

    private Provider<BuildValuesFactory> provideBuildValuesFactoryProvider;

    private Provider<AppInfoParser> provideAppInfoParser$common_publishProvider;

    private Provider<SdkApplicationInformationFactory> provideSdkApplicationInformationFactory$common_publishProvider;

    private Provider<ApplicationInformationProvider> provideApplicationInformationProvider$dagger_releaseProvider;

    private Provider<LogLevelProvider> provideLogLevelProvider;

    private Provider<TerminalLogWriter> provideTerminalLogWriterProvider;

    private Provider<LogRepository<DefaultLogOperation>> provideDefaultLogRepositoryProvider;

    private Provider<TraceManager> provideTraceManagerProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<LogOperationFactory<ApplicationTrace, DefaultLogOperation>> provideLogOperationFactoryProvider;

    private Provider<LogOperationCollector<ApplicationTraceResult, DefaultLogOperation>> provideLogOperationCollectorProvider;

    private Provider<LoggerHelper<ApplicationTrace, ApplicationTraceResult>> provideApplicationTraceHelperProvider;

    private Provider<SimpleLogger<ApplicationTrace, ApplicationTraceResult>> provideTerminalLoggerProvider;

    private Provider<DefaultLoggerFactory> provideDefaultLoggerFactory$kmpcore_logging_terminal_wiringProvider;

    private Provider<SdkLoggerFactoryProvider> providesTerminalSdkLoggerFactoryProvider;

    private Provider<LoggerFactoryProvider> provideLoggerFactoryProvider;

    private Provider<LoggerFactory> provideLoggerFactory$kmpcore_logging_terminal_wiringProvider;

    private Provider<BaseUrlProvider> provideServiceUrlProvider;

    private Provider<File> provideFilesDirectoryProvider;

    private Provider<LoggerExceptionListenerRegistryImpl> provideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringProvider;

    private Provider<UuidGenerator> provideUuidGeneratorProvider;

    private Provider<MonitorLogEventFactory> provideLogSystemEventFactoryProvider;

    private Provider<ReaderFeatureFlags> provideNoopReaderFeatureFlagsProvider;

    private Provider<MonitorLogSystemFeatureFlagRepository> provideMonitorLogSystemFeatureFlagRepositoryProvider;

    private Provider<DriverFactory> provideSqlDelightDriverFactoryProvider;

    /**
     * Boolean flag from AppsOnDevicesModule, cached once and fed only into the RunDbOperation
     * binding.
     */
    private Provider<Boolean> providesDebugFlavorProvider;

    private Provider<RunDbOperation> provideRunDbOperationProvider;

    private Provider<InMemoryMonitorLogRepository> provideInMemoryMonitorLogRepositoryProvider;

    private Provider<OnDiskMonitorLogRepository> provideOnDiskMonitorLogRepositoryProvider;

    private Provider<EnvironmentProvider> provideProdEnvironmentProvider;

    private Provider<AidlServers.Updater> provideUpdaterServer$handoffclient_publishProvider;

    private Provider<AidlConnectionListener> provideAidlConnectionListener$handoffclient_publishProvider;

    private Provider<RemoteReaderRequestContextProvider> provideRemoteReaderCrpcRequestContextProvider;

    private Provider<CrpcRequestContextProvider> provideCrpcRequestContextProvider;

    /**
     * Declared as a DelegateFactory rather than a plain provider because the PosInfoFactory
     * binding sits inside a cycle; consumers capture this placeholder in the second pass and the
     * real provider is attached in the fourth.
     */
    private Provider<PosInfoFactory> providePosInfoFactoryProvider;

    private Provider<AidlServiceConnection> provideUpdaterAidlServiceConnectionProvider;

    private Provider<AidlWireClient> provideUpdaterAidlWireClientProvider;

    private Provider<UpdaterRpcClient> provideUpdaterRpcClient$handoffclient_publishProvider;

    private Provider<AppsOnDevicesUpdaterController> provideAppsOnDevicesUpdaterController$handoffclient_publishProvider;

    private Provider<AppsOnDevicesController> provideAppsOnDevicesControllerProvider;

    private Provider<ErrorReporter> provideErrorReporterProvider;

    private Provider<RootCertificatesFactory> provideRootCertificatesFactory$jvmcore_modules_httptlsProvider;

    private Provider<HandshakeCertificatesFactory> provideHandshakeCertificatesFactory$jvmcore_modules_httptlsProvider;

    private Provider<OkHttpClientProvider> provideOkHttpClientProvider;

    private Provider<LoggingCrpcRequestContextProviderFactory> provideLoggingCrpcRequestContextProviderFactoryProvider;

    private Provider<PlymouthRequestContextProvider> providePlymouthCrpcRequestContextProvider;

    private Provider<LoggingRequestContextProvider> provideLoggingRequestContextProvider;

    private Provider<CrpcRequestContextProvider> provideLoggingCrpcRequestContextProvider;

    private Provider<AccountIdRepository> provideAccountIdProvider;

    private Provider<UserAgentProvider> provideUserAgentProvider;

    private Provider<IdentifierHeadersInterceptor> identifierHeadersInterceptorProvider;

    private Provider<RpcSessionTokenProvider> provideRpcSessionTokenProvider$dagger_releaseProvider;

    private Provider<SessionTokenRepository> provideSessionTokenRepositoryProvider;

    private Provider<DeviceInfoProvider> provideDeviceInfoProvider;

    private Provider<CrpcClient> provideCrpcClientProvider;

    private Provider<KmpClientLoggerApi> provideKmpClientLoggerApiProvider;

    /**
     * The type argument here is the clientlogger ProxySpanPb, not the imported gator ProxySpanPb;
     * the file uses both types with the same simple name, and which one a field carries is fixed
     * by whether it is written fully qualified.
     */
    private Provider<MonitorLogUploadHandler<com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb>> provideLogUploadProxySpanPbProvider;

    private Provider<MonitorLogUploadHandler<ObservabilityData>> provideLogUploadObservabilityDataProvider;

    private Provider<MonitorLogDispatcher> provideLogUploaderProvider;

    private Provider<MonitorLogSystem> provideMonitorLogSystemProvider;

    /**
     * Carries the imported gator ProxySpanPb and belongs to the trace pipeline;
     * provideCollectorProvider2 below is the metric pipeline's collector, so the numeric suffix
     * marks a second binding, not a copy.
     */
    private Provider<Collector<ProxySpanPb>> provideCollectorProvider;

    private Provider<ClientLoggerApi> provideClientLoggerApiProvider;

    private Provider<Dispatcher<ProxySpanPb>> providesClientLoggerTraceDispatcherProvider;

    /**
     * Unlike provideIsNetworkAvailableProvider, this Boolean binding is not cached, so each get
     * re-reads the current state from the network connectivity repository.
     */
    private Provider<Boolean> providesIsNetworkAvailableProvider;

    private Provider<BatchDispatcher<ProxySpanPb>> provideBatchDispatcherProvider;

    private Provider<com.stripe.batchdispatcher.repository.LogRepository> provideLogRepositoryProvider;

    private Provider<LogProcessor<com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb>> provideProxySpanPbProcessorProvider;

    private Provider<CoroutineScope> provideLogCollectorScopeProvider;

    /**
     * Collector for the clientlogger ProxySpanPb type backed by the SQLDelight log repository,
     * distinct from provideCollectorProvider, which handles the gator type.
     */
    private Provider<Collector<com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb>> provideProxySpanPbCollectorProvider;

    private Provider<Dispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb>> provideProxySpanPbDispatcherProvider;

    private Provider<IsNetworkAvailableProvider> provideIsNetworkAvailableProvider;

    private Provider<BatchDispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb>> provideProxySpanPbBatchDispatcherProvider;

    private Provider<SqliteFeatureFlagRepository> provideSqliteFeatureFlagRepositoryProvider;

    private Provider<Dispatcher<ProxyEventPb>> providesClientLoggerEventDispatcherProvider;

    private Provider<Collector<ProxyEventPb>> provideCollectorProvider2;

    private Provider<Collector<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> provideProxyEventPbCollectorProvider;

    private Provider<CoroutineScope> provideMonitorLogScopeProvider;

    private Provider<NetworkConnectivityRepository> providesNetworkConnectivityRepositoryProvider;

    private Provider<NetworkConnectivityManager> providesNetworkConnectivityManagerProvider;

    private Provider<DefaultNetworkConnectivityRepository> defaultNetworkConnectivityRepositoryProvider;

    private Provider<BatchDispatcher<ProxyEventPb>> provideBatchDispatcherProvider2;

    private Provider<LogProcessor<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> provideProxyEventPbProcessorProvider;

    private Provider<Dispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> provideProxyEventPbDispatcherProvider;

    private Provider<BatchDispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> provideProxyEventPbBatchDispatcherProvider;

    private Provider<CoroutineScope> provideAppScopeProvider;

    /**
     * Provider of the set of exception listeners that seeds the logger exception listener
     * registry.
     */
    private Provider<Set<LoggerExceptionListener>> setOfLoggerExceptionListenerProvider;

    private Provider<CoroutineScheduler> provideClientLoggerSchedulerProvider;

    private Provider<Collector<ObservabilityData>> provideClientLoggerObservabilityDataCollectorProvider;

    private Provider<Dispatcher<ObservabilityData>> providesTapeObservabilityDataDispatcherProvider;

    private Provider<BatchDispatcher<ObservabilityData>> provideBatchDispatcherProvider3;

    /**
     * Not cached, so the OkHttp client provider binding asks AppsOnDevicesModule for this flag
     * each time that binding is built; since the OkHttp binding itself is cached, that happens
     * once per component.
     */
    private Provider<Boolean> provideCotsIncludedFlagProvider;

    private Provider<Optional<EventListener.Factory>> provideOptionalEmptyEventListenerFactoryProvider;

    private Provider<ComponentHealthLogger> provideComponentHealthLoggerProvider;

    private Provider<Dispatcher<ObservabilityData>> providesSqliteObservabilityDataDispatcherProvider;

    private Provider<LogProcessor<ObservabilityData>> provideObservabilityDataProcessorProvider;

    private Provider<Collector<ObservabilityData>> provideObservabilityDataCollectorProvider;

    private Provider<BatchDispatcher<ObservabilityData>> provideObservabilityDataBatchDispatcherProvider;

    private Provider<BaseSearchIndicesProvider> provideBaseSearchIndicesProvider;

    private Provider<ObservabilityDataStructuredEventLogger> provideObservabilityDataStructuredEventLogger$jvmcore_modules_loggingProvider;

    /**
     * Runs the five initialize passes in sequence; each pass reads provider fields assigned by
     * earlier ones, so moving a line into an earlier pass than its dependencies would capture a
     * field that is still null and fail only later, at the first get.
     */
    private AppsOnDevicesComponentImpl(AndroidSqlDelightModule androidSqlDelightModuleParam,
        AppInfoModule appInfoModuleParam, ApplicationInfoModule applicationInfoModuleParam,
        AppsOnDevicesModule appsOnDevicesModuleParam,
        AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModuleParam,
        BuildValuesModule buildValuesModuleParam, SdkIntModule sdkIntModuleParam,
        ObservabilityDataModule observabilityDataModuleParam, ContextModule contextModuleParam,
        MetricLoggerCollectorModule metricLoggerCollectorModuleParam,
        ComponentHealthModule componentHealthModuleParam,
        SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModuleParam,
        ClientLoggerDispatchersModule clientLoggerDispatchersModuleParam,
        LogProcessorModule logProcessorModuleParam, LogRepositoryModule logRepositoryModuleParam,
        SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModuleParam,
        SqlDelightCollectorModule sqlDelightCollectorModuleParam,
        SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModuleParam,
        TraceLoggerCollectorModule traceLoggerCollectorModuleParam,
        CoroutineSchedulerModule coroutineSchedulerModuleParam,
        ErrorReporterModule errorReporterModuleParam, HttpClientBaseModule httpClientBaseModuleParam,
        LogLevelModule logLevelModuleParam, NetworkConnectivityModule networkConnectivityModuleParam,
        SessionTokenRepositoryModule sessionTokenRepositoryModuleParam,
        StructuredEventLoggerModule structuredEventLoggerModuleParam, UuidModule uuidModuleParam) {

      // First pass: Context, device identity, build values, application info, log writer and the
      // database and monitor-log repositories that later passes depend on.
      initialize(androidSqlDelightModuleParam, appInfoModuleParam, applicationInfoModuleParam, appsOnDevicesModuleParam, appsOnDevicesHandoffClientModuleParam, buildValuesModuleParam, sdkIntModuleParam, observabilityDataModuleParam, contextModuleParam, metricLoggerCollectorModuleParam, componentHealthModuleParam, sqliteFeatureFlagRepositoryModuleParam, clientLoggerDispatchersModuleParam, logProcessorModuleParam, logRepositoryModuleParam, sqlDelightBatchDispatcherModuleParam, sqlDelightCollectorModuleParam, sqlDelightCoroutineScopeModuleParam, traceLoggerCollectorModuleParam, coroutineSchedulerModuleParam, errorReporterModuleParam, httpClientBaseModuleParam, logLevelModuleParam, networkConnectivityModuleParam, sessionTokenRepositoryModuleParam, structuredEventLoggerModuleParam, uuidModuleParam);
      // Second pass: UUID and event factories, TLS and HTTP client, request context providers and
      // the cRPC client with its log upload handlers.
      initialize2(androidSqlDelightModuleParam, appInfoModuleParam, applicationInfoModuleParam, appsOnDevicesModuleParam, appsOnDevicesHandoffClientModuleParam, buildValuesModuleParam, sdkIntModuleParam, observabilityDataModuleParam, contextModuleParam, metricLoggerCollectorModuleParam, componentHealthModuleParam, sqliteFeatureFlagRepositoryModuleParam, clientLoggerDispatchersModuleParam, logProcessorModuleParam, logRepositoryModuleParam, sqlDelightBatchDispatcherModuleParam, sqlDelightCollectorModuleParam, sqlDelightCoroutineScopeModuleParam, traceLoggerCollectorModuleParam, coroutineSchedulerModuleParam, errorReporterModuleParam, httpClientBaseModuleParam, logLevelModuleParam, networkConnectivityModuleParam, sessionTokenRepositoryModuleParam, structuredEventLoggerModuleParam, uuidModuleParam);
      // Third pass: network availability, the monitor log system and the trace and metric
      // pipelines up to the metric batch dispatcher.
      initialize3(androidSqlDelightModuleParam, appInfoModuleParam, applicationInfoModuleParam, appsOnDevicesModuleParam, appsOnDevicesHandoffClientModuleParam, buildValuesModuleParam, sdkIntModuleParam, observabilityDataModuleParam, contextModuleParam, metricLoggerCollectorModuleParam, componentHealthModuleParam, sqliteFeatureFlagRepositoryModuleParam, clientLoggerDispatchersModuleParam, logProcessorModuleParam, logRepositoryModuleParam, sqlDelightBatchDispatcherModuleParam, sqlDelightCollectorModuleParam, sqlDelightCoroutineScopeModuleParam, traceLoggerCollectorModuleParam, coroutineSchedulerModuleParam, errorReporterModuleParam, httpClientBaseModuleParam, logLevelModuleParam, networkConnectivityModuleParam, sessionTokenRepositoryModuleParam, structuredEventLoggerModuleParam, uuidModuleParam);
      // Fourth pass: metric event pipeline, the terminal logger and logger factory, closing the
      // PosInfoFactory cycle, and the updater handoff client chain.
      initialize4(androidSqlDelightModuleParam, appInfoModuleParam, applicationInfoModuleParam, appsOnDevicesModuleParam, appsOnDevicesHandoffClientModuleParam, buildValuesModuleParam, sdkIntModuleParam, observabilityDataModuleParam, contextModuleParam, metricLoggerCollectorModuleParam, componentHealthModuleParam, sqliteFeatureFlagRepositoryModuleParam, clientLoggerDispatchersModuleParam, logProcessorModuleParam, logRepositoryModuleParam, sqlDelightBatchDispatcherModuleParam, sqlDelightCollectorModuleParam, sqlDelightCoroutineScopeModuleParam, traceLoggerCollectorModuleParam, coroutineSchedulerModuleParam, errorReporterModuleParam, httpClientBaseModuleParam, logLevelModuleParam, networkConnectivityModuleParam, sessionTokenRepositoryModuleParam, structuredEventLoggerModuleParam, uuidModuleParam);
      // Fifth pass: the apps-on-devices controller plus component health and observability-data
      // pipelines that only getLogInitializer reaches.
      initialize5(androidSqlDelightModuleParam, appInfoModuleParam, applicationInfoModuleParam, appsOnDevicesModuleParam, appsOnDevicesHandoffClientModuleParam, buildValuesModuleParam, sdkIntModuleParam, observabilityDataModuleParam, contextModuleParam, metricLoggerCollectorModuleParam, componentHealthModuleParam, sqliteFeatureFlagRepositoryModuleParam, clientLoggerDispatchersModuleParam, logProcessorModuleParam, logRepositoryModuleParam, sqlDelightBatchDispatcherModuleParam, sqlDelightCollectorModuleParam, sqlDelightCoroutineScopeModuleParam, traceLoggerCollectorModuleParam, coroutineSchedulerModuleParam, errorReporterModuleParam, httpClientBaseModuleParam, logLevelModuleParam, networkConnectivityModuleParam, sessionTokenRepositoryModuleParam, structuredEventLoggerModuleParam, uuidModuleParam);
    }

    /**
     * Wires bindings that depend only on the supplied modules or on each other within this pass;
     * every line stores a provider, nothing is instantiated yet.
     */
    private void initialize(final AndroidSqlDelightModule androidSqlDelightModuleParam,
        final AppInfoModule appInfoModuleParam,
        final ApplicationInfoModule applicationInfoModuleParam,
        final AppsOnDevicesModule appsOnDevicesModuleParam,
        final AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModuleParam,
        final BuildValuesModule buildValuesModuleParam, final SdkIntModule sdkIntModuleParam,
        final ObservabilityDataModule observabilityDataModuleParam,
        final ContextModule contextModuleParam,
        final MetricLoggerCollectorModule metricLoggerCollectorModuleParam,
        final ComponentHealthModule componentHealthModuleParam,
        final SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModuleParam,
        final ClientLoggerDispatchersModule clientLoggerDispatchersModuleParam,
        final LogProcessorModule logProcessorModuleParam,
        final LogRepositoryModule logRepositoryModuleParam,
        final SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModuleParam,
        final SqlDelightCollectorModule sqlDelightCollectorModuleParam,
        final SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModuleParam,
        final TraceLoggerCollectorModule traceLoggerCollectorModuleParam,
        final CoroutineSchedulerModule coroutineSchedulerModuleParam,
        final ErrorReporterModule errorReporterModuleParam,
        final HttpClientBaseModule httpClientBaseModuleParam,
        final LogLevelModule logLevelModuleParam,
        final NetworkConnectivityModule networkConnectivityModuleParam,
        final SessionTokenRepositoryModule sessionTokenRepositoryModuleParam,
        final StructuredEventLoggerModule structuredEventLoggerModuleParam,
        final UuidModule uuidModuleParam) {
      // DoubleCheck memoises with locking, so concurrent first calls still yield one Context;
      // SingleCheck, used on the next lines, caches too but may run its factory more than once
      // under a race.
      this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
      // The shared-preferences UUID store reads the cached Context, so it must follow the Context
      // provider assignment.
      this.provideDeviceUuidSharedPrefsProvider$common_publishProvider = SingleCheck.provider(AppInfoModule_ProvideDeviceUuidSharedPrefsProvider$common_publishFactory.create(appInfoModuleParam, provideContextProvider));
      // Hardware manufacturer factory and the manufacturer it yields are both cached per component
      // and feed the build values and device UUID bindings.
      this.provideHardwareManufacturerFactory$device_releaseProvider = SingleCheck.provider(BuildValuesModule_ProvideHardwareManufacturerFactory$device_releaseFactory.create(buildValuesModuleParam));
      this.provideHardwareManufacturer$device_releaseProvider = SingleCheck.provider(BuildValuesModule_ProvideHardwareManufacturer$device_releaseFactory.create(buildValuesModuleParam, provideHardwareManufacturerFactory$device_releaseProvider));
      this.provideSdkInt$device_releaseProvider = SingleCheck.provider(SdkIntModule_ProvideSdkInt$device_releaseFactory.create(sdkIntModuleParam));
      // BuildValuesFactory combines manufacturer and SDK level, and BuildValues on the next line
      // is derived from it; both are cached, so the device description is computed once.
      this.provideBuildValuesFactoryProvider = SingleCheck.provider(BuildValuesModule_ProvideBuildValuesFactoryFactory.create(buildValuesModuleParam, provideHardwareManufacturer$device_releaseProvider, provideSdkInt$device_releaseProvider));
      this.provideBuildValuesProvider = SingleCheck.provider(BuildValuesModule_ProvideBuildValuesFactory.create(buildValuesModuleParam, provideBuildValuesFactoryProvider));
      // Serial supplier is not wrapped, so each consumer that resolves it (the device UUID
      // provider and the base search indices) triggers a fresh call to the factory, though both of
      // those consumers are cached themselves.
      this.provideSerialSupplierProvider = DefaultSerialSupplierModule_ProvideSerialSupplierFactory.create(provideBuildValuesProvider);
      // Device UUID provider gets the IO dispatcher from a new factory instance each time, plus
      // manufacturer and serial supplier; caching through SingleCheck means it is assembled at
      // most once barring a race.
      this.provideDeviceUuidProvider$common_publishProvider = SingleCheck.provider(AppInfoModule_ProvideDeviceUuidProvider$common_publishFactory.create(appInfoModuleParam, provideDeviceUuidSharedPrefsProvider$common_publishProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), provideHardwareManufacturer$device_releaseProvider, provideSerialSupplierProvider));
      this.provideAppInfoParser$common_publishProvider = SingleCheck.provider(AppInfoModule_ProvideAppInfoParser$common_publishFactory.create(appInfoModuleParam, provideContextProvider));
      // SDK application information combines Context, device UUID, the app info parser and build
      // values, and the application information provider on the next line wraps it with
      // DoubleCheck.
      this.provideSdkApplicationInformationFactory$common_publishProvider = SingleCheck.provider(AppInfoModule_ProvideSdkApplicationInformationFactory$common_publishFactory.create(appInfoModuleParam, provideContextProvider, provideDeviceUuidProvider$common_publishProvider, provideAppInfoParser$common_publishProvider, provideBuildValuesProvider));
      this.provideApplicationInformationProvider$dagger_releaseProvider = DoubleCheck.provider(ApplicationInfoModule_ProvideApplicationInformationProvider$dagger_releaseFactory.create(applicationInfoModuleParam, provideSdkApplicationInformationFactory$common_publishProvider));
      // Log level provider is not cached; the terminal log writer on the next line is cached, so
      // it keeps whatever level provider it received when first built.
      this.provideLogLevelProvider = LogLevelModule_ProvideLogLevelProviderFactory.create(logLevelModuleParam);
      // The terminal log writer is the most shared object in the graph: almost every logging,
      // upload, collector and dispatcher binding takes it, always through this one cached
      // instance.
      this.provideTerminalLogWriterProvider = DoubleCheck.provider(LogWriterModule_ProvideTerminalLogWriterFactory.create(provideLogLevelProvider, LogWriterModule_ProvidePlatformLogWriterFactory.create()));
      this.provideDefaultLogRepositoryProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideDefaultLogRepositoryFactory.create());
      // Files directory is not cached and is re-derived from ContextModule at each resolution; the
      // file-backed collectors for traces, metrics and observability data each resolve it once.
      this.provideFilesDirectoryProvider = ContextModule_ProvideFilesDirectoryFactory.create(contextModuleParam);
      // SetFactory.builder(1, 0) reserves one single-element provider and no collection providers,
      // so the set holds exactly the terminal log exception listener; it is rebuilt on each get
      // but only read by the cached registry below.
      this.setOfLoggerExceptionListenerProvider = SetFactory.<LoggerExceptionListener>builder(1, 0).addProvider(LoggerExceptionListenerModule_ProvideTerminalLogExceptionListener$kmpcore_logging_terminal_wiringFactory.create()).build();
      this.provideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringProvider = DoubleCheck.provider(LoggerExceptionListenerModule_ProvideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringFactory.create(setOfLoggerExceptionListenerProvider));
      // SQLDelight driver factory and the RunDbOperation on the following lines both take the
      // cached Context; RunDbOperation additionally receives the debug flavour flag.
      this.provideSqlDelightDriverFactoryProvider = DoubleCheck.provider(AndroidSqlDelightModule_ProvideSqlDelightDriverFactoryFactory.create(androidSqlDelightModuleParam, provideContextProvider));
      this.providesDebugFlavorProvider = DoubleCheck.provider(AppsOnDevicesModule_ProvidesDebugFlavorFactory.create(appsOnDevicesModuleParam));
      this.provideRunDbOperationProvider = DoubleCheck.provider(AndroidSqlDelightModule_ProvideRunDbOperationFactory.create(androidSqlDelightModuleParam, provideContextProvider, providesDebugFlavorProvider));
      // One cached in-memory monitor-log repository is shared by the on-disk repository here and
      // by the log uploader in the second pass.
      this.provideInMemoryMonitorLogRepositoryProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideInMemoryMonitorLogRepositoryFactory.create());
      // The raw javax.inject.Provider cast lets the TerminalLogWriter provider fill a parameter
      // declared with another provider type; the unchecked conversion means a type mismatch would
      // show up only when the value is used, not at compile time.
      this.provideOnDiskMonitorLogRepositoryProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory.create(provideSqlDelightDriverFactoryProvider, (javax.inject.Provider) provideTerminalLogWriterProvider, provideRunDbOperationProvider, provideInMemoryMonitorLogRepositoryProvider));
      // No-op reader feature flags come from AppsOnDevicesModule and back both the monitor-log
      // feature flag repository here and the SQLite feature flag repository in the third pass.
      this.provideNoopReaderFeatureFlagsProvider = DoubleCheck.provider(AppsOnDevicesModule_ProvideNoopReaderFeatureFlagsFactory.create(appsOnDevicesModuleParam));
      this.provideMonitorLogSystemFeatureFlagRepositoryProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory.create(provideNoopReaderFeatureFlagsProvider));
    }

    /**
     * Builds the HTTP and cRPC layer and the monitor-log upload path; it relies on the application
     * information provider, log writer and repositories from the first pass.
     */
    private void initialize2(final AndroidSqlDelightModule androidSqlDelightModuleParam,
        final AppInfoModule appInfoModuleParam,
        final ApplicationInfoModule applicationInfoModuleParam,
        final AppsOnDevicesModule appsOnDevicesModuleParam,
        final AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModuleParam,
        final BuildValuesModule buildValuesModuleParam, final SdkIntModule sdkIntModuleParam,
        final ObservabilityDataModule observabilityDataModuleParam,
        final ContextModule contextModuleParam,
        final MetricLoggerCollectorModule metricLoggerCollectorModuleParam,
        final ComponentHealthModule componentHealthModuleParam,
        final SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModuleParam,
        final ClientLoggerDispatchersModule clientLoggerDispatchersModuleParam,
        final LogProcessorModule logProcessorModuleParam,
        final LogRepositoryModule logRepositoryModuleParam,
        final SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModuleParam,
        final SqlDelightCollectorModule sqlDelightCollectorModuleParam,
        final SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModuleParam,
        final TraceLoggerCollectorModule traceLoggerCollectorModuleParam,
        final CoroutineSchedulerModule coroutineSchedulerModuleParam,
        final ErrorReporterModule errorReporterModuleParam,
        final HttpClientBaseModule httpClientBaseModuleParam,
        final LogLevelModule logLevelModuleParam,
        final NetworkConnectivityModule networkConnectivityModuleParam,
        final SessionTokenRepositoryModule sessionTokenRepositoryModuleParam,
        final StructuredEventLoggerModule structuredEventLoggerModuleParam,
        final UuidModule uuidModuleParam) {
      // UUID generator is cached and reused by the monitor-log event factory and by all three
      // SQLDelight collectors.
      this.provideUuidGeneratorProvider = DoubleCheck.provider(UuidModule_ProvideUuidGeneratorFactory.create(uuidModuleParam));
      this.provideLogSystemEventFactoryProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory.create(provideUuidGeneratorProvider));
      this.provideCotsIncludedFlagProvider = AppsOnDevicesModule_ProvideCotsIncludedFlagFactory.create(appsOnDevicesModuleParam);
      this.provideOptionalEmptyEventListenerFactoryProvider = DoubleCheck.provider(AppsOnDevicesModule_ProvideOptionalEmptyEventListenerFactoryFactory.create(appsOnDevicesModuleParam));
      // Root certificates are cached, but the handshake certificates binding on the next line is
      // not, so each resolution builds handshake certificates again from the same roots; the
      // cached OkHttp provider resolves it once.
      this.provideRootCertificatesFactory$jvmcore_modules_httptlsProvider = DoubleCheck.provider(HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory.create());
      this.provideHandshakeCertificatesFactory$jvmcore_modules_httptlsProvider = HttpTlsModule_ProvideHandshakeCertificatesFactory$jvmcore_modules_httptlsFactory.create(provideRootCertificatesFactory$jvmcore_modules_httptlsProvider);
      // OkHttp client provider receives an empty set for its set-valued dependency, the Cots flag,
      // an optional event listener factory and the handshake certificates; it is cached, so one
      // client provider serves the whole component.
      this.provideOkHttpClientProvider = DoubleCheck.provider(HttpClientBaseModule_ProvideOkHttpClientProviderFactory.create(httpClientBaseModuleParam, SetFactory.empty(), provideCotsIncludedFlagProvider, provideOptionalEmptyEventListenerFactoryProvider, provideHandshakeCertificatesFactory$jvmcore_modules_httptlsProvider));
      this.provideProdEnvironmentProvider = DoubleCheck.provider(ProdEnvironmentModule_ProvideProdEnvironmentProviderFactory.create());
      // The service URL is derived from the production environment provider, which is cached just
      // above.
      this.provideServiceUrlProvider = LogModule_ProvideServiceUrlProviderFactory.create(provideProdEnvironmentProvider);
      this.provideLoggingCrpcRequestContextProviderFactoryProvider = AppsOnDevicesModule_ProvideLoggingCrpcRequestContextProviderFactoryFactory.create(appsOnDevicesModuleParam);
      // Placeholder only: calling get on it before the fourth pass attaches a delegate throws
      // IllegalStateException, which is why nothing is resolved during the initialize passes.
      this.providePosInfoFactoryProvider = new DelegateFactory<>();
      this.provideSessionTokenRepositoryProvider = DoubleCheck.provider(SessionTokenRepositoryModule_ProvideSessionTokenRepositoryFactory.create(sessionTokenRepositoryModuleParam));
      // RPC session token provider is not cached but reads the cached session token repository, so
      // every resolution sees the same repository state.
      this.provideRpcSessionTokenProvider$dagger_releaseProvider = LogModule_ProvideRpcSessionTokenProvider$dagger_releaseFactory.create(provideSessionTokenRepositoryProvider);
      this.provideDeviceInfoProvider = AppsOnDevicesModule_ProvideDeviceInfoProviderFactory.create(appsOnDevicesModuleParam);
      // The Plymouth context provider captures the still-empty PosInfoFactory placeholder along
      // with session token, application information, device info and a local IP address provider.
      this.providePlymouthCrpcRequestContextProvider = CrpcContextProviderModule_Companion_ProvidePlymouthCrpcRequestContextProviderFactory.create(provideRpcSessionTokenProvider$dagger_releaseProvider, provideApplicationInformationProvider$dagger_releaseProvider, provideDeviceInfoProvider, providePosInfoFactoryProvider, (javax.inject.Provider) ConnectivityModule_Companion_ProvideDefaultLocalIpAddressProviderFactory.create());
      // Logging request context provider also captures the placeholder, and wraps the Plymouth
      // provider from the previous line.
      this.provideLoggingRequestContextProvider = CrpcContextProviderModule_Companion_ProvideLoggingRequestContextProviderFactory.create(providePosInfoFactoryProvider, provideRpcSessionTokenProvider$dagger_releaseProvider, providePlymouthCrpcRequestContextProvider);
      // Combines the logging request context factory from AppsOnDevicesModule with the logging
      // request context provider into the context provider the cRPC client uses.
      this.provideLoggingCrpcRequestContextProvider = CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory.create(provideLoggingCrpcRequestContextProviderFactoryProvider, provideLoggingRequestContextProvider);
      this.provideAccountIdProvider = AppsOnDevicesModule_ProvideAccountIdProviderFactory.create(appsOnDevicesModuleParam);
      this.provideUserAgentProvider = ApplicationInfoModule_ProvideUserAgentProviderFactory.create(applicationInfoModuleParam, provideApplicationInformationProvider$dagger_releaseProvider);
      // Identifier headers interceptor is built from session token, account id and user agent;
      // SingleCheck caches it, so header values are fixed by whatever those providers return when
      // it is first resolved.
      this.identifierHeadersInterceptorProvider = SingleCheck.provider(IdentifierHeadersInterceptor_Factory.create(provideRpcSessionTokenProvider$dagger_releaseProvider, provideAccountIdProvider, provideUserAgentProvider));
      // The cached cRPC client joins HTTP client, service URL, request context, a failures
      // interceptor and the identifier headers; both logger APIs built from it share this one
      // client.
      this.provideCrpcClientProvider = DoubleCheck.provider(LogModule_ProvideCrpcClientFactory.create(provideOkHttpClientProvider, provideServiceUrlProvider, provideLoggingCrpcRequestContextProvider, LogModule_ProvideObservabilityClientFailuresInterceptorFactory.create(), identifierHeadersInterceptorProvider, (javax.inject.Provider) provideTerminalLogWriterProvider));
      this.provideKmpClientLoggerApiProvider = DoubleCheck.provider(LogModule_ProvideKmpClientLoggerApiFactory.create(provideCrpcClientProvider));
      // Two upload handlers, one for clientlogger ProxySpanPb and one for ObservabilityData, share
      // the KMP client logger API and the log writer.
      this.provideLogUploadProxySpanPbProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory.create(provideKmpClientLoggerApiProvider, (javax.inject.Provider) provideTerminalLogWriterProvider));
      this.provideLogUploadObservabilityDataProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory.create(provideKmpClientLoggerApiProvider, (javax.inject.Provider) provideTerminalLogWriterProvider));
      // Log uploader ties both upload handlers to the on-disk and in-memory monitor-log
      // repositories from the first pass, so uploads and storage operate on the same cached
      // repositories.
      this.provideLogUploaderProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideLogUploaderFactory.create((javax.inject.Provider) provideTerminalLogWriterProvider, provideLogUploadProxySpanPbProvider, provideLogUploadObservabilityDataProvider, provideOnDiskMonitorLogRepositoryProvider, provideInMemoryMonitorLogRepositoryProvider));
    }

    /**
     * Builds network availability, the monitor log system, and the trace and metric pipelines that
     * the default trace and metric loggers consume.
     */
    private void initialize3(final AndroidSqlDelightModule androidSqlDelightModuleParam,
        final AppInfoModule appInfoModuleParam,
        final ApplicationInfoModule applicationInfoModuleParam,
        final AppsOnDevicesModule appsOnDevicesModuleParam,
        final AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModuleParam,
        final BuildValuesModule buildValuesModuleParam, final SdkIntModule sdkIntModuleParam,
        final ObservabilityDataModule observabilityDataModuleParam,
        final ContextModule contextModuleParam,
        final MetricLoggerCollectorModule metricLoggerCollectorModuleParam,
        final ComponentHealthModule componentHealthModuleParam,
        final SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModuleParam,
        final ClientLoggerDispatchersModule clientLoggerDispatchersModuleParam,
        final LogProcessorModule logProcessorModuleParam,
        final LogRepositoryModule logRepositoryModuleParam,
        final SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModuleParam,
        final SqlDelightCollectorModule sqlDelightCollectorModuleParam,
        final SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModuleParam,
        final TraceLoggerCollectorModule traceLoggerCollectorModuleParam,
        final CoroutineSchedulerModule coroutineSchedulerModuleParam,
        final ErrorReporterModule errorReporterModuleParam,
        final HttpClientBaseModule httpClientBaseModuleParam,
        final LogLevelModule logLevelModuleParam,
        final NetworkConnectivityModule networkConnectivityModuleParam,
        final SessionTokenRepositoryModule sessionTokenRepositoryModuleParam,
        final StructuredEventLoggerModule structuredEventLoggerModuleParam,
        final UuidModule uuidModuleParam) {
      // Monitor log scope is cached and built on the IO dispatcher, so the monitor log system
      // keeps one scope for its work.
      this.provideMonitorLogScopeProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideMonitorLogScopeFactory.create(JvmSchedulersModule_ProvideIoDispatcherFactory.create()));
      this.provideConnectivityManagerProvider = SingleCheck.provider(SystemServiceModule_ProvideConnectivityManagerFactory.create(provideContextProvider));
      // NetworkConnectivityManager is not cached, but the DefaultNetworkConnectivityRepository on
      // the next line is, so the manager is created once per component through that repository.
      this.providesNetworkConnectivityManagerProvider = NetworkConnectivityModule_ProvidesNetworkConnectivityManagerFactory.create(networkConnectivityModuleParam, provideConnectivityManagerProvider);
      this.defaultNetworkConnectivityRepositoryProvider = DoubleCheck.provider(DefaultNetworkConnectivityRepository_Factory.create(providesNetworkConnectivityManagerProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create()));
      this.providesNetworkConnectivityRepositoryProvider = NetworkConnectivityModule_ProvidesNetworkConnectivityRepositoryFactory.create(networkConnectivityModuleParam, defaultNetworkConnectivityRepositoryProvider);
      // Availability chain: the repository yields a Boolean here, and the next line wraps it as an
      // IsNetworkAvailableProvider; the legacy dispatchers take the Boolean form and the
      // SQLDelight and observability dispatchers take the wrapper.
      this.providesIsNetworkAvailableProvider = NetworkConnectivityModule_ProvidesIsNetworkAvailableFactory.create(networkConnectivityModuleParam, providesNetworkConnectivityRepositoryProvider);
      this.provideIsNetworkAvailableProvider = NetworkConnectivityModule_ProvideIsNetworkAvailableProviderFactory.create(networkConnectivityModuleParam, providesIsNetworkAvailableProvider);
      // Monitor log system gathers a no-op factory, clock, on-disk repository, feature flags,
      // event factory, uploader, scope and network check; it is cached and passed to most
      // collectors, dispatchers and the log repository that follow.
      this.provideMonitorLogSystemProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideMonitorLogSystemFactory.create(MonitorLogSystemModule_NoOp_ProvideMonitorLogSystemFactoryFactory.create(), (javax.inject.Provider) TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory.create(), provideOnDiskMonitorLogRepositoryProvider, provideMonitorLogSystemFeatureFlagRepositoryProvider, provideLogSystemEventFactoryProvider, provideLogUploaderProvider, provideMonitorLogScopeProvider, provideIsNetworkAvailableProvider));
      // File-backed trace collector rooted at the files directory, reporting errors to the
      // exception listener registry and the monitor log system.
      this.provideCollectorProvider = DoubleCheck.provider(TraceLoggerCollectorModule_ProvideCollectorFactory.create(traceLoggerCollectorModuleParam, (javax.inject.Provider) provideTerminalLogWriterProvider, provideFilesDirectoryProvider, (javax.inject.Provider) provideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringProvider, provideMonitorLogSystemProvider));
      // Second API built on the same cached cRPC client; the trace and metric event dispatchers
      // use this one, while the SQLDelight and observability dispatchers use the KMP API.
      this.provideClientLoggerApiProvider = DoubleCheck.provider(LogModule_ProvideClientLoggerApiFactory.create(provideCrpcClientProvider));
      this.providesClientLoggerTraceDispatcherProvider = DoubleCheck.provider(TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory.create(provideClientLoggerApiProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), providesIsNetworkAvailableProvider, (javax.inject.Provider) provideTerminalLogWriterProvider, provideMonitorLogSystemProvider));
      // App scope and the scheduler on the next line are not cached, so each consumer that
      // resolves the scheduler receives whatever the module returns on that call; the
      // client-logger scheduler in the fifth pass is the cached variant.
      this.provideAppScopeProvider = JvmSchedulersModule_ProvideAppScopeFactory.create(JvmSchedulersModule_ProvideIoDispatcherFactory.create());
      this.provideSchedulerProvider = CoroutineSchedulerModule_ProvideSchedulerFactory.create(coroutineSchedulerModuleParam, provideAppScopeProvider, (javax.inject.Provider) provideTerminalLogWriterProvider);
      // Trace batch dispatcher pairs the file-backed collector with the client-logger trace
      // dispatcher.
      this.provideBatchDispatcherProvider = DoubleCheck.provider(ClientLoggerTraceLoggerBatchDispatcherModule_ProvideBatchDispatcherFactory.create(provideCollectorProvider, providesClientLoggerTraceDispatcherProvider, (javax.inject.Provider) provideSchedulerProvider, (javax.inject.Provider) provideTerminalLogWriterProvider));
      // Log repository on SQLDelight reuses the driver factory and RunDbOperation from the first
      // pass; all three SQLDelight collectors share this one cached repository.
      this.provideLogRepositoryProvider = DoubleCheck.provider(LogRepositoryModule_ProvideLogRepositoryFactory.create(logRepositoryModuleParam, provideSqlDelightDriverFactoryProvider, provideMonitorLogSystemProvider, (javax.inject.Provider) provideTerminalLogWriterProvider, provideRunDbOperationProvider));
      this.provideProxySpanPbProcessorProvider = DoubleCheck.provider(LogProcessorModule_ProvideProxySpanPbProcessorFactory.create(logProcessorModuleParam, (javax.inject.Provider) TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory.create()));
      // One cached collector scope on the IO dispatcher is shared by the three SQLDelight
      // collectors.
      this.provideLogCollectorScopeProvider = DoubleCheck.provider(SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory.create(sqlDelightCoroutineScopeModuleParam, JvmSchedulersModule_ProvideIoDispatcherFactory.create()));
      this.provideProxySpanPbCollectorProvider = DoubleCheck.provider(SqlDelightCollectorModule_ProvideProxySpanPbCollectorFactory.create(sqlDelightCollectorModuleParam, provideMonitorLogSystemProvider, provideLogRepositoryProvider, provideProxySpanPbProcessorProvider, provideUuidGeneratorProvider, (javax.inject.Provider) provideTerminalLogWriterProvider, provideLogCollectorScopeProvider));
      this.provideProxySpanPbDispatcherProvider = DoubleCheck.provider(ClientLoggerDispatchersModule_ProvideProxySpanPbDispatcherFactory.create(clientLoggerDispatchersModuleParam, provideKmpClientLoggerApiProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), provideIsNetworkAvailableProvider, provideMonitorLogSystemProvider));
      // Second trace path for the clientlogger ProxySpanPb type: SQLDelight collector and KMP-API
      // dispatcher joined under the non-cached scheduler.
      this.provideProxySpanPbBatchDispatcherProvider = DoubleCheck.provider(SqlDelightBatchDispatcherModule_ProvideProxySpanPbBatchDispatcherFactory.create(sqlDelightBatchDispatcherModuleParam, provideProxySpanPbCollectorProvider, provideProxySpanPbDispatcherProvider, (javax.inject.Provider) provideSchedulerProvider, (javax.inject.Provider) provideTerminalLogWriterProvider));
      // SQLite feature flag repository is not cached; each logger that resolves it builds one from
      // the default factory and the no-op reader flags.
      this.provideSqliteFeatureFlagRepositoryProvider = SqliteFeatureFlagRepositoryModule_ProvideSqliteFeatureFlagRepositoryFactory.create(sqliteFeatureFlagRepositoryModuleParam, SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory.create(), provideNoopReaderFeatureFlagsProvider);
      // Default trace logger receives both trace batch dispatchers, the gator-type one and the
      // SQLDelight one, plus a clock and the feature flag repository.
      this.defaultTraceLoggerProvider = DoubleCheck.provider(DefaultTraceLogger_Factory.create(provideBatchDispatcherProvider, provideProxySpanPbBatchDispatcherProvider, (javax.inject.Provider) TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory.create(), provideSqliteFeatureFlagRepositoryProvider));
      // Metric side mirrors the trace side: a file-backed collector here, the client-logger event
      // dispatcher next, and the metric batch dispatcher that joins them.
      this.provideCollectorProvider2 = DoubleCheck.provider(MetricLoggerCollectorModule_ProvideCollectorFactory.create(metricLoggerCollectorModuleParam, provideFilesDirectoryProvider, (javax.inject.Provider) provideTerminalLogWriterProvider, (javax.inject.Provider) provideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringProvider, provideMonitorLogSystemProvider));
      this.providesClientLoggerEventDispatcherProvider = DoubleCheck.provider(EventDispatcherModule_ProvidesClientLoggerEventDispatcherFactory.create(provideClientLoggerApiProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), providesIsNetworkAvailableProvider, (javax.inject.Provider) provideTerminalLogWriterProvider, provideMonitorLogSystemProvider));
      this.provideBatchDispatcherProvider2 = DoubleCheck.provider(ClientLoggerMetricLoggerBatchDispatcherModule_ProvideBatchDispatcherFactory.create(provideCollectorProvider2, providesClientLoggerEventDispatcherProvider, (javax.inject.Provider) provideSchedulerProvider, (javax.inject.Provider) provideTerminalLogWriterProvider));
    }

    /**
     * Completes the metric logger, builds the terminal logger and logger factory, closes the
     * PosInfoFactory cycle and wires the updater handoff client.
     */
    private void initialize4(final AndroidSqlDelightModule androidSqlDelightModuleParam,
        final AppInfoModule appInfoModuleParam,
        final ApplicationInfoModule applicationInfoModuleParam,
        final AppsOnDevicesModule appsOnDevicesModuleParam,
        final AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModuleParam,
        final BuildValuesModule buildValuesModuleParam, final SdkIntModule sdkIntModuleParam,
        final ObservabilityDataModule observabilityDataModuleParam,
        final ContextModule contextModuleParam,
        final MetricLoggerCollectorModule metricLoggerCollectorModuleParam,
        final ComponentHealthModule componentHealthModuleParam,
        final SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModuleParam,
        final ClientLoggerDispatchersModule clientLoggerDispatchersModuleParam,
        final LogProcessorModule logProcessorModuleParam,
        final LogRepositoryModule logRepositoryModuleParam,
        final SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModuleParam,
        final SqlDelightCollectorModule sqlDelightCollectorModuleParam,
        final SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModuleParam,
        final TraceLoggerCollectorModule traceLoggerCollectorModuleParam,
        final CoroutineSchedulerModule coroutineSchedulerModuleParam,
        final ErrorReporterModule errorReporterModuleParam,
        final HttpClientBaseModule httpClientBaseModuleParam,
        final LogLevelModule logLevelModuleParam,
        final NetworkConnectivityModule networkConnectivityModuleParam,
        final SessionTokenRepositoryModule sessionTokenRepositoryModuleParam,
        final StructuredEventLoggerModule structuredEventLoggerModuleParam,
        final UuidModule uuidModuleParam) {
      // SQLDelight metric event path for the clientlogger ProxyEventPb type, built the same way as
      // the span path in the third pass.
      this.provideProxyEventPbProcessorProvider = DoubleCheck.provider(LogProcessorModule_ProvideProxyEventPbProcessorFactory.create(logProcessorModuleParam, (javax.inject.Provider) TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory.create()));
      this.provideProxyEventPbCollectorProvider = DoubleCheck.provider(SqlDelightCollectorModule_ProvideProxyEventPbCollectorFactory.create(sqlDelightCollectorModuleParam, provideMonitorLogSystemProvider, provideLogRepositoryProvider, provideProxyEventPbProcessorProvider, provideUuidGeneratorProvider, (javax.inject.Provider) provideTerminalLogWriterProvider, provideLogCollectorScopeProvider));
      this.provideProxyEventPbDispatcherProvider = DoubleCheck.provider(ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory.create(clientLoggerDispatchersModuleParam, provideKmpClientLoggerApiProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), provideIsNetworkAvailableProvider, provideMonitorLogSystemProvider));
      this.provideProxyEventPbBatchDispatcherProvider = DoubleCheck.provider(SqlDelightBatchDispatcherModule_ProvideProxyEventPbBatchDispatcherFactory.create(sqlDelightBatchDispatcherModuleParam, provideProxyEventPbCollectorProvider, provideProxyEventPbDispatcherProvider, (javax.inject.Provider) provideSchedulerProvider, (javax.inject.Provider) provideTerminalLogWriterProvider));
      // Default metric logger receives both metric batch dispatchers, a clock and the feature flag
      // repository, like the trace logger does.
      this.defaultMetricLoggerProvider = DoubleCheck.provider(DefaultMetricLogger_Factory.create(provideBatchDispatcherProvider2, provideProxyEventPbBatchDispatcherProvider, (javax.inject.Provider) TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory.create(), provideSqliteFeatureFlagRepositoryProvider));
      this.provideTraceManagerProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideTraceManagerFactory.create());
      this.provideGsonProvider = SingleCheck.provider(JvmCoreLogModule_ProvideGsonFactory.create());
      // Log operation factory and collector below both receive the default trace and metric
      // loggers and the Gson instance; Gson is cached through SingleCheck.
      this.provideLogOperationFactoryProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideLogOperationFactoryFactory.create((javax.inject.Provider) defaultTraceLoggerProvider, (javax.inject.Provider) defaultMetricLoggerProvider, provideTraceManagerProvider, provideGsonProvider));
      this.provideLogOperationCollectorProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideLogOperationCollectorFactory.create((javax.inject.Provider) defaultTraceLoggerProvider, (javax.inject.Provider) defaultMetricLoggerProvider, provideGsonProvider));
      this.provideApplicationTraceHelperProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideApplicationTraceHelperFactory.create());
      // Terminal logger combines log writer, default log repository, clock, log operation factory
      // and collector, and the application trace helper.
      this.provideTerminalLoggerProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideTerminalLoggerFactory.create((javax.inject.Provider) provideTerminalLogWriterProvider, provideDefaultLogRepositoryProvider, (javax.inject.Provider) TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory.create(), provideLogOperationFactoryProvider, provideLogOperationCollectorProvider, provideApplicationTraceHelperProvider));
      this.provideDefaultLoggerFactory$kmpcore_logging_terminal_wiringProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideDefaultLoggerFactory$kmpcore_logging_terminal_wiringFactory.create((javax.inject.Provider) provideTerminalLogWriterProvider, provideTerminalLoggerProvider));
      this.providesTerminalSdkLoggerFactoryProvider = DoubleCheck.provider(AppsOnDevicesModule_ProvidesTerminalSdkLoggerFactoryProviderFactory.create(appsOnDevicesModuleParam));
      this.provideLoggerFactoryProvider = DoubleCheck.provider(LogModule_ProvideLoggerFactoryProviderFactory.create(providesTerminalSdkLoggerFactoryProvider));
      // Final LoggerFactory combines the default logger factory with the provider built from the
      // SDK logger factory provider that AppsOnDevicesModule supplies.
      this.provideLoggerFactory$kmpcore_logging_terminal_wiringProvider = DoubleCheck.provider(JvmCoreLogModule_ProvideLoggerFactory$kmpcore_logging_terminal_wiringFactory.create(provideDefaultLoggerFactory$kmpcore_logging_terminal_wiringProvider, provideLoggerFactoryProvider));
      // Closes the cycle: PosInfoFactory needs the LoggerFactory, which reaches back through
      // terminal logger, trace logger, batch dispatcher, client logger API, cRPC client and
      // logging request context to PosInfoFactory; setDelegate throws if called twice on the same
      // placeholder.
      DelegateFactory.setDelegate(providePosInfoFactoryProvider, DoubleCheck.provider(ApplicationInfoModule_ProvidePosInfoFactoryFactory.create(applicationInfoModuleParam, provideApplicationInformationProvider$dagger_releaseProvider, provideLoggerFactory$kmpcore_logging_terminal_wiringProvider)));
      // Remote reader request context reads PosInfoFactory through the now-filled placeholder and
      // feeds the updater wire client.
      this.provideRemoteReaderCrpcRequestContextProvider = DoubleCheck.provider(CrpcContextProviderModule_Companion_ProvideRemoteReaderCrpcRequestContextProviderFactory.create(providePosInfoFactoryProvider, (javax.inject.Provider) ConnectivityModule_Companion_ProvideDefaultLocalIpAddressProviderFactory.create()));
      this.provideCrpcRequestContextProvider = AppsOnDevicesHandoffClientModule_ProvideCrpcRequestContextProviderFactory.create(appsOnDevicesHandoffClientModuleParam, provideRemoteReaderCrpcRequestContextProvider);
      // Connection listener and AIDL service connection are cached, so the wire client and updater
      // share one connection object.
      this.provideAidlConnectionListener$handoffclient_publishProvider = DoubleCheck.provider(AppsOnDevicesHandoffClientModule_ProvideAidlConnectionListener$handoffclient_publishFactory.create(appsOnDevicesHandoffClientModuleParam, provideLoggerFactory$kmpcore_logging_terminal_wiringProvider));
      this.provideUpdaterAidlServiceConnectionProvider = DoubleCheck.provider(AppsOnDevicesHandoffClientModule_ProvideUpdaterAidlServiceConnectionFactory.create(appsOnDevicesHandoffClientModuleParam, provideAidlConnectionListener$handoffclient_publishProvider, provideLoggerFactory$kmpcore_logging_terminal_wiringProvider));
      // Updater wire client combines Context, request context, the service connection and the
      // logger factory.
      this.provideUpdaterAidlWireClientProvider = DoubleCheck.provider(AppsOnDevicesHandoffClientModule_ProvideUpdaterAidlWireClientFactory.create(appsOnDevicesHandoffClientModuleParam, provideContextProvider, provideCrpcRequestContextProvider, provideUpdaterAidlServiceConnectionProvider, provideLoggerFactory$kmpcore_logging_terminal_wiringProvider));
      this.provideUpdaterServer$handoffclient_publishProvider = SingleCheck.provider(AppsOnDevicesHandoffClientModule_ProvideUpdaterServer$handoffclient_publishFactory.create(appsOnDevicesHandoffClientModuleParam, provideContextProvider));
      // Updater RPC client joins the wire client with the updater server binding, which is cached
      // through SingleCheck.
      this.provideUpdaterRpcClient$handoffclient_publishProvider = DoubleCheck.provider(AppsOnDevicesHandoffClientModule_ProvideUpdaterRpcClient$handoffclient_publishFactory.create(appsOnDevicesHandoffClientModuleParam, provideUpdaterAidlWireClientProvider, provideUpdaterServer$handoffclient_publishProvider));
      // Updater controller binding itself is not cached; the apps-on-devices controller in the
      // fifth pass is cached, so through that getter it is still built only once.
      this.provideAppsOnDevicesUpdaterController$handoffclient_publishProvider = AppsOnDevicesHandoffClientModule_ProvideAppsOnDevicesUpdaterController$handoffclient_publishFactory.create(appsOnDevicesHandoffClientModuleParam, provideUpdaterRpcClient$handoffclient_publishProvider, provideUpdaterServer$handoffclient_publishProvider, provideLoggerFactory$kmpcore_logging_terminal_wiringProvider);
      this.provideErrorReporterProvider = DoubleCheck.provider(ErrorReporterModule_ProvideErrorReporterFactory.create(errorReporterModuleParam, provideContextProvider));
    }

    /**
     * Builds the controller and the component health and observability-data pipelines, which are
     * reached only through getAppsOnDevicesController and getLogInitializer.
     */
    private void initialize5(final AndroidSqlDelightModule androidSqlDelightModuleParam,
        final AppInfoModule appInfoModuleParam,
        final ApplicationInfoModule applicationInfoModuleParam,
        final AppsOnDevicesModule appsOnDevicesModuleParam,
        final AppsOnDevicesHandoffClientModule appsOnDevicesHandoffClientModuleParam,
        final BuildValuesModule buildValuesModuleParam, final SdkIntModule sdkIntModuleParam,
        final ObservabilityDataModule observabilityDataModuleParam,
        final ContextModule contextModuleParam,
        final MetricLoggerCollectorModule metricLoggerCollectorModuleParam,
        final ComponentHealthModule componentHealthModuleParam,
        final SqliteFeatureFlagRepositoryModule sqliteFeatureFlagRepositoryModuleParam,
        final ClientLoggerDispatchersModule clientLoggerDispatchersModuleParam,
        final LogProcessorModule logProcessorModuleParam,
        final LogRepositoryModule logRepositoryModuleParam,
        final SqlDelightBatchDispatcherModule sqlDelightBatchDispatcherModuleParam,
        final SqlDelightCollectorModule sqlDelightCollectorModuleParam,
        final SqlDelightCoroutineScopeModule sqlDelightCoroutineScopeModuleParam,
        final TraceLoggerCollectorModule traceLoggerCollectorModuleParam,
        final CoroutineSchedulerModule coroutineSchedulerModuleParam,
        final ErrorReporterModule errorReporterModuleParam,
        final HttpClientBaseModule httpClientBaseModuleParam,
        final LogLevelModule logLevelModuleParam,
        final NetworkConnectivityModule networkConnectivityModuleParam,
        final SessionTokenRepositoryModule sessionTokenRepositoryModuleParam,
        final StructuredEventLoggerModule structuredEventLoggerModuleParam,
        final UuidModule uuidModuleParam) {
      // Controller combines the updater controller, logger factory and error reporter; resolving
      // it builds the updater chain, which through PosInfoFactory and the logger factory pulls in
      // the trace and metric stack as well.
      this.provideAppsOnDevicesControllerProvider = DoubleCheck.provider(AppsOnDevicesModule_ProvideAppsOnDevicesControllerFactory.create(appsOnDevicesModuleParam, provideAppsOnDevicesUpdaterController$handoffclient_publishProvider, provideLoggerFactory$kmpcore_logging_terminal_wiringProvider, provideErrorReporterProvider));
      // Component health logger reuses the metric batch dispatchers, so health events travel the
      // same pipelines as metrics.
      this.provideComponentHealthLoggerProvider = DoubleCheck.provider(ComponentHealthModule_ProvideComponentHealthLoggerFactory.create(componentHealthModuleParam, provideAppScopeProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), (javax.inject.Provider) TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory.create(), provideBatchDispatcherProvider2, provideProxyEventPbBatchDispatcherProvider, provideSqliteFeatureFlagRepositoryProvider));
      // Tape-style observability path: file-backed collector plus a KMP-API dispatcher, joined
      // under the cached client-logger scheduler.
      this.provideClientLoggerObservabilityDataCollectorProvider = DoubleCheck.provider(ObservabilityDataModule_ProvideClientLoggerObservabilityDataCollectorFactory.create(observabilityDataModuleParam, (javax.inject.Provider) provideTerminalLogWriterProvider, provideFilesDirectoryProvider, (javax.inject.Provider) provideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringProvider, provideMonitorLogSystemProvider));
      this.providesTapeObservabilityDataDispatcherProvider = DoubleCheck.provider(ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory.create(observabilityDataModuleParam, provideKmpClientLoggerApiProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), provideIsNetworkAvailableProvider, provideMonitorLogSystemProvider));
      this.provideClientLoggerSchedulerProvider = DoubleCheck.provider(CoroutineSchedulerModule_ProvideClientLoggerSchedulerFactory.create(coroutineSchedulerModuleParam, (javax.inject.Provider) provideTerminalLogWriterProvider, provideAppScopeProvider));
      this.provideBatchDispatcherProvider3 = DoubleCheck.provider(ObservabilityDataModule_ProvideBatchDispatcherFactory.create(observabilityDataModuleParam, (javax.inject.Provider) provideTerminalLogWriterProvider, provideClientLoggerObservabilityDataCollectorProvider, providesTapeObservabilityDataDispatcherProvider, provideClientLoggerSchedulerProvider));
      this.provideObservabilityDataProcessorProvider = DoubleCheck.provider(LogProcessorModule_ProvideObservabilityDataProcessorFactory.create(logProcessorModuleParam, (javax.inject.Provider) TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory.create()));
      // SQLDelight observability path shares the log repository, UUID generator and collector
      // scope with the span and event collectors.
      this.provideObservabilityDataCollectorProvider = DoubleCheck.provider(SqlDelightCollectorModule_ProvideObservabilityDataCollectorFactory.create(sqlDelightCollectorModuleParam, provideMonitorLogSystemProvider, provideLogRepositoryProvider, provideObservabilityDataProcessorProvider, provideUuidGeneratorProvider, (javax.inject.Provider) provideTerminalLogWriterProvider, provideLogCollectorScopeProvider));
      this.providesSqliteObservabilityDataDispatcherProvider = DoubleCheck.provider(ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory.create(observabilityDataModuleParam, provideKmpClientLoggerApiProvider, JvmSchedulersModule_ProvideIoDispatcherFactory.create(), provideIsNetworkAvailableProvider, provideMonitorLogSystemProvider));
      this.provideObservabilityDataBatchDispatcherProvider = DoubleCheck.provider(SqlDelightBatchDispatcherModule_ProvideObservabilityDataBatchDispatcherFactory.create(sqlDelightBatchDispatcherModuleParam, provideObservabilityDataCollectorProvider, providesSqliteObservabilityDataDispatcherProvider, (javax.inject.Provider) provideSchedulerProvider, (javax.inject.Provider) provideTerminalLogWriterProvider));
      // Base search indices derive from the serial supplier, whose values come from the build
      // values wired in the first pass.
      this.provideBaseSearchIndicesProvider = SingleCheck.provider(DeviceInfoModule_ProvideBaseSearchIndicesFactory.create(provideSerialSupplierProvider));
      // Structured event logger receives both observability batch dispatchers, a clock, the base
      // search indices and the feature flag repository.
      this.provideObservabilityDataStructuredEventLogger$jvmcore_modules_loggingProvider = DoubleCheck.provider(StructuredEventLoggerModule_ProvideObservabilityDataStructuredEventLogger$jvmcore_modules_loggingFactory.create(structuredEventLoggerModuleParam, provideBatchDispatcherProvider3, provideObservabilityDataBatchDispatcherProvider, (javax.inject.Provider) TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory.create(), provideBaseSearchIndicesProvider, provideSqliteFeatureFlagRepositoryProvider));
    }

    /**
     * Returns the cached controller; the first call triggers construction of the updater chain
     * and, through the logger factory, the trace and metric loggers and cRPC client.
     */
    @Override
    public AppsOnDevicesController getAppsOnDevicesController() {
      return provideAppsOnDevicesControllerProvider.get();
    }

    /**
     * Returns the cached DefaultMetricLogger, the same instance the log operation bindings and
     * getLogInitializer use.
     */
    @Override
    public MetricLogger getMetricLogger() {
      return defaultMetricLoggerProvider.get();
    }

    /**
     * Returns the cached DefaultTraceLogger, shared with the log operation bindings and
     * getLogInitializer.
     */
    @Override
    public TraceLogger getTraceLogger() {
      return defaultTraceLoggerProvider.get();
    }

    /**
     * Only path that resolves the component health logger and the structured event logger, so
     * their pipelines are built the first time this is called.
     */
    @Override
    public LogInitializer getLogInitializer() {
      // Calls the module method anew on every call, so two calls may yield two initializers, but
      // both are built from the same cached loggers and log writer.
      return JvmCoreLogModule_ProvideLogInitializerFactory.provideLogInitializer(defaultTraceLoggerProvider.get(), defaultMetricLoggerProvider.get(), provideComponentHealthLoggerProvider.get(), provideTerminalLoggerProvider.get(), provideTerminalLogWriterProvider.get(), provideObservabilityDataStructuredEventLogger$jvmcore_modules_loggingProvider.get());
    }
  }
}
