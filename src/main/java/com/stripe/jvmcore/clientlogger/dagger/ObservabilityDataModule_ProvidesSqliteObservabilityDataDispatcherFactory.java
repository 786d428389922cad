/*
 * Dagger factory that builds the Dispatcher for ObservabilityData through the
 * ObservabilityDataModule instance it holds. On each get(), it resolves the IO coroutine
 * dispatcher, the IsNetworkAvailableProvider object and the monitor log system at once. The
 * KmpClientLoggerApi is wrapped in a DoubleCheck Lazy, so it is created only if the dispatcher
 * reads it. create and the static provide method mirror the constructor and get() for generated
 * components.
 */
package com.stripe.jvmcore.clientlogger.dagger;

import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.crpcclient.api.KmpClientLoggerApi;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.network.IsNetworkAvailableProvider;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory implements Factory<Dispatcher<ObservabilityData>> {
  private final ObservabilityDataModule module;

  private final Provider<KmpClientLoggerApi> apiProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  /**
   * This supplies an IsNetworkAvailableProvider object rather than a Boolean Provider, and get()
   * resolves it once for each dispatcher built.
   */
  private final Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  public ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory(
      ObservabilityDataModule module, Provider<KmpClientLoggerApi> apiProvider,
      Provider<CoroutineDispatcher> ioProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.ioProvider = ioProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.monitorLogSystemProvider = monitorLogSystemProvider;
  }

  @Override
  public Dispatcher<ObservabilityData> get() {
    return providesSqliteObservabilityDataDispatcher(module, DoubleCheck.lazy(apiProvider), ioProvider.get(), isNetworkAvailableProvider.get(), monitorLogSystemProvider.get());
  }

  public static ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory create(
      ObservabilityDataModule module, Provider<KmpClientLoggerApi> apiProvider,
      Provider<CoroutineDispatcher> ioProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory(module, apiProvider, ioProvider, isNetworkAvailableProvider, monitorLogSystemProvider);
  }

  public static Dispatcher<ObservabilityData> providesSqliteObservabilityDataDispatcher(
      ObservabilityDataModule instance, Lazy<KmpClientLoggerApi> api, CoroutineDispatcher io,
      IsNetworkAvailableProvider isNetworkAvailableProvider, MonitorLogSystem monitorLogSystem) {
    // Calls the method on the passed module instance. A null dispatcher from the module throws
    // from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesSqliteObservabilityDataDispatcher(api, io, isNetworkAvailableProvider, monitorLogSystem));
  }
}
