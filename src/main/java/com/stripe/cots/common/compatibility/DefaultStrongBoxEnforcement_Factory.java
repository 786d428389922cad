/*
 * Dagger factory that builds DefaultStrongBoxEnforcement from a BuildValues provider: create wraps
 * the provider, and each get call pulls a BuildValues from it and passes it to newInstance, which
 * calls the constructor directly.
 */
package com.stripe.cots.common.compatibility;

import com.stripe.core.device.BuildValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultStrongBoxEnforcement_Factory implements Factory<DefaultStrongBoxEnforcement> {
  /**
   * Read on each get call rather than at construction, so the provider's own scoping decides
   * whether built instances share one BuildValues.
   */
  private final Provider<BuildValues> buildValuesProvider;

  public DefaultStrongBoxEnforcement_Factory(Provider<BuildValues> buildValuesProvider) {
    this.buildValuesProvider = buildValuesProvider;
  }

  @Override
  public DefaultStrongBoxEnforcement get() {
    return newInstance(buildValuesProvider.get());
  }

  public static DefaultStrongBoxEnforcement_Factory create(
      Provider<BuildValues> buildValuesProvider) {
    return new DefaultStrongBoxEnforcement_Factory(buildValuesProvider);
  }

  /**
   * Static path that bypasses the provider, for callers that already hold a BuildValues.
   */
  public static DefaultStrongBoxEnforcement newInstance(BuildValues buildValues) {
    return new DefaultStrongBoxEnforcement(buildValues);
  }
}
