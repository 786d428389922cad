package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snooze the campaign for a duration.
 *
 * @property interval The temporal unit of the duration.
 * @property value The integer count of the duration interval units.
 */
@Serializable
@SerialName("snooze")
public data class SnoozeAction(
    val interval: SnoozeInterval? = null,
    val value: Int? = null,
) : Action()
