/*
 * Supplies a KmpClientLoggerApi built by LogModule.INSTANCE.provideKmpClientLoggerApi from a
 * lazily resolved CrpcClient, and null-checks the module's return value.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.crpcclient.CrpcClient;
import com.stripe.crpcclient.api.KmpClientLoggerApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogModule_ProvideKmpClientLoggerApiFactory implements Factory<KmpClientLoggerApi> {
    private final Provider<CrpcClient> crpcClientProvider;

    public LogModule_ProvideKmpClientLoggerApiFactory(Provider<CrpcClient> crpcClientProvider) {
        this.crpcClientProvider = crpcClientProvider;
    }

    @Override
    public KmpClientLoggerApi get() {
        // Wrapping the provider with DoubleCheck.lazy means no CrpcClient is created while the
        // logger API is built. The module decides if and when to call Lazy.get(), and the Lazy
        // then caches that one CrpcClient.
        return provideKmpClientLoggerApi(DoubleCheck.lazy(crpcClientProvider));
    }

    public static LogModule_ProvideKmpClientLoggerApiFactory create(
            Provider<CrpcClient> crpcClientProvider) {
        return new LogModule_ProvideKmpClientLoggerApiFactory(crpcClientProvider);
    }

    public static KmpClientLoggerApi provideKmpClientLoggerApi(
            Lazy<CrpcClient> crpcClientLazy) {
        return Preconditions.checkNotNullFromProvides(
                LogModule.INSTANCE.provideKmpClientLoggerApi(crpcClientLazy));
    }
}
