/*
 * Dagger factory that hands out the ReactiveConfigurationListener built by the singleton
 * ReaderConfigurationModule. The factory has no dependencies, so create() returns one shared
 * factory from a lazily loaded holder class. get() forwards to the static provide method, which
 * throws if the module returns null.
 */
package com.stripe.hardware.reactive.dagger;

import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory implements Factory<ReactiveConfigurationListener> {
  @Override
  public ReactiveConfigurationListener get() {
    return provideReactiveConfigurationListener$kmpcore_hardware_reactive_wiring();
  }

  public static ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory create() {
    return ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory.InstanceHolder.INSTANCE;
  }

  /**
   * Can be called without a factory instance. Each call asks the module again, so whether callers
   * share one listener is up to the module.
   */
  public static ReactiveConfigurationListener provideReactiveConfigurationListener$kmpcore_hardware_reactive_wiring() {
    return Preconditions.checkNotNullFromProvides(ReaderConfigurationModule.INSTANCE.provideReactiveConfigurationListener$kmpcore_hardware_reactive_wiring());
  }

  private static final class InstanceHolder {
    private static final ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory INSTANCE = new ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory();
  }
}
