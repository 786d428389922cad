/*
 * Exposes an ApiLogPointInterceptor as a RestInterceptor by passing it through LogModule's
 * provideApiLogPointInterceptor, with the result null-checked. The module is reached through its
 * shared INSTANCE, so the factory keeps only the interceptor provider.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.jvmcore.logginginterceptors.ApiLogPointInterceptor;
import com.stripe.jvmcore.restclient.RestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogModule_ProvideApiLogPointInterceptorFactory implements Factory<RestInterceptor> {
  private final Provider<ApiLogPointInterceptor> apiLogPointInterceptorProvider;

  public LogModule_ProvideApiLogPointInterceptorFactory(
      Provider<ApiLogPointInterceptor> apiLogPointInterceptorProvider) {
    this.apiLogPointInterceptorProvider = apiLogPointInterceptorProvider;
  }

  @Override
  public RestInterceptor get() {
    // The interceptor provider is resolved on each get(), and the value goes straight into the
    // static method.
    return provideApiLogPointInterceptor(apiLogPointInterceptorProvider.get());
  }

  public static LogModule_ProvideApiLogPointInterceptorFactory create(
      Provider<ApiLogPointInterceptor> apiLogPointInterceptorProvider) {
    return new LogModule_ProvideApiLogPointInterceptorFactory(apiLogPointInterceptorProvider);
  }

  public static RestInterceptor provideApiLogPointInterceptor(
      ApiLogPointInterceptor apiLogPointInterceptor) {
    // Whatever the module returns is checked for null before it is handed out as a
    // RestInterceptor.
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideApiLogPointInterceptor(apiLogPointInterceptor));
  }
}
