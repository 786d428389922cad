/*
 * Builds the OnDiskMonitorLogRepository from a DriverFactory, a LogWriter, a RunDbOperation and an
 * InMemoryMonitorLogRepository. get() resolves all four providers in that order, calls the
 * module's provideOnDiskMonitorLogRepository, and throws NullPointerException if it returns null.
 * The factory keeps no repository, so each get() asks the module again. The in-memory repository
 * type is also an input of the dispatcher factory, which takes both repositories.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.InMemoryMonitorLogRepository;
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository;
import com.stripe.sqldelight.DriverFactory;
import com.stripe.sqldelight.RunDbOperation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link OnDiskMonitorLogRepository}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory implements Factory<OnDiskMonitorLogRepository> {
  private final Provider<DriverFactory> driverFactoryProvider;

  private final Provider<LogWriter> logWriterProvider;

  private final Provider<RunDbOperation> runDbOperationProvider;

  // The in-memory repository is handed to the on-disk one when it is built, so obtaining this
  // repository resolves an InMemoryMonitorLogRepository first.
  private final Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider;

  public MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory(
      Provider<DriverFactory> driverFactoryProvider, Provider<LogWriter> logWriterProvider,
      Provider<RunDbOperation> runDbOperationProvider,
      Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider) {
    this.driverFactoryProvider = driverFactoryProvider;
    this.logWriterProvider = logWriterProvider;
    this.runDbOperationProvider = runDbOperationProvider;
    this.inMemoryMonitorLogRepositoryProvider = inMemoryMonitorLogRepositoryProvider;
  }

  @Override
  public OnDiskMonitorLogRepository get() {
    // If resolving any provider throws, for example while creating the driver factory, the call
    // stops before the module runs.
    return provideOnDiskMonitorLogRepository(driverFactoryProvider.get(), logWriterProvider.get(), runDbOperationProvider.get(), inMemoryMonitorLogRepositoryProvider.get());
  }

  public static MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory create(
      Provider<DriverFactory> driverFactoryProvider, Provider<LogWriter> logWriterProvider,
      Provider<RunDbOperation> runDbOperationProvider,
      Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider) {
    return new MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory(driverFactoryProvider, logWriterProvider, runDbOperationProvider, inMemoryMonitorLogRepositoryProvider);
  }

  public static OnDiskMonitorLogRepository provideOnDiskMonitorLogRepository(
      DriverFactory driverFactory, LogWriter logWriter, RunDbOperation runDbOperation,
      InMemoryMonitorLogRepository inMemoryMonitorLogRepository) {
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.INSTANCE.provideOnDiskMonitorLogRepository(driverFactory, logWriter, runDbOperation, inMemoryMonitorLogRepository));
  }
}
