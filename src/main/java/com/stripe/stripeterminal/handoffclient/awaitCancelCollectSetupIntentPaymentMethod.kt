package com.stripe.stripeterminal.handoffclient

import kotlinx.coroutines.CompletableDeferred

/**
 * Suspends until the cancel collect setup intent payment method request has completed.
 */
internal suspend fun awaitCancelCollectSetupIntentPaymentMethod(
    deferred: CompletableDeferred<Unit>
) {
    // Throws the TerminalException given to completeExceptionally; otherwise returns once the
    // cancel is acknowledged.
    deferred.await()
}
