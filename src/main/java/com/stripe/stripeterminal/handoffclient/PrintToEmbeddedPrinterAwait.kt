/*
 * Suspends until the print listener completes the deferred, then returns the printer response or
 * rethrows the exception it was failed with.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse
import kotlinx.coroutines.CompletableDeferred

internal suspend fun printToEmbeddedPrinterAwait(
  deferred: CompletableDeferred<PrintToEmbeddedPrinterResponse>,
): PrintToEmbeddedPrinterResponse = deferred.await()
