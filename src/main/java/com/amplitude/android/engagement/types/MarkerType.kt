/*
 * Enum of three marker kinds; each is read and written as its lowercase SerialName string.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MarkerType {
  @SerialName("beacon")
  BEACON,

  @SerialName("icon")
  ICON,

  @SerialName("image")
  IMAGE,
}
