/*
 * Builds the Dagger wiring for the transaction layer. A single DefaultTransactionRepository is
 * built from a settings repository, a cancelable-operation listener and a logger factory, and is
 * scoped as a singleton. The nested Bindings then expose that same instance as
 * TransactionRepository and AccountIdRepository. They also alias CoreTransactionRepository to
 * TransactionRepository, so all three interfaces resolve to one shared object. SettingsModule is
 * included in the same graph.
 */
package com.stripe.transaction.dagger

import com.stripe.crpcclient.interfaces.AccountIdRepository
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.restclient.CoreTransactionRepository
import com.stripe.transaction.CancelableOperationEventListener
import com.stripe.transaction.DefaultTransactionRepository
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/*
 * Module to provide singleton instances of CoreTransactionRepository,
 * DefaultTransactionRepository, TransactionRepository, and SettingsRepository
 */
@Module(
    includes = [
        CoreTransactionModule.Bindings::class,
        SettingsModule::class
    ]
)
internal object CoreTransactionModule {

    @Module
    interface Bindings {
        /*
         * Bind CoreTransactionRepository to the TransactionRepository interface
         */
        @Binds
        fun bindCoreTransactionRepository(
            transactionRepository: TransactionRepository
        ): CoreTransactionRepository

        /*
         * Bind TransactionRepository to the DefaultTransactionRepository
         * singleton instance
         */
        @Binds
        fun bindTransactionRepository(
            transactionRepository: DefaultTransactionRepository
        ): TransactionRepository

        /*
         * Bind AccountIdRepository to the DefaultTransactionRepository
         * singleton instance
         */
        @Binds
        fun bindAccountIdProvider(
            transactionRepository: DefaultTransactionRepository
        ): AccountIdRepository
    }

    /*
     *  Return the singleton instance of DefaultTransactionRepository
     */
    @Provides
    @Singleton
    fun provideDefaultTransactionRepository(
        settingsRepository: SettingsRepository,
        cancelableOperationEventListener: CancelableOperationEventListener,
        loggerFactory: LoggerFactory
    ): DefaultTransactionRepository {
        // Built by hand here; @Singleton on this provider keeps it to one instance per component,
        // shared by every binding above.
        return DefaultTransactionRepository(
            settingsRepository,
            cancelableOperationEventListener,
            loggerFactory
        )
    }
}
