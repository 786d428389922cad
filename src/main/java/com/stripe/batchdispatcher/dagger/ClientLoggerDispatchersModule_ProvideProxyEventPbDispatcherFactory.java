/*
 * Supplies a Dispatcher of ProxyEventPb by delegating to ClientLoggerDispatchersModule. The
 * constructor and create only keep references to the module and the providers. When get() runs, it
 * pulls the CoroutineDispatcher for I/O, the IsNetworkAvailableProvider and the MonitorLogSystem,
 * hands the KmpClientLoggerApi over as a Lazy, and routes everything through
 * provideProxyEventPbDispatcher, which fails when the module returns null.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.crpcclient.api.KmpClientLoggerApi;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.network.IsNetworkAvailableProvider;
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory implements Factory<Dispatcher<ProxyEventPb>> {
  /**
   * This provider is passed on only through DoubleCheck.lazy, so building the dispatcher does not
   * by itself create the API; the Lazy creates it once, when first asked.
   */
  private final Provider<KmpClientLoggerApi> apiProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider;

  private final ClientLoggerDispatchersModule module;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  public ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory(
      ClientLoggerDispatchersModule module,
      Provider<KmpClientLoggerApi> apiProvider,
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
  public Dispatcher<ProxyEventPb> get() {
    // Every call builds a new dispatcher with a new Lazy and freshly requested dependencies,
    // because this class keeps no result between calls.
    return provideProxyEventPbDispatcher(module, DoubleCheck.lazy(apiProvider), ioProvider.get(), isNetworkAvailableProvider.get(), monitorLogSystemProvider.get());
  }

  public static ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory create(
      ClientLoggerDispatchersModule module, Provider<KmpClientLoggerApi> apiProvider,
      Provider<CoroutineDispatcher> ioProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory(module, apiProvider, ioProvider, isNetworkAvailableProvider, monitorLogSystemProvider);
  }

  /**
   * Static form for callers that already hold the dependencies; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static Dispatcher<ProxyEventPb> provideProxyEventPbDispatcher(
      ClientLoggerDispatchersModule instance, Lazy<KmpClientLoggerApi> api,
      CoroutineDispatcher io, IsNetworkAvailableProvider isNetworkAvailableProvider,
      MonitorLogSystem monitorLogSystem) {
    return Preconditions.checkNotNullFromProvides(instance.provideProxyEventPbDispatcher(api, io, isNetworkAvailableProvider, monitorLogSystem));
  }
}
