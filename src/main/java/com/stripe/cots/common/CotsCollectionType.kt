package com.stripe.cots.common

/** An enum that describes the type of collection that should be performed. */
enum class CotsCollectionType {

  /** Collect a payment method for a sale. */
  SALE,

  /** Collect a payment method for a refund. */
  REFUND
}
