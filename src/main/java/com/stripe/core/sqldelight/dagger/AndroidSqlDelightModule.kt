/*
 * Supplies the SQLDelight database dependencies to Dagger on Android. It provides one
 * DriverFactory built on the application Context and one RunDbOperation configured by the
 * debug-build flag.
 */
package com.stripe.core.sqldelight.dagger

import android.content.Context
import com.stripe.jvmcore.dagger.Debug
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.sqldelight.DefaultDriverFactory
import com.stripe.sqldelight.DefaultRunDbOperation
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Android specific module providing the [DriverFactory] and
 * [RunDbOperation]
 * dependencies
 */
@Module
class AndroidSqlDelightModule {
    /**
     * Singleton scope means every injection point in the component shares this one factory.
     */
    @Provides
    @Singleton
    fun provideSqlDelightDriverFactory(@ForApplication context: Context): DriverFactory {
        return DefaultDriverFactory(context)
    }

    @Provides
    @Singleton
    fun provideRunDbOperation(
        @ForApplication context: Context,
        @Debug isDebugBuild: Boolean
    ): RunDbOperation = DefaultRunDbOperation(isDebugBuild)
}
