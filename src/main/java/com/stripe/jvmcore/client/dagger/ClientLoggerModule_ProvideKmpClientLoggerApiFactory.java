/*
 * Dagger factory that produces a KmpClientLoggerApi from ClientLoggerModule, given a provider of
 * CrpcClient. get() wraps that provider in DoubleCheck.lazy, so the module receives a Lazy that
 * creates the client only when first read and then reuses it. A null result from the module
 * throws.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.crpcclient.CrpcClient;
import com.stripe.crpcclient.api.KmpClientLoggerApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientLoggerModule_ProvideKmpClientLoggerApiFactory implements Factory<KmpClientLoggerApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ClientLoggerModule_ProvideKmpClientLoggerApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public KmpClientLoggerApi get() {
    // Each get() builds a new Lazy wrapper, so the client is reused only within the API object
    // built by that call.
    return provideKmpClientLoggerApi(DoubleCheck.lazy(crpcClientProvider));
  }

  public static ClientLoggerModule_ProvideKmpClientLoggerApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ClientLoggerModule_ProvideKmpClientLoggerApiFactory(crpcClientProvider);
  }

  public static KmpClientLoggerApi provideKmpClientLoggerApi(Lazy<CrpcClient> crpcClientProvider) {
    return Preconditions.checkNotNullFromProvides(ClientLoggerModule.INSTANCE.provideKmpClientLoggerApi(crpcClientProvider));
  }
}
