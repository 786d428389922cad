/*
 * Suspends until the deferred holds a PaymentIntent, returning it or rethrowing the deferred's
 * failure.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.PaymentIntent
import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitConfirmPayment(deferred: CompletableDeferred<PaymentIntent>) = deferred.await()
