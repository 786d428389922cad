/*
 * Turns an SdkLoggerFactoryProvider into the LoggerFactoryProvider binding via
 * LogModule.INSTANCE.provideLoggerFactoryProvider, null-checking the result.
 * SdkLoggerFactoryProvider is used without an import, so it belongs to this same package.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.logging.terminal.log.LoggerFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogModule_ProvideLoggerFactoryProviderFactory implements Factory<LoggerFactoryProvider> {
  private final Provider<SdkLoggerFactoryProvider> sdkLoggerFactoryProvider;

  public LogModule_ProvideLoggerFactoryProviderFactory(
      Provider<SdkLoggerFactoryProvider> sdkLoggerFactoryProvider) {
    this.sdkLoggerFactoryProvider = sdkLoggerFactoryProvider;
  }

  @Override
  public LoggerFactoryProvider get() {
    // Resolves the SDK logger factory provider on every get() call and passes it straight to the
    // static method. Whether repeated calls share an instance depends on that binding's scope.
    return provideLoggerFactoryProvider(sdkLoggerFactoryProvider.get());
  }

  public static LogModule_ProvideLoggerFactoryProviderFactory create(
      Provider<SdkLoggerFactoryProvider> sdkLoggerFactoryProvider) {
    return new LogModule_ProvideLoggerFactoryProviderFactory(sdkLoggerFactoryProvider);
  }

  public static LoggerFactoryProvider provideLoggerFactoryProvider(
      SdkLoggerFactoryProvider sdkLoggerFactoryProvider) {
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideLoggerFactoryProvider(sdkLoggerFactoryProvider));
  }
}
