/*
 * Produces a UserAgentProvider from an ApplicationInformationProvider through the module's
 * provideUserAgentProvider, with a null check on the result. Unlike a Lazy input, the dependency
 * is resolved eagerly on every get().
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.jvmcore.environment.UserAgentProvider;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationInfoModule_ProvideUserAgentProviderFactory implements Factory<UserAgentProvider> {
  private final ApplicationInfoModule module;

  private final Provider<ApplicationInformationProvider> applicationInformationProvider;

  public ApplicationInfoModule_ProvideUserAgentProviderFactory(
      ApplicationInfoModule module, Provider<ApplicationInformationProvider> applicationInformationProvider) {
    this.module = module;
    this.applicationInformationProvider = applicationInformationProvider;
  }

  @Override
  public UserAgentProvider get() {
    // Calling applicationInformationProvider.get() here obtains the application information
    // provider before the module method runs, once per get() call. Whether it is the same instance
    // each time depends on how that binding is scoped.
    return provideUserAgentProvider(module, applicationInformationProvider.get());
  }

  public static ApplicationInfoModule_ProvideUserAgentProviderFactory create(
      ApplicationInfoModule module, Provider<ApplicationInformationProvider> applicationInformationProvider) {
    return new ApplicationInfoModule_ProvideUserAgentProviderFactory(module, applicationInformationProvider);
  }

  public static UserAgentProvider provideUserAgentProvider(ApplicationInfoModule instance,
      ApplicationInformationProvider applicationInformationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentProvider(applicationInformationProvider));
  }
}
