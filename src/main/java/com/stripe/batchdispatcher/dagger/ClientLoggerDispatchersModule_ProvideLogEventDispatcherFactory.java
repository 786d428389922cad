/*
 * Dagger factory that produces a Dispatcher of LogEvent from ClientLoggerDispatchersModule.
 * Construction only stores the module and four providers. get() resolves the I/O
 * CoroutineDispatcher, the network-availability check and the MonitorLogSystem, wraps the API
 * provider in a Lazy, and passes all of them to the static provideLogEventDispatcher. That static
 * method calls the module and rejects a null result through checkNotNullFromProvides.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.crpcclient.api.KmpClientLoggerApi;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.network.IsNetworkAvailableProvider;
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClientLoggerDispatchersModule_ProvideLogEventDispatcherFactory implements Factory<Dispatcher<LogEvent>> {
  /**
   * This provider is never read directly: get() wraps it with DoubleCheck.lazy, so the API is
   * created at most once per Lazy, on the Lazy's first get(), rather than when the dispatcher is
   * built.
   */
  private final Provider<KmpClientLoggerApi> apiProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider;

  private final ClientLoggerDispatchersModule module;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  public ClientLoggerDispatchersModule_ProvideLogEventDispatcherFactory(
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
  public Dispatcher<LogEvent> get() {
    // Nothing is cached here: each call makes a new Lazy and asks the other three providers again,
    // so every call returns a fresh dispatcher.
    return provideLogEventDispatcher(module, DoubleCheck.lazy(apiProvider), ioProvider.get(), isNetworkAvailableProvider.get(), monitorLogSystemProvider.get());
  }

  public static ClientLoggerDispatchersModule_ProvideLogEventDispatcherFactory create(
      ClientLoggerDispatchersModule module, Provider<KmpClientLoggerApi> apiProvider,
      Provider<CoroutineDispatcher> ioProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new ClientLoggerDispatchersModule_ProvideLogEventDispatcherFactory(module, apiProvider, ioProvider, isNetworkAvailableProvider, monitorLogSystemProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can be called without building a factory
   * instance.
   */
  public static Dispatcher<LogEvent> provideLogEventDispatcher(
      ClientLoggerDispatchersModule instance, Lazy<KmpClientLoggerApi> api,
      CoroutineDispatcher io, IsNetworkAvailableProvider isNetworkAvailableProvider,
      MonitorLogSystem monitorLogSystem) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogEventDispatcher(api, io, isNetworkAvailableProvider, monitorLogSystem));
  }
}
