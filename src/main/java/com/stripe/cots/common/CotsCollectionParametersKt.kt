/*
 * Maps COTS collection parameters onto the transaction layer's collection type: a sale becomes a
 * Sale carrying the intent id, amount, payment method types and at most one routing priority,
 * while a refund becomes a Refund whose requested amount is the given amount. Both ask for a
 * printed receipt.
 */
@file:JvmName("CotsCollectionParametersKt")

package com.stripe.cots.common

import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.stripeterminal.external.models.RoutingPriority
import com.stripe.transaction.PaymentMethodCollectionType

internal fun CotsCollectionParameters.toPaymentMethodCollectionType(): PaymentMethodCollectionType {
  return when (collectionType) {
    CotsCollectionType.SALE ->
      PaymentMethodCollectionType.Sale(
        intentId = intentId,
        amount = amount,
        shouldPrintReceipt = true,
        paymentMethodTypes = paymentMethodTypes,
        routingPriorities = routingPriority?.toProto()?.let { listOf(it) },
        clientBehaviorOverride = true,
      )
    CotsCollectionType.REFUND ->
      PaymentMethodCollectionType.Refund(
        intentId = intentId,
        requestedAmount = amount,
        shouldPrintReceipt = true,
      )
  }
}

/**
 * Only DOMESTIC and INTERNATIONAL have a counterpart; any other priority yields null, so the
 * sale's routingPriorities becomes null rather than an empty list.
 */
private fun RoutingPriority.toProto(): PaymentMethodOptions.RoutingPriority? {
  return when (this) {
    RoutingPriority.DOMESTIC -> PaymentMethodOptions.RoutingPriority.domestic
    RoutingPriority.INTERNATIONAL -> PaymentMethodOptions.RoutingPriority.international
    else -> null
  }
}
