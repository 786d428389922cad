/*
 * Provides the CancelableOperationEventListener binding from
 * NoopCancelableOperationEventListenerModule. The factory has no dependencies or state, so create
 * always returns one shared instance.
 */
package com.stripe.transaction.dagger;

import com.stripe.transaction.CancelableOperationEventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoopCancelableOperationEventListenerModule_ProvideCancelableOperationEventListenerFactory implements Factory<CancelableOperationEventListener> {
  @Override
  public CancelableOperationEventListener get() {
    return provideCancelableOperationEventListener();
  }

  public static NoopCancelableOperationEventListenerModule_ProvideCancelableOperationEventListenerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CancelableOperationEventListener provideCancelableOperationEventListener() {
    return Preconditions.checkNotNullFromProvides(NoopCancelableOperationEventListenerModule.INSTANCE.provideCancelableOperationEventListener());
  }

  /**
   * The JVM initializes this holder class only on first access to INSTANCE. That makes creation of
   * the single factory lazy and thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NoopCancelableOperationEventListenerModule_ProvideCancelableOperationEventListenerFactory INSTANCE = new NoopCancelableOperationEventListenerModule_ProvideCancelableOperationEventListenerFactory();
  }
}
