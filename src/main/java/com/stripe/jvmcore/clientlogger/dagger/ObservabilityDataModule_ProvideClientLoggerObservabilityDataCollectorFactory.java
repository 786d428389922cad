/*
 * Dagger factory that builds the Collector for ObservabilityData through an
 * ObservabilityDataModule instance supplied at construction. It keeps that module instance and
 * passes it to the static provide method, which calls the module's method on it. On get(), the log
 * writer, exception listener and monitor log system are resolved right away, while the files
 * directory is wrapped in a DoubleCheck Lazy.
 */
package com.stripe.jvmcore.clientlogger.dagger;

import com.stripe.batchdispatcher.Collector;
import com.stripe.loggingmodels.LoggerExceptionListener;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ObservabilityDataModule_ProvideClientLoggerObservabilityDataCollectorFactory implements Factory<Collector<ObservabilityData>> {
  /**
   * The module instance is fixed at construction, and every get() builds its collector through
   * this same object.
   */
  private final ObservabilityDataModule module;

  private final Provider<LogWriter> logWriterProvider;

  private final Provider<File> filesDirProvider;

  private final Provider<LoggerExceptionListener> loggerExceptionListenerProvider;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  public ObservabilityDataModule_ProvideClientLoggerObservabilityDataCollectorFactory(
      ObservabilityDataModule module, Provider<LogWriter> logWriterProvider,
      Provider<File> filesDirProvider,
      Provider<LoggerExceptionListener> loggerExceptionListenerProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    this.module = module;
    this.logWriterProvider = logWriterProvider;
    this.filesDirProvider = filesDirProvider;
    this.loggerExceptionListenerProvider = loggerExceptionListenerProvider;
    this.monitorLogSystemProvider = monitorLogSystemProvider;
  }

  @Override
  public Collector<ObservabilityData> get() {
    // The files directory provider is not read here. The collector gets a Lazy that calls the
    // provider once, on its first get(), and then keeps the File.
    return provideClientLoggerObservabilityDataCollector(module, logWriterProvider.get(), DoubleCheck.lazy(filesDirProvider), loggerExceptionListenerProvider.get(), monitorLogSystemProvider.get());
  }

  public static ObservabilityDataModule_ProvideClientLoggerObservabilityDataCollectorFactory create(
      ObservabilityDataModule module, Provider<LogWriter> logWriterProvider,
      Provider<File> filesDirProvider,
      Provider<LoggerExceptionListener> loggerExceptionListenerProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new ObservabilityDataModule_ProvideClientLoggerObservabilityDataCollectorFactory(module, logWriterProvider, filesDirProvider, loggerExceptionListenerProvider, monitorLogSystemProvider);
  }

  /**
   * instance must be non-null because the module method is invoked on it. A null collector from
   * the module throws.
   */
  public static Collector<ObservabilityData> provideClientLoggerObservabilityDataCollector(
      ObservabilityDataModule instance, LogWriter logWriter, Lazy<File> filesDir,
      LoggerExceptionListener loggerExceptionListener, MonitorLogSystem monitorLogSystem) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientLoggerObservabilityDataCollector(logWriter, filesDir, loggerExceptionListener, monitorLogSystem));
  }
}
