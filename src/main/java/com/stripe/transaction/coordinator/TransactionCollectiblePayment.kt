/*
 * Sealed set of the payment objects a transaction can collect or act on, each case wrapping one
 * model: collected data, a payment intent, a refund, a setup intent, or a reusable-card payment
 * method.
 */
package com.stripe.transaction.coordinator

import com.stripe.proto.model.sdk.PaymentMethod
import com.stripe.stripeterminal.external.models.CollectedData
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.SetupIntent

sealed class TransactionCollectiblePayment {
    data class CollectedDataModel(
        val collectedData: CollectedData,
    ) : TransactionCollectiblePayment()

    data class PaymentMethodModel(
        val paymentIntent: PaymentIntent,
        val updatedOnCollect: Boolean = false,
    ) : TransactionCollectiblePayment()

    data class RefundModel(
        val refund: Refund?,
    ) : TransactionCollectiblePayment()

    data class SetupIntentModel(
        val setupIntent: SetupIntent,
    ) : TransactionCollectiblePayment()

    data class ReusableCardModel(
        val collectiblePayment: PaymentMethod?,
        val confirmedRRCPaymentMethod: com.stripe.stripeterminal.external.models.PaymentMethod?,
    ) : TransactionCollectiblePayment()
}
