/*
 * Suspends until the given deferred yields a SetupIntent.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.SetupIntent
import kotlinx.coroutines.CompletableDeferred

/**
 * Await [CompletableDeferred] of [SetupIntent].
 *
 * @return [SetupIntent]
 */
internal suspend fun awaitSetupIntent(deferred: CompletableDeferred<SetupIntent>): SetupIntent {
    // Cancelling the awaiting coroutine ends this wait without completing the deferred.
    return deferred.await()
}
