/*
 * Exposes a CrpcLogPointInterceptor as a CustomCrpcInterceptor through
 * LogModule.INSTANCE.provideCrpcLogPointInterceptor. get() resolves the interceptor from its
 * provider each time and hands it to the static method, which throws a NullPointerException if the
 * module returns null.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.crpcclient.CustomCrpcInterceptor;
import com.stripe.stripeterminal.internal.common.crpc.CrpcLogPointInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogModule_ProvideCrpcLogPointInterceptorFactory implements Factory<CustomCrpcInterceptor> {
  /**
   * This is the only state; no LogModule field is needed because its INSTANCE is used statically.
   */
  private final Provider<CrpcLogPointInterceptor> crpcLogPointInterceptorProvider;

  public LogModule_ProvideCrpcLogPointInterceptorFactory(
      Provider<CrpcLogPointInterceptor> crpcLogPointInterceptorProvider) {
    this.crpcLogPointInterceptorProvider = crpcLogPointInterceptorProvider;
  }

  @Override
  public CustomCrpcInterceptor get() {
    return provideCrpcLogPointInterceptor(crpcLogPointInterceptorProvider.get());
  }

  /**
   * Builds the same object as the public constructor. The static provide method below lets callers
   * skip the factory when they already hold an interceptor.
   */
  public static LogModule_ProvideCrpcLogPointInterceptorFactory create(
      Provider<CrpcLogPointInterceptor> crpcLogPointInterceptorProvider) {
    return new LogModule_ProvideCrpcLogPointInterceptorFactory(crpcLogPointInterceptorProvider);
  }

  public static CustomCrpcInterceptor provideCrpcLogPointInterceptor(
      CrpcLogPointInterceptor crpcLogPointInterceptor) {
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideCrpcLogPointInterceptor(crpcLogPointInterceptor));
  }
}
