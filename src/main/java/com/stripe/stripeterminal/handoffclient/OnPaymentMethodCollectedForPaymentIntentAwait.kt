/*
 * Suspends the caller until the shared deferred completes, rethrowing any failure it was completed
 * with.
 */
package com.stripe.stripeterminal.handoffclient

import kotlinx.coroutines.CompletableDeferred

internal suspend fun onPaymentMethodCollectedForPaymentIntentAwait(
  deferred: CompletableDeferred<Unit>,
): Unit = deferred.await()
