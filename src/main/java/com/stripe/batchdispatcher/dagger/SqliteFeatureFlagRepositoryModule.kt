/*
 * Dagger module that pulls in the batch-dispatcher modules and supplies a
 * SqliteFeatureFlagRepository by handing a Provider of ReaderFeatureFlags to whichever factory is
 * bound. The nested Default and NoOp modules each bind a different factory object, so a component
 * should install only one of them to avoid a duplicate binding.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.DefaultSqliteFeatureFlagRepositoryFactory
import com.stripe.batchdispatcher.NoopSqliteFeatureFlagRepositoryFactory
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory
import com.stripe.proto.model.config.ReaderFeatureFlags
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module(includes = [
    ClientLoggerDispatchersModule::class,
    LogProcessorModule::class,
    LogRepositoryModule::class,
    SqlDelightBatchDispatcherModule::class,
    SqlDelightCollectorModule::class,
    SqlDelightCoroutineScopeModule::class,
])
public class SqliteFeatureFlagRepositoryModule {
    @Provides
    public fun provideSqliteFeatureFlagRepository(
        factory: SqliteFeatureFlagRepositoryFactory,
        readerFeatureFlags: Provider<ReaderFeatureFlags>,
    ): SqliteFeatureFlagRepository {
        // The Provider is passed instead of a ReaderFeatureFlags value, which lets the factory's
        // repository fetch flags when it needs them rather than only at provision time.
        return factory.create(readerFeatureFlags)
    }

    @Module
    public object Default {
        @Provides
        public fun provideSqliteFeatureFlagRepositoryFactory(): SqliteFeatureFlagRepositoryFactory {
            return DefaultSqliteFeatureFlagRepositoryFactory
        }
    }

    @Module
    public object NoOp {
        @Provides
        public fun provideSqliteFeatureFlagRepositoryFactory(): SqliteFeatureFlagRepositoryFactory {
            return NoopSqliteFeatureFlagRepositoryFactory
        }
    }
}
