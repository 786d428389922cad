/*
 * Builds a RunDbOperation for Dagger by resolving a Context and a debug-build flag from their
 * providers and passing both to the held AndroidSqlDelightModule instance. Each get() resolves
 * both providers again and asks the module anew. The static method wraps the result in Dagger's
 * null check, which throws if the module returns null.
 */
package com.stripe.core.sqldelight.dagger;

import android.content.Context;

import com.stripe.sqldelight.RunDbOperation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidSqlDelightModule_ProvideRunDbOperationFactory implements Factory<RunDbOperation> {
  private final AndroidSqlDelightModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Boolean> isDebugBuildProvider;

  public AndroidSqlDelightModule_ProvideRunDbOperationFactory(AndroidSqlDelightModule module,
      Provider<Context> contextProvider, Provider<Boolean> isDebugBuildProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isDebugBuildProvider = isDebugBuildProvider;
  }

  @Override
  public RunDbOperation get() {
    // isDebugBuildProvider.get() yields a Boolean that is unboxed into the boolean parameter, so a
    // null from that provider throws NullPointerException here.
    return provideRunDbOperation(module, contextProvider.get(), isDebugBuildProvider.get());
  }

  public static AndroidSqlDelightModule_ProvideRunDbOperationFactory create(
      AndroidSqlDelightModule module, Provider<Context> contextProvider,
      Provider<Boolean> isDebugBuildProvider) {
    return new AndroidSqlDelightModule_ProvideRunDbOperationFactory(module, contextProvider, isDebugBuildProvider);
  }

  public static RunDbOperation provideRunDbOperation(AndroidSqlDelightModule instance,
      Context context, boolean isDebugBuild) {
    return Preconditions.checkNotNullFromProvides(instance.provideRunDbOperation(context, isDebugBuild));
  }
}
