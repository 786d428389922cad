/*
 * Dagger factory that builds the Dispatcher for ProxyEventPb client-logger events from
 * EventDispatcherModule. It stores five providers. On each get(), it resolves the IO coroutine
 * dispatcher, log writer and monitor log system immediately, wraps the API lazily and leaves the
 * network flag as a Provider. The static create and provide methods let generated components build
 * the factory or call the module directly.
 */
package com.stripe.jvmcore.clientlogger.dagger;

import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.proto.api.gator.ProxyEventPb;
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EventDispatcherModule_ProvidesClientLoggerEventDispatcherFactory implements Factory<Dispatcher<ProxyEventPb>> {
  private final Provider<ClientLoggerApi> apiProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<Boolean> isNetworkAvailableProvider;

  private final Provider<LogWriter> logWriterProvider;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  public EventDispatcherModule_ProvidesClientLoggerEventDispatcherFactory(
      Provider<ClientLoggerApi> apiProvider, Provider<CoroutineDispatcher> ioProvider,
      Provider<Boolean> isNetworkAvailableProvider, Provider<LogWriter> logWriterProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    this.apiProvider = apiProvider;
    this.ioProvider = ioProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.logWriterProvider = logWriterProvider;
    this.monitorLogSystemProvider = monitorLogSystemProvider;
  }

  @Override
  public Dispatcher<ProxyEventPb> get() {
    // The network availability Provider is passed on unresolved, so any read of the Boolean
    // happens inside the dispatcher rather than here. The API goes in as a fresh DoubleCheck Lazy,
    // which creates it at most once, on first use.
    return providesClientLoggerEventDispatcher(DoubleCheck.lazy(apiProvider), ioProvider.get(), isNetworkAvailableProvider, logWriterProvider.get(), monitorLogSystemProvider.get());
  }

  public static EventDispatcherModule_ProvidesClientLoggerEventDispatcherFactory create(
      Provider<ClientLoggerApi> apiProvider, Provider<CoroutineDispatcher> ioProvider,
      Provider<Boolean> isNetworkAvailableProvider, Provider<LogWriter> logWriterProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new EventDispatcherModule_ProvidesClientLoggerEventDispatcherFactory(apiProvider, ioProvider, isNetworkAvailableProvider, logWriterProvider, monitorLogSystemProvider);
  }

  public static Dispatcher<ProxyEventPb> providesClientLoggerEventDispatcher(
      Lazy<ClientLoggerApi> api, CoroutineDispatcher io,
      Provider<Boolean> isNetworkAvailableProvider, LogWriter logWriter,
      MonitorLogSystem monitorLogSystem) {
    // If the module returns null, checkNotNullFromProvides throws instead of handing a null
    // dispatcher to the graph.
    return Preconditions.checkNotNullFromProvides(EventDispatcherModule.INSTANCE.providesClientLoggerEventDispatcher(api, io, isNetworkAvailableProvider, logWriter, monitorLogSystem));
  }
}
