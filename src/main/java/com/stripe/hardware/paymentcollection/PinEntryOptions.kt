/*
 * Selects PIN entry mode: none, or bound to an existing transaction key.
 */
package com.stripe.hardware.paymentcollection

public interface PinEntryOptions {
    public data object None : PinEntryOptions
    public data class ExistingTransaction(public val transactionDataKey: Long) : PinEntryOptions
}
