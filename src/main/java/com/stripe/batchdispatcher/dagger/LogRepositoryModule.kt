/*
 * Dagger module that binds the @SqlDelight-qualified LogRepository to a DefaultLogRepository built
 * from the graph's driver factory, monitor, log writer and database-operation runner.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.repository.DefaultLogRepository
import com.stripe.batchdispatcher.repository.LogRepository
import com.stripe.jvmcore.dagger.SqlDelight
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
public class LogRepositoryModule {
    @SqlDelight
    @Provides
    @Singleton
    public fun provideLogRepository(
        driverFactory: DriverFactory,
        monitorLogSystem: MonitorLogSystem,
        logWriter: LogWriter,
        runDbOperation: RunDbOperation,
    ): LogRepository {
        return DefaultLogRepository(driverFactory, monitorLogSystem, logWriter, runDbOperation)
    }
}
