/*
 * Lists the objects the SDK reads from its dependency graph. DefaultSdkDependenciesComponent
 * extends this interface, so Dagger generates a provider for each property from that component's
 * modules.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory
import com.stripe.core.device.SerialSupplier
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository
import com.stripe.hardware.emv.MaskedPanExtractor
import com.stripe.loggingmodels.LogLevelProvider
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemFactory
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory
import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator

internal interface Dependencies {
    @get:EmbeddedAdapter
    val embeddedAdapter: Adapter?
    val locationServicesValidator: LocationServicesValidator
    val logLevelProvider: LogLevelProvider
    val loggerFactoryProvider: SdkLoggerFactoryProvider
    val loggingCrpcRequestContextProviderFactory: LoggingCrpcRequestContextProviderFactory
    val maskedPanExtractor: MaskedPanExtractor
    val monitorLogSystemFactory: MonitorLogSystemFactory
    val paymentMethodSpecsRepository: PaymentMethodSpecsRepository
    val serialSupplier: SerialSupplier
    val sqliteFeatureFlagRepositoryFactory: SqliteFeatureFlagRepositoryFactory
}
