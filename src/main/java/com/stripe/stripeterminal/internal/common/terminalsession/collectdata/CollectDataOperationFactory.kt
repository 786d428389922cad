/*
 * Single-method factory building a CollectDataOperation from passthrough type, cancellation flag
 * and callback; as a fun interface it accepts a lambda.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.collectdata

import com.stripe.stripeterminal.external.callable.CollectedDataCallback
import com.stripe.transaction.PaymentMethodCollectionType.Passthrough.PassthroughType

fun interface CollectDataOperationFactory {
    fun collectDataOperation(
        passthroughType: PassthroughType,
        enableCustomerCancellation: Boolean,
        callback: CollectedDataCallback,
    ): CollectDataOperation
}
