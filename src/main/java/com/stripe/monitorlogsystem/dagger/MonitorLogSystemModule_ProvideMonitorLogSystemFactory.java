/*
 * Supplies MonitorLogSystem by resolving only the MonitorLogSystemFactory up front and passing the
 * other seven dependencies to the module as unresolved Providers. The module therefore decides
 * when, and how often, the clock, on-disk repository, feature flag repository, event factory,
 * dispatcher, coroutine scope and network check are obtained; get() itself builds none of them.
 * Like the other factories here, it holds only providers and throws NullPointerException on a null
 * result. The static provideMonitorLogSystem lets a caller pass the factory and providers in
 * directly.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.monitorlogsystem.MonitorLogDispatcher;
import com.stripe.monitorlogsystem.MonitorLogEventFactory;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository;
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository;
import com.stripe.network.IsNetworkAvailableProvider;
import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * A {@link dagger.internal.Factory} for {@link MonitorLogSystem}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorLogSystemModule_ProvideMonitorLogSystemFactory implements Factory<MonitorLogSystem> {
  // Only this provider is resolved inside get(); every other field is forwarded as a Provider
  // object.
  private final Provider<MonitorLogSystemFactory> factoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider;

  private final Provider<MonitorLogSystemFeatureFlagRepository> monitorLogsystemFeatureFlagRepositoryProvider;

  private final Provider<MonitorLogEventFactory> logSystemEventFactoryProvider;

  private final Provider<MonitorLogDispatcher> logDispatcherProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider;

  public MonitorLogSystemModule_ProvideMonitorLogSystemFactory(
      Provider<MonitorLogSystemFactory> factoryProvider, Provider<Clock> clockProvider,
      Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      Provider<MonitorLogSystemFeatureFlagRepository> monitorLogsystemFeatureFlagRepositoryProvider,
      Provider<MonitorLogEventFactory> logSystemEventFactoryProvider,
      Provider<MonitorLogDispatcher> logDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider) {
    this.factoryProvider = factoryProvider;
    this.clockProvider = clockProvider;
    this.onDiskMonitorLogRepositoryProvider = onDiskMonitorLogRepositoryProvider;
    this.monitorLogsystemFeatureFlagRepositoryProvider = monitorLogsystemFeatureFlagRepositoryProvider;
    this.logSystemEventFactoryProvider = logSystemEventFactoryProvider;
    this.logDispatcherProvider = logDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
  }

  @Override
  public MonitorLogSystem get() {
    // Passing providers rather than their values keeps the construction of, say, the on-disk
    // repository or the dispatcher out of this call. Any cost or exception from building one of
    // them surfaces only where the module calls get() on it, not here.
    return provideMonitorLogSystem(factoryProvider.get(), clockProvider, onDiskMonitorLogRepositoryProvider, monitorLogsystemFeatureFlagRepositoryProvider, logSystemEventFactoryProvider, logDispatcherProvider, coroutineScopeProvider, isNetworkAvailableProvider);
  }

  public static MonitorLogSystemModule_ProvideMonitorLogSystemFactory create(
      Provider<MonitorLogSystemFactory> factoryProvider, Provider<Clock> clockProvider,
      Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      Provider<MonitorLogSystemFeatureFlagRepository> monitorLogsystemFeatureFlagRepositoryProvider,
      Provider<MonitorLogEventFactory> logSystemEventFactoryProvider,
      Provider<MonitorLogDispatcher> logDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider) {
    return new MonitorLogSystemModule_ProvideMonitorLogSystemFactory(factoryProvider, clockProvider, onDiskMonitorLogRepositoryProvider, monitorLogsystemFeatureFlagRepositoryProvider, logSystemEventFactoryProvider, logDispatcherProvider, coroutineScopeProvider, isNetworkAvailableProvider);
  }

  // Takes a ready MonitorLogSystemFactory but Providers for everything else, mirroring get().
  // Manual wiring or tests must wrap plain objects in Provider instances to call it.
  public static MonitorLogSystem provideMonitorLogSystem(MonitorLogSystemFactory factory,
      Provider<Clock> clockProvider,
      Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      Provider<MonitorLogSystemFeatureFlagRepository> monitorLogsystemFeatureFlagRepositoryProvider,
      Provider<MonitorLogEventFactory> logSystemEventFactoryProvider,
      Provider<MonitorLogDispatcher> logDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // MonitorLogSystem escapes.
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.INSTANCE.provideMonitorLogSystem(factory, clockProvider, onDiskMonitorLogRepositoryProvider, monitorLogsystemFeatureFlagRepositoryProvider, logSystemEventFactoryProvider, logDispatcherProvider, coroutineScopeProvider, isNetworkAvailableProvider));
  }
}
