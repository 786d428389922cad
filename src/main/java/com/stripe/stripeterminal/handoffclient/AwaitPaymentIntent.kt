/*
 * Suspends until the given deferred yields a PaymentIntent.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.PaymentIntent
import kotlinx.coroutines.CompletableDeferred

/**
 * Awaits [CompletableDeferred<PaymentIntent>] to complete.
 *
 * @return [PaymentIntent]
 */
internal suspend fun awaitPaymentIntent(deferred: CompletableDeferred<PaymentIntent>): PaymentIntent {
    // Await rethrows any exception the deferred was completed with.
    return deferred.await()
}
