/*
 * Supplies a SqlDelight DriverFactory to Dagger. get() resolves the Context provider and passes
 * the result to the held module's provideSqlDelightDriverFactory through a static helper that
 * fails on a null return. Nothing is cached, so every get() yields whatever the module returns for
 * a freshly resolved Context.
 */
package com.stripe.core.sqldelight.dagger;

import android.content.Context;

import com.stripe.sqldelight.DriverFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidSqlDelightModule_ProvideSqlDelightDriverFactoryFactory implements Factory<DriverFactory> {
  private final AndroidSqlDelightModule module;

  private final Provider<Context> contextProvider;

  public AndroidSqlDelightModule_ProvideSqlDelightDriverFactoryFactory(
      AndroidSqlDelightModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverFactory get() {
    return provideSqlDelightDriverFactory(module, contextProvider.get());
  }

  public static AndroidSqlDelightModule_ProvideSqlDelightDriverFactoryFactory create(
      AndroidSqlDelightModule module, Provider<Context> contextProvider) {
    return new AndroidSqlDelightModule_ProvideSqlDelightDriverFactoryFactory(module, contextProvider);
  }

  /**
   * Static, so it can be called without a factory instance; the null check throws
   * NullPointerException if the module returns null.
   */
  public static DriverFactory provideSqlDelightDriverFactory(AndroidSqlDelightModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSqlDelightDriverFactory(context));
  }
}
