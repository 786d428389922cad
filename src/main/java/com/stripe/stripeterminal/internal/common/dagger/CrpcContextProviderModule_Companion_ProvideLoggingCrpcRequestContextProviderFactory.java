/*
 * Yields a CrpcRequestContextProvider by combining a LoggingCrpcRequestContextProviderFactory and
 * a LoggingRequestContextProvider through the module companion's static
 * provideLoggingCrpcRequestContextProvider. Because the companion method is reached statically,
 * the factory holds no module instance, only the two dependency providers. get() resolves both and
 * passes them to the static method, which rejects a null result.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.crpcclient.CrpcRequestContextProvider;
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.crpc.LoggingRequestContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory implements Factory<CrpcRequestContextProvider> {
  private final Provider<LoggingCrpcRequestContextProviderFactory> factoryProvider;

  private final Provider<LoggingRequestContextProvider> loggingRequestContextProvider;

  public CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory(
      Provider<LoggingCrpcRequestContextProviderFactory> factoryProvider,
      Provider<LoggingRequestContextProvider> loggingRequestContextProvider) {
    this.factoryProvider = factoryProvider;
    this.loggingRequestContextProvider = loggingRequestContextProvider;
  }

  @Override
  public CrpcRequestContextProvider get() {
    // Both providers are called on every get(), in argument order: the factory provider first,
    // then the logging request context provider.
    return provideLoggingCrpcRequestContextProvider(factoryProvider.get(), loggingRequestContextProvider.get());
  }

  public static CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory create(
      Provider<LoggingCrpcRequestContextProviderFactory> factoryProvider,
      Provider<LoggingRequestContextProvider> loggingRequestContextProvider) {
    return new CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory(factoryProvider, loggingRequestContextProvider);
  }

  public static CrpcRequestContextProvider provideLoggingCrpcRequestContextProvider(
      LoggingCrpcRequestContextProviderFactory factory,
      LoggingRequestContextProvider loggingRequestContextProvider) {
    // Going through CrpcContextProviderModule.Companion means no CrpcContextProviderModule object
    // has to exist. A null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CrpcContextProviderModule.Companion.provideLoggingCrpcRequestContextProvider(factory, loggingRequestContextProvider));
  }
}
