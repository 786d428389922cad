/*
 * A Dagger module that wires the forms integration pieces together. It builds a singleton health
 * logger typed to FormsDomain and StageScope from the shared HealthLoggerBuilder, and the
 * singleton FormsIntegrationLogger is made from that logger, so the two generic types must stay
 * identical for Dagger to match them. The transformers, the validator and the simulated reader
 * result maker are bound as Reusable. The result maker receives the validator bound just above it.
 */
package com.stripe.jvmcore.forms.dagger

import com.stripe.forms.DefaultSimulatedReaderResultMaker
import com.stripe.forms.SimulatedReaderResultMaker
import com.stripe.forms.validation.CollectInputsSdkParametersValidator
import com.stripe.forms.validation.DefaultCollectInputsSdkParametersValidator
import com.stripe.jvmcore.forms.logger.DefaultFormsIntegrationLogger
import com.stripe.forms.logger.FormsIntegrationLogger
import com.stripe.jvmcore.forms.transform.CollectInputsKmpModelTransformer
import com.stripe.jvmcore.forms.transform.CollectInputsParametersTransformer
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton

@Module
public object JvmFormsModule {
    /**
     * Being a singleton means every consumer shares one health logger for the forms stage metrics.
     */
    @Provides
    @Singleton
    internal fun provideFormsStageHealthMetrics(
        builder: HealthLoggerBuilder
    ): HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder> {
        return builder
            .DomainedBuilder(
                FormsDomain::class.java,
                FormsDomain.Builder::class.java
            ) {
                // The domain lambda stores the incoming StageScope on the FormsDomain builder,
                // while the empty ScopedBuilder lambda below adds no scope fields of its own.
                setStageScope(it)
            }
            .ScopedBuilder(
                StageScope::class.java,
                StageScope.Builder::class.java
            ) {
            }
            .build()
    }

    /**
     * Its parameter resolves to the HealthLogger bound above only because the four type arguments
     * match exactly.
     */
    @Provides
    @Singleton
    public fun provideFormsIntegrationLogger(
        stageHealthMetrics: HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>
    ): FormsIntegrationLogger {
        return DefaultFormsIntegrationLogger(
            formsStageHealthMetrics = stageHealthMetrics
        )
    }

    /**
     * Reusable lets Dagger cache and reuse the instance, but unlike Singleton it may create more
     * than one.
     */
    @Provides
    @Reusable
    public fun provideCollectInputsKmpModelTransformer(): CollectInputsKmpModelTransformer {
        return CollectInputsKmpModelTransformer()
    }

    @Provides
    @Reusable
    public fun provideCollectInputsParametersTransformer(): CollectInputsParametersTransformer {
        return CollectInputsParametersTransformer()
    }

    /**
     * Binds the interface to its default implementation; provideSimulatedReaderResultMaker injects
     * this binding.
     */
    @Provides
    @Reusable
    public fun provideCollectInputsSdkParametersValidator(): CollectInputsSdkParametersValidator {
        return DefaultCollectInputsSdkParametersValidator()
    }

    /**
     * The validator parameter is filled from the binding above, so changing that binding changes
     * the validator this result maker uses.
     */
    @Provides
    @Reusable
    public fun provideSimulatedReaderResultMaker(
        collectInputsSdkParametersValidator: CollectInputsSdkParametersValidator,
    ): SimulatedReaderResultMaker =
        DefaultSimulatedReaderResultMaker(
            collectInputsSdkParametersValidator = collectInputsSdkParametersValidator
        )
}
