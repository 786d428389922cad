/*
 * Describes an ON_PERFORM_RESTORE paywall event. It has an empty payload and adds only the request
 * id, as a string under the REQUEST_ID key, to the event data the base class builds.
 */
package com.revenuecat.purchases.react.ui.events

import com.facebook.react.bridge.WritableMap
import com.revenuecat.purchases.react.ui.PaywallEventKey
import com.revenuecat.purchases.react.ui.PaywallEventName

internal class OnPerformRestoreEvent(
    surfaceId: Int,
    viewTag: Int,
    private val requestId: String,
) : PaywallEvent<OnPerformRestoreEvent>(surfaceId, viewTag) {
    override val paywallEventName: PaywallEventName
        get() = PaywallEventName.ON_PERFORM_RESTORE

    override val payload: Map<PaywallEventKey, Map<String, Any>>
        get() = mapOf()

    override val eventData: WritableMap
        get() = super.eventData.apply {
            putString(PaywallEventKey.REQUEST_ID.key, requestId)
        }
}
