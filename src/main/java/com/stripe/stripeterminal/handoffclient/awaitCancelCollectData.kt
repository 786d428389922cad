package com.stripe.stripeterminal.handoffclient

import kotlinx.coroutines.CompletableDeferred

/**
 * Suspends until the cancel collect data request has completed.
 */
internal suspend fun awaitCancelCollectData(
    deferred: CompletableDeferred<Unit>
) {
    // Rethrows the exception passed to completeExceptionally, so failures reach the caller as that
    // exception.
    deferred.await()
}
