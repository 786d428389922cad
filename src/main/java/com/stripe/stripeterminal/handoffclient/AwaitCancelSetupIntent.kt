/*
 * Suspends until the deferred holds a SetupIntent, returning it or rethrowing the deferred's
 * failure.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.SetupIntent
import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitCancelSetupIntent(deferred: CompletableDeferred<SetupIntent>) = deferred.await()
