/*
 * Adapts ConnectivityModule's network-availability method to Dagger's Factory interface. get()
 * hands the injected Boolean provider to the static provide method, which calls the module
 * singleton and rejects a null result. Each get() asks the module again, and nothing is cached
 * here.
 */
package com.stripe.core.connectivity.dagger;

import com.stripe.network.IsNetworkAvailableProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityModule_ProvideIsNetworkAvailableProviderFactory implements Factory<IsNetworkAvailableProvider> {
  private final Provider<Boolean> isNetworkAvailableProvider;

  public ConnectivityModule_ProvideIsNetworkAvailableProviderFactory(
      Provider<Boolean> isNetworkAvailableProvider) {
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
  }

  @Override
  public IsNetworkAvailableProvider get() {
    // The Boolean provider is passed through unresolved, so no network state is read at this
    // point; the module receives the provider object itself.
    return provideIsNetworkAvailableProvider(isNetworkAvailableProvider);
  }

  public static ConnectivityModule_ProvideIsNetworkAvailableProviderFactory create(
      Provider<Boolean> isNetworkAvailableProvider) {
    return new ConnectivityModule_ProvideIsNetworkAvailableProviderFactory(isNetworkAvailableProvider);
  }

  public static IsNetworkAvailableProvider provideIsNetworkAvailableProvider(
      Provider<Boolean> isNetworkAvailableProvider) {
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.provideIsNetworkAvailableProvider(isNetworkAvailableProvider));
  }
}
