/*
 * Dagger factory for the simulator's CotsService. The static create, the static provideCotsService
 * and get (through createCotsService) all go through route, which evaluates an integer expression
 * over runtime values and a constant pair. When that expression equals 1 route builds a new
 * factory from args[0] and args[1] cast to Provider; otherwise provideFromModule reads them as a
 * Context and a String and delegates to SimulatedCotsServiceModule.dispatch. Callers therefore
 * pass either two providers or a context and a string, and the branch taken must agree with that
 * layout. The two static counters are shared by all instances and rewritten on every call.
 */
package com.stripe.cots.simulator;

import android.content.Context;
import android.os.SystemClock;

import com.stripe.cots.aidlservice.CotsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Random;

import javax.inject.Provider;

public final class SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory implements
    Factory {
  /* Counters updated by the arithmetic in the methods below. */
  private static int lastState;
  private static int nextState = 1;

  /**
   * Resolved anew on each createCotsService call, so the provider's scoping decides whether
   * contexts are reused.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the serial number string handed to the request handler.
   */
  private final Provider<String> stringProvider;

  /* Selects the target through an arithmetic predicate over the arguments. */
  public static Object route(int a, int b, int c, int d, int e, Object[] args, int f) {
    int notF = ~f;
    int notD = ~d;
    int partial = ~(~c | notD) | notF;
    int mixedTerm = ~(d | c) | ~(notF | notD);
    int noneSet = ~(notD | f | c);
    int linear = f + c + e + -194346734 * a + 9035316 * b;
    int square = linear * linear;
    int mixed = f * 1174986172 + 1294669563 + c * 1174986598 + partial * -213 + mixedTerm * 213 + noneSet * 213
        + e * 1174986385 + a * -1060063438 + b * 107475828 + square * 168099840;
    // Overflowing int products wrap modulo 2^32; any value but 1 routes to provideFromModule.
    if (-787818500 * f - 443744256 + -1492047866 * c + 352114683 * partial + mixedTerm * -352114683
        + -352114683 * noneSet + -1139933184 * e + 1190920192 * a + 1456996352 * b + -1774911488 * square
        + mixed * mixed * 40566784 != 1) {
      return provideFromModule(args);
    }
    Provider contextArg = (Provider) args[0];
    Provider stringArg = (Provider) args[1];
    int zero = 2 % 2;
    SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory factory =
        new SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory(contextArg, stringArg);
    int state = nextState;
    int flipped = state ^ 0x75;
    int doubled = (state & 0x75 | flipped) << 1;
    int negated = -flipped;
    int sum = (doubled & negated) + (doubled | negated);
    lastState = sum % 128;
    int parity = sum % 2;
    return factory;
  }

  public SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory(
      Provider<Context> contextProvider, Provider<String> stringProvider) {
    this.contextProvider = contextProvider;

    this.stringProvider = stringProvider;
  }

  /**
   * Resolves both providers first, then sends their values to route, which expects a context and a
   * string in that order.
   */
  public CotsService createCotsService() {
    int zero = 2 % 2;
    int state = lastState;
    int doubled = (state | 0x77) << 1;
    int negated = -(~state & 0x77 | state & ~0x77);
    int sum = (doubled & negated) + (negated | doubled);
    nextState = sum % 128;
    int parity = sum % 2;
    Object[] args = {contextProvider.get(), stringProvider.get()};
    int totalMemory = (int) Runtime.getRuntime().totalMemory();
    int threadId = (int) Thread.currentThread().getId();
    CotsService service = (CotsService) route((int) SystemClock.uptimeMillis(), android.os.Process.myTid(),
        751686615, totalMemory, threadId, args, -751686615);
    // lastState is bumped again after routing, so it reflects this call when get or
    // provideFromModule next read it.
    int after = nextState;
    int bumped = (after & 9) + (after | 9);
    lastState = bumped % 128;
    int bumpedParity = bumped % 2;
    return service;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int sum = -2 - ~(lastState + 62);
    nextState = sum % 128;
    if (sum % 2 == 0) {
      createCotsService();
      throw null;
    }
    return createCotsService();
  }

  /**
   * Repacks the two values behind SimulatedCotsServiceModule.INSTANCE to form the {module,
   * context, serialNumber} layout that dispatch's targets read.
   */
  private static Object provideFromModule(Object[] args) {
    Object[] moduleArgs = new Object[3];
    Context context = (Context) args[0];
    String serialNumber = (String) args[1];
    int zero = 2 % 2;
    int state = lastState;
    int flipped = state ^ 0x6d;
    int carried = -(-((state & 0x6d) << 1));
    int sum = ((flipped | carried) << 1) - (carried ^ flipped);
    nextState = sum % 128;
    int parity = sum % 2;
    moduleArgs[0] = SimulatedCotsServiceModule.INSTANCE;
    moduleArgs[1] = context;
    moduleArgs[2] = serialNumber;
    int nextInt = new Random().nextInt();
    int activeCount = Thread.activeCount();
    int cpuTime = (int) android.os.Process.getElapsedCpuTime();
    // checkNotNullFromProvides raises NullPointerException if dispatch yields null.
    CotsService service = Preconditions.checkNotNullFromProvides(
        (CotsService) SimulatedCotsServiceModule.dispatch(activeCount, 1588506059, -1588506059,
            android.os.Process.myUid(), cpuTime, nextInt, moduleArgs));
    // bumped is lastState + 11; an even value reaches an integer division by zero, which throws
    // ArithmeticException before the service is returned.
    int bumped = lastState + 11;
    nextState = bumped % 128;
    if (bumped % 2 == 0) {
      int crash = 13 / 0;
    }
    return service;
  }

  /**
   * Static path that takes a context and serial number directly, without providers.
   */
  public static CotsService
      provideCotsService(Context context, String serialNumber) {
    Object[] args = {context, serialNumber};
    int totalMemory = (int) Runtime.getRuntime().totalMemory();
    int threadId = (int) Thread.currentThread().getId();
    return (CotsService) route((int) SystemClock.uptimeMillis(), android.os.Process.myTid(), 751686615,
        totalMemory, threadId, args, -751686615);
  }

  /**
   * Packs the two providers, not their values, so route's factory branch can cast them back to
   * Provider.
   */
  public static SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory
      create(Provider<Context> contextProvider, Provider<String> stringProvider) {
    Object[] args = {contextProvider, stringProvider};
    int activeCount = Thread.activeCount();
    int cpuTime = (int) android.os.Process.getElapsedCpuTime();
    return (SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory) route(
        (int) android.os.Process.getStartUptimeMillis(), android.os.Process.myTid(), 901251842, activeCount,
        cpuTime, args, -901251841);
  }
}
