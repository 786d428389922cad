/*
 * Builds the ApplicationInformationProvider by calling the module's
 * provideApplicationInformationProvider$dagger_release with a lazily resolved
 * SdkApplicationInformationFactory. get() wraps the stored provider in a fresh Lazy and hands it
 * to the static method, which checks the module's result for null. create() builds this factory
 * from the same two inputs as the constructor.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.stripeterminal.internal.common.appinfo.SdkApplicationInformationFactory;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationInfoModule_ProvideApplicationInformationProvider$dagger_releaseFactory implements Factory<ApplicationInformationProvider> {
  private final ApplicationInfoModule module;

  private final Provider<SdkApplicationInformationFactory> sdkApplicationInformationFactoryProvider;

  public ApplicationInfoModule_ProvideApplicationInformationProvider$dagger_releaseFactory(
      ApplicationInfoModule module,
      Provider<SdkApplicationInformationFactory> sdkApplicationInformationFactoryProvider) {
    this.module = module;
    this.sdkApplicationInformationFactoryProvider = sdkApplicationInformationFactoryProvider;
  }

  @Override
  public ApplicationInformationProvider get() {
    // DoubleCheck.lazy makes a new Lazy on each get() call, so the factory provider is not called
    // here. It is called at most once per returned Lazy, and only when the module calls
    // Lazy.get().
    return provideApplicationInformationProvider$dagger_release(module, DoubleCheck.lazy(sdkApplicationInformationFactoryProvider));
  }

  public static ApplicationInfoModule_ProvideApplicationInformationProvider$dagger_releaseFactory create(
      ApplicationInfoModule module,
      Provider<SdkApplicationInformationFactory> sdkApplicationInformationFactoryProvider) {
    return new ApplicationInfoModule_ProvideApplicationInformationProvider$dagger_releaseFactory(module, sdkApplicationInformationFactoryProvider);
  }

  public static ApplicationInformationProvider provideApplicationInformationProvider$dagger_release(
      ApplicationInfoModule instance,
      Lazy<SdkApplicationInformationFactory> sdkApplicationInformationFactoryProvider) {
    // A null from the module method raises a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationInformationProvider$dagger_release(sdkApplicationInformationFactoryProvider));
  }
}
