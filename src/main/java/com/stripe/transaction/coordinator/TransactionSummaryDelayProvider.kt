/*
 * Supplies a Duration chosen by whether an outcome succeeded.
 */
package com.stripe.transaction.coordinator

import kotlin.time.Duration

fun interface TransactionSummaryDelayProvider {
    fun get(isSuccessful: Boolean): Duration
}
