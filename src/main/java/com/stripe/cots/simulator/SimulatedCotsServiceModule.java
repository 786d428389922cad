/*
 * Supplies the simulator's CotsService and installation UUID string to Dagger. Both provider
 * methods pack their inputs into an args array and pass it, with runtime values such as thread
 * count, process ids, CPU time or uptime and a pair of constants, to dispatch. Dispatch evaluates
 * an integer expression and hands the same args array to createRequestHandler or
 * createInstallationUuid, so each caller's array layout must match what the chosen target reads.
 * The static counters are rewritten by each target and are shared by every call.
 */
package com.stripe.cots.simulator;

import android.content.Context;
import android.os.SystemClock;

import com.stripe.cots.aidlservice.CotsService;
import com.stripe.jvmcore.dagger.InstallationUuid;

import dagger.Provides;

import java.util.Random;
import java.util.UUID;

import javax.inject.Singleton;

@dagger.Module
public final class SimulatedCotsServiceModule {

  /* Counters updated by the arithmetic in the methods below. */
  private static int roundState = 1;
  private static int seedState = 1;
  private static int baseState;
  /**
   * Passed as args[0] by the request handler factory's provideFromModule, in place of a
   * Dagger-managed module instance.
   */
  public static final SimulatedCotsServiceModule INSTANCE = new SimulatedCotsServiceModule();
  private static int initState;

  static {
    int sum = seedState + 82;
    int mixedSum = ~sum + (sum << 1);
    initState = mixedSum % 128;
    int parity = mixedSum % 2;
  }

  /* Selects the target through an arithmetic predicate over the arguments. */
  public static Object dispatch(int a, int b, int c, int d, int e, int f, Object[] args) {
    int notB = ~b;
    int notF = ~f;
    int majority = ~(notB | notF) | ~(notB | c) | ~(notF | c);
    int notC = ~c;
    int partial = ~(notC | b) | ~(notF | b);
    int allSet = ~(notF | (notB | notC));
    int linear = c + b + a + -2109949842 * e + 2078889904 * d;
    int square = linear * linear;
    int mixed = c * -573803825 + 196542130 + b * -573802789 + majority * -518 + partial * 518 + allSet * 518
        + a * -573803307 + e * -843101306 + d * -1524517520 + square * 458489856;
    // Java int multiplication wraps on overflow, so every product here is taken modulo 2^32; any
    // result other than exactly 1 selects the request handler, and 1 selects the UUID string.
    if (-1963971821 * c + 932184064 + 61854959 * b + 1134570258 * majority + partial * -1134570258
        + -1134570258 * allSet + 1196425216 * a + 610271232 * e + 922746880 * d + 671350784 * square
        + mixed * mixed * 64749568 != 1) {
      return createRequestHandler(args);
    }
    return createInstallationUuid(args);
  }

  /**
   * Instances can only be made inside this class, as INSTANCE is.
   */
  private SimulatedCotsServiceModule() {}

  /**
   * Reads only args[0]; the returned value is the string form of a new random UUID, so each call
   * that gets past the parity check yields a different string.
   */
  private static Object createInstallationUuid(Object[] args) {
    SimulatedCotsServiceModule module = (SimulatedCotsServiceModule) args[0];
    int zero = 2 % 2;
    int state = baseState;
    int doubled = (state ^ 0x31 | state & 0x31) << 1;
    int negated = -(~state & 0x31 | state & ~0x31);
    int sum = ((doubled | negated) << 1) - (negated ^ doubled);
    // Java % keeps the dividend's sign, so a negative sum leaves roundState between -127 and 0.
    roundState = sum % 128;
    int parity = sum % 2;
    UUID uuid = UUID.randomUUID();
    if (parity == 0) {
      uuid.toString();
      throw null;
    }
    return uuid.toString();
  }

  /**
   * Expects args as {module, context, serialNumber}, the order built by provideCotsService and by
   * the factory's provideFromModule.
   */
  private static Object createRequestHandler(Object[] args) {
    SimulatedCotsServiceModule module = (SimulatedCotsServiceModule) args[0];
    Context context = (Context) args[1];
    String serialNumber = (String) args[2];
    int zero = 2 % 2;
    CotsService service = (CotsService) new SimulatedCotsServiceRequestHandler(context, serialNumber);
    int state = baseState;
    // With baseState at its default 0 this is 0 + 66 - 1 = 65, which is odd, so roundState becomes
    // 65 and the handler is returned.
    int sum = (state & 0x42) + (state | 0x42) - 1;
    roundState = sum % 128;
    if (sum % 2 == 0) {
      throw null;
    }
    return service;
  }

  @Provides
  public final CotsService provideCotsService(final Context context,
      @InstallationUuid final String serialNumber) {
    // Order must stay module, context, serial number, matching the casts in createRequestHandler.
    Object[] args = {this, context, serialNumber};
    int nextInt = new Random().nextInt();
    int activeCount = Thread.activeCount();
    int cpuTime = (int) android.os.Process.getElapsedCpuTime();
    return (CotsService) dispatch(activeCount, 1588506059, -1588506059, android.os.Process.myUid(), cpuTime,
        nextInt, args);
  }

  /**
   * Singleton scope means the component calls this at most once; the string then reaches
   * provideCotsService as serialNumber through the InstallationUuid qualifier.
   */
  @InstallationUuid
  @Provides
  @Singleton
  public final String provideInstallationUuid() {
    Object[] args = {this};
    int uptime = (int) SystemClock.uptimeMillis();
    int activeCount = Thread.activeCount();
    int startUptime = (int) android.os.Process.getStartUptimeMillis();
    return (String) dispatch(activeCount, 388466975, -388466974,
        (int) android.os.Process.getStartElapsedRealtime(), startUptime, uptime, args);
  }
}
