/*
 * Supplies a DefaultClock to the Dagger graph by calling the companion provider method in
 * TimeModule. The factory holds no state, so create always hands out one shared instance.
 */
package com.stripe.time.dagger;

import com.stripe.time.DefaultClock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory implements Factory<DefaultClock> {
  @Override
  public DefaultClock get() {
    return provideDefaultClock$kmpcore_time_wiring();
  }

  public static TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultClock provideDefaultClock$kmpcore_time_wiring() {
    // Throws NullPointerException if the module method returns null, so get never injects a null
    // clock.
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.provideDefaultClock$kmpcore_time_wiring());
  }

  private static final class InstanceHolder {
    private static final TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory INSTANCE = new TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory();
  }
}
