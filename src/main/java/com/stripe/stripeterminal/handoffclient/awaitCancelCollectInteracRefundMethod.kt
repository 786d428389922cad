package com.stripe.stripeterminal.handoffclient

import kotlinx.coroutines.CompletableDeferred

/**
 * Suspends until the cancel collect Interac refund method request has completed.
 */
internal suspend fun awaitCancelCollectInteracRefundMethod(
    deferred: CompletableDeferred<Unit>
) {
    // Throws the TerminalException given to completeExceptionally; otherwise returns once the
    // cancel is acknowledged.
    deferred.await()
}
