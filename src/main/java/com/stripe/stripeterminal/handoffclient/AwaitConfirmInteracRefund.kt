/*
 * Suspends until the deferred holds a Refund, returning it or rethrowing the deferred's failure.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.Refund
import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitConfirmInteracRefund(deferred: CompletableDeferred<Refund>) = deferred.await()
