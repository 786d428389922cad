/*
 * Sealed serializable base for actions; decoding picks the subclass by its SerialName.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
sealed class Action
