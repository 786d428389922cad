/*
 * Wraps five kinds of trigger config in subclasses of one sealed type, so a `when` over
 * `TriggerConfig` can cover every kind without an else branch. Serialization goes through
 * `TriggerConfigSerializer`, and each subclass passes on a field of its wrapped config through a
 * getter.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Runtime representation of a trigger configuration.
 */
@Serializable(with = TriggerConfigSerializer::class)
sealed class TriggerConfig {
    /**
     * `Simple` exposes its config's `type`, while the other four wrappers expose `data`.
     */
    data class Simple(val config: SimpleTriggerConfig) : TriggerConfig() {
        val type: SimpleNudgeTriggerType get() = config.type
    }
    data class Event(val config: EventTriggerConfig) : TriggerConfig() {
        val data: EventData get() = config.data
    }
    data class ElementClicked(val config: ElementClickedTriggerConfig) : TriggerConfig() {
        val data: ElementClickedData get() = config.data
    }
    data class ElementAppeared(val config: ElementAppearedTriggerConfig) : TriggerConfig() {
        val data: ElementAppearedData get() = config.data
    }
    data class AfterTime(val config: AfterTimeTriggerConfig) : TriggerConfig() {
        val data: AfterTimeData get() = config.data
    }
}
