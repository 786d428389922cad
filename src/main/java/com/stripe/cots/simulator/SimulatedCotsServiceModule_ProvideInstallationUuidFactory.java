/*
 * Supplies an installation UUID string and one shared factory object for dependency injection, and
 * routes both through the static dispatch method. getUuid, newUuid and createFactory pass a fixed
 * pair of integers into dispatch, together with per-call random, thread, memory or clock values.
 * dispatch evaluates an integer expression on these values and then does one of two things: it
 * returns the shared InstanceHolder instance, or it asks SimulatedCotsServiceModule.dispatch for a
 * string. The static counter and lastCounter fields are shared by every method, and each call
 * rewrites them with remainders of 128.
 */
package com.stripe.cots.simulator;

import android.os.SystemClock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Random;

public final class SimulatedCotsServiceModule_ProvideInstallationUuidFactory implements Factory {
  /**
   * Static state shared by all instances. Every write to these fields is a remainder of 128, so
   * once written they hold values between -127 and 127.
   */
  private static int counter = 1;

  private static int lastCounter;

  // Opaque arithmetic over the arguments picks either the shared factory instance or the
  // installation UUID string from SimulatedCotsServiceModule.
  public static Object dispatch(Object[] args, int i, int i2, int i3, int i4, int i5, int i6) {
    int i7 = ~i6;
    int i8 = (~i3) | i7;
    int i9 = (~((~i) | i7 | i3)) | (~(i8 | i)) | (~(i6 | i | i3));
    int i10 = ~i8;
    int i11 = (~(i3 | i6)) | (i | i10);
    int i12 = (~(i7 | i)) | i10;
    int i13 = i6 + i + i4 + (933655473 * i2) + ((-1037598838) * i5);
    int i14 = i13 * i13;
    int i15 = (i6 * (-727610197)) - 1081761860 + (i * (-727608285)) + (i9 * 956) + (i11 * (-956)) + (i12 * 956) + (i4 * (-727609241)) + (i2 * 1532828727) + (i5 * (-747900794)) + (i14 * 556466176);
    // Only when this sum, computed with wrapping int arithmetic, equals exactly 1 does dispatch
    // return the shared factory. Every other input falls through to the string branch below.
    if (((-1556109539) * i6) - 925892608 + (470833381 * i) + (i9 * (-1134012188)) + (1134012188 * i11) + ((-1134012188) * i12) + (1604845568 * i4) + ((-1691877376) * i2) + ((-393216000) * i5) + ((-1633878016) * i14) + (i15 * i15 * (-1911357440)) == 1) {
      return getInstance(args);
    }
    int i16 = 2 % 2;
    int i17 = counter;
    int i18 = i17 & 63;
    int i19 = (((i17 ^ 63) | i18) << 1) - ((i17 | 63) & (~i18));
    lastCounter = i19 % 128;
    int i20 = i19 % 2;
    // The module state goes into SimulatedCotsServiceModule.dispatch as a one-element array,
    // alongside the thread count and the process clock values read next.
    Object[] moduleArgs = {SimulatedCotsServiceModule.encodedState};
    int uptime = (int) SystemClock.uptimeMillis();
    int activeCount = Thread.activeCount();
    int startUptime = (int) android.os.Process.getStartUptimeMillis();
    // checkNotNullFromProvides throws if the module returns null, so no null string reaches the
    // callers that cast this result.
    String str = Preconditions.checkNotNullFromProvides((String) SimulatedCotsServiceModule.dispatch(activeCount, 388466975, -388466974, (int) android.os.Process.getStartElapsedRealtime(), startUptime, uptime, moduleArgs));
    int i21 = counter;
    int i22 = (((i21 ^ 51) | (i21 & 51)) << 1) - (((~i21) & 51) | (i21 & (-52)));
    lastCounter = i22 % 128;
    int i23 = i22 % 2;
    return str;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = counter;
    int i3 = ((i2 | 17) << 1) - ((i2 | 17) & (~(i2 & 17)));
    lastCounter = i3 % 128;
    if (i3 % 2 != 0) {
      getUuid();
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    // Nothing is cached here, so each get() runs getUuid, and through it dispatch, again.
    String uuid2 = getUuid();
    int i4 = counter;
    int i5 = ((i4 | 6) << 1) - (i4 ^ 6);
    int i6 = (~i5) + (i5 << 1);
    lastCounter = i6 % 128;
    if (i6 % 2 != 0) {
      int i7 = 88 / 0;
    }
    return uuid2;
  }

  /**
   * Passes a random value below 815050505, the JVM total memory truncated to int and the current
   * thread id into dispatch, then casts the result to String. newUuid makes the same call but
   * leaves counter untouched.
   */
  public String getUuid() {
    int i = 2 % 2;
    int i2 = counter;
    int i3 = (i2 & (~1)) | ((~i2) & 1);
    int i4 = (i2 & 1) << 1;
    int i5 = (i3 & i4) + (i4 | i3);
    lastCounter = i5 % 128;
    int i6 = i5 % 2;
    Object[] args = new Object[0];
    int nextInt = new Random().nextInt(815050505);
    int myTid = android.os.Process.myTid();
    String str = (String) dispatch(args, -1984988390, (int) Runtime.getRuntime().totalMemory(), nextInt, myTid, android.os.Process.myTid(), 1984988390);
    int i7 = lastCounter;
    int i8 = (i7 ^ 91) + ((i7 & 91) << 1);
    // This step writes counter itself. It derives counter from the lastCounter value that both
    // branches of dispatch set just before.
    counter = i8 % 128;
    int i9 = i8 % 2;
    return str;
  }

  /**
   * Returns the holder's single instance. The holder class loads on first use, so the factory is
   * created lazily and only once per class loader.
   */
  private static Object getInstance(Object[] args) {
    int i = 2 % 2;
    int i2 = counter;
    int i3 = i2 & 106;
    int i4 = (((i2 ^ 106) | i3) << 1) - ((i2 | 106) & (~i3));
    int i5 = i4 + (-1);
    lastCounter = i5 % 128;
    int i6 = i5 % 2;
    SimulatedCotsServiceModule_ProvideInstallationUuidFactory simulatedCotsServiceModule_ProvideInstallationUuidFactory = SimulatedCotsServiceModule_ProvideInstallationUuidFactory.InstanceHolder.INSTANCE;
    int i7 = counter;
    int i8 = i7 & 87;
    int i9 = (((i7 ^ 87) | i8) << 1) - ((i7 | 87) & (~i8));
    lastCounter = i9 % 128;
    if (i9 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return simulatedCotsServiceModule_ProvideInstallationUuidFactory;
  }

  public static String newUuid() {
    Object[] args = new Object[0];
    int nextInt = new Random().nextInt(815050505);
    int myTid = android.os.Process.myTid();
    return (String) dispatch(args, -1984988390, (int) Runtime.getRuntime().totalMemory(), nextInt, myTid, android.os.Process.myTid(), 1984988390);
  }

  /**
   * Casts the result of dispatch to the factory type, so a string result from these arguments
   * would raise ClassCastException.
   */
  public static SimulatedCotsServiceModule_ProvideInstallationUuidFactory createFactory() {
    Object[] args = new Object[0];
    int id = (int) Thread.currentThread().getId();
    int startElapsedRealtime = (int) android.os.Process.getStartElapsedRealtime();
    return (SimulatedCotsServiceModule_ProvideInstallationUuidFactory) dispatch(args, -1133714972, new Random().nextInt(), id, startElapsedRealtime, android.os.Process.myTid(), 1133714973);
  }

  /**
   * Holds the lazily created singleton. Its own counter and lastCounter are separate from the
   * outer class's fields with the same names.
   */
  static final class InstanceHolder {
    private static int lastCounter = 1;
    static final SimulatedCotsServiceModule_ProvideInstallationUuidFactory INSTANCE = new SimulatedCotsServiceModule_ProvideInstallationUuidFactory();
    private static int counter;

    static {
      // Runs once when the holder loads, after INSTANCE is assigned, because static initializers
      // run in textual order. With lastCounter at 1, i is 32 and counter becomes 32, so the branch
      // below is not taken.
      int i = lastCounter + 31;
      counter = i % 128;
      if (i % 2 != 0) {
        throw null;
      }
    }

    private InstanceHolder() {
    }
  }
}
