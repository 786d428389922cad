/*
 * Enum of trigger kinds, each carrying the string used in serialized form; TriggerTypeSerializer
 * reads and writes that string instead of the constant name.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable(with = TriggerTypeSerializer::class)
enum class TriggerType(val serialName: String) {
    ANALYTICS_EVENT("analytics_event"),
    ELEMENT_APPEARED("element_appeared"),
    ELEMENT_CLICKED("element_clicked"),
    AFTER_TIME("after_time"),
    DIRECT("direct"),
    IMMEDIATELY("immediately"),
    ACTIVE("active"),
    SMART_DELAY("smart_delay"),
    RAGE_CLICK("rage_click"),
    USER_CONFUSION("user_confusion"),
    EXIT_INTENT("exit_intent"),
    NONE("none"),
    /**
     * Fallback for unrecognized incoming strings.
     */
    UNKNOWN("unknown"),
}
