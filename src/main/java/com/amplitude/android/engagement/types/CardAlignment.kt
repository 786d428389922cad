package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * Wire form is lowercase text via CardAlignmentSerializer, not the constant names.
 */
@Serializable(with = CardAlignmentSerializer::class)
internal enum class CardAlignment {
  START,
  CENTER,
  END,
}
