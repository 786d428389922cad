/*
 * Turns the injected I/O CoroutineDispatcher into the CoroutineScope used for monitor log work by
 * delegating to the module. get() resolves the dispatcher on every call and keeps no scope, so
 * each call returns whatever the module produces anew.
 */
package com.stripe.monitorlogsystem.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * A {@link dagger.internal.Factory} for {@link CoroutineScope}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorLogSystemModule_ProvideMonitorLogScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MonitorLogSystemModule_ProvideMonitorLogScopeFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideMonitorLogScope(ioDispatcherProvider.get());
  }

  public static MonitorLogSystemModule_ProvideMonitorLogScopeFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MonitorLogSystemModule_ProvideMonitorLogScopeFactory(ioDispatcherProvider);
  }

  public static CoroutineScope provideMonitorLogScope(CoroutineDispatcher ioDispatcher) {
    // Throws NullPointerException if the module returns null instead of a scope.
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.INSTANCE.provideMonitorLogScope(ioDispatcher));
  }
}
