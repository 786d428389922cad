package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * The duration to snooze the campaign.
 *
 * @property interval The temporal unit of the duration.
 * @property value The integer count of the duration interval units.
 */
@Serializable
public data class SnoozeDuration(
    val interval: SnoozeInterval,
    val value: Int,
)
