/*
 * Serializable enum for content alignment; kotlinx serialization encodes it as lowercase "start",
 * "center" or "end".
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ContentAlignment {
  @SerialName("start")
  START,

  @SerialName("center")
  CENTER,

  @SerialName("end")
  END
}
