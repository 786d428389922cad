/*
 * Supplies MonitorLogSystemFeatureFlagRepository by passing the ReaderFeatureFlags provider
 * itself, not its value, to the module. As a result, get() never reads the reader's flags; when
 * they are read is up to the module. A null result from the module throws NullPointerException.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository;
import com.stripe.proto.model.config.ReaderFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link MonitorLogSystemFeatureFlagRepository}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorLogSystemModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory implements Factory<MonitorLogSystemFeatureFlagRepository> {
  private final Provider<ReaderFeatureFlags> readerFeatureFlagsProvider;

  public MonitorLogSystemModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory(
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    this.readerFeatureFlagsProvider = readerFeatureFlagsProvider;
  }

  @Override
  public MonitorLogSystemFeatureFlagRepository get() {
    // Because the provider is forwarded unresolved, the flags are obtained only when the module or
    // the repository asks for them, not when this factory runs.
    return provideMonitorLogSystemFeatureFlagRepository(readerFeatureFlagsProvider);
  }

  public static MonitorLogSystemModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory create(
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    return new MonitorLogSystemModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory(readerFeatureFlagsProvider);
  }

  public static MonitorLogSystemFeatureFlagRepository provideMonitorLogSystemFeatureFlagRepository(
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.INSTANCE.provideMonitorLogSystemFeatureFlagRepository(readerFeatureFlagsProvider));
  }
}
