/*
 * Describes an ON_PERFORM_PURCHASE paywall event for one surface and view. The package map goes
 * out as the PACKAGE payload entry, and the request id is written beside it in the event data.
 */
package com.revenuecat.purchases.react.ui.events

import com.facebook.react.bridge.WritableMap
import com.revenuecat.purchases.react.ui.PaywallEventKey
import com.revenuecat.purchases.react.ui.PaywallEventName

internal class OnPerformPurchaseEvent(
    surfaceId: Int,
    viewTag: Int,
    private val packageMap: Map<String, Any>,
    private val requestId: String,
) : PaywallEvent<OnPerformPurchaseEvent>(surfaceId, viewTag) {
    override val paywallEventName: PaywallEventName
        get() = PaywallEventName.ON_PERFORM_PURCHASE

    override val payload: Map<PaywallEventKey, Map<String, Any>>
        get() = mapOf(
            PaywallEventKey.PACKAGE to packageMap,
        )

    /**
     * Each read calls the base getter again and adds the request id to the map it returns.
     */
    override val eventData: WritableMap
        get() = super.eventData.apply {
            putString(PaywallEventKey.REQUEST_ID.key, requestId)
        }
}
