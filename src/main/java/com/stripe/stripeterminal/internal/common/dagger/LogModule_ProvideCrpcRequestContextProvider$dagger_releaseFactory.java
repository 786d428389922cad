/*
 * Provides the CrpcRequestContextProvider binding from a PlymouthRequestContextProvider via
 * LogModule.INSTANCE.provideCrpcRequestContextProvider$dagger_release, null-checking the result.
 * It produces the same CrpcRequestContextProvider type as the companion-based logging factory but
 * takes a different input type.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.crpcclient.CrpcRequestContextProvider;
import com.stripe.stripeterminal.internal.common.crpc.PlymouthRequestContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogModule_ProvideCrpcRequestContextProvider$dagger_releaseFactory implements Factory<CrpcRequestContextProvider> {
  private final Provider<PlymouthRequestContextProvider> requestContextProvider;

  public LogModule_ProvideCrpcRequestContextProvider$dagger_releaseFactory(
      Provider<PlymouthRequestContextProvider> requestContextProvider) {
    this.requestContextProvider = requestContextProvider;
  }

  @Override
  public CrpcRequestContextProvider get() {
    // The PlymouthRequestContextProvider is obtained fresh from its provider on each get() and
    // passed on unchanged.
    return provideCrpcRequestContextProvider$dagger_release(requestContextProvider.get());
  }

  public static LogModule_ProvideCrpcRequestContextProvider$dagger_releaseFactory create(
      Provider<PlymouthRequestContextProvider> requestContextProvider) {
    return new LogModule_ProvideCrpcRequestContextProvider$dagger_releaseFactory(requestContextProvider);
  }

  public static CrpcRequestContextProvider provideCrpcRequestContextProvider$dagger_release(
      PlymouthRequestContextProvider requestContextProvider) {
    // A null from the module throws a NullPointerException instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideCrpcRequestContextProvider$dagger_release(requestContextProvider));
  }
}
