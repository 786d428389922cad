/*
 * Declares the Dagger component for the default SDK dependencies. Dagger generates an
 * implementation that fills each Dependencies accessor from the listed modules, and
 * @Singleton-scoped bindings are shared for the life of one component. It can only be built
 * through Factory.create.
 */
package com.stripe.stripeterminal.dagger

import android.content.Context
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule
import com.stripe.core.device.dagger.BuildValuesModule
import com.stripe.core.device.dagger.DefaultSerialSupplierModule
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule
import com.stripe.stripeterminal.log.LogLevel
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        BuildValuesModule::class,
        DefaultLoggingModule::class,
        DefaultMaskedPanExtractorModule::class,
        DefaultSerialSupplierModule::class,
        LoggingCrpcRequestContextProviderFactoryModule::class,
        MonitorLogSystemModule.Default::class,
        NoEmbeddedAdapterModule::class,
        NoPaymentMethodSpecsModule::class,
        SdkLocationServicesValidatorModule::class,
        SqliteFeatureFlagRepositoryModule.Default::class,
    ],
)
@Singleton
internal interface DefaultSdkDependenciesComponent : Dependencies {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance @ForApplication androidContext: Context,
            @BindsInstance logLevel: LogLevel,
        ): DefaultSdkDependenciesComponent
    }
}
