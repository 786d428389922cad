/*
 * Maps CardPosition to and from a bare string. Decoding accepts two spellings each for BEFORE and
 * AFTER, while encoding writes only the first, so "prepend" decodes to BEFORE and re-encodes as
 * "before".
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CardPositionSerializer : KSerializer<CardPosition> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("CardPosition") {
            element<String>("value", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): CardPosition {
        // Matching is exact and case-sensitive, so "Before" or " after" falls through to the
        // exception.
        val raw = decoder.decodeString()
        return when (raw) {
            "before", "prepend" -> CardPosition.BEFORE
            "after", "append" -> CardPosition.AFTER
            "replace" -> CardPosition.REPLACE
            else -> throw SerializationException("Unknown card embed position: $raw")
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: CardPosition,
    ) {
        // The exhaustive when forces a branch here for any new constant; deserialize also needs a
        // matching case.
        val stringValue =
            when (value) {
                CardPosition.BEFORE -> "before"
                CardPosition.AFTER -> "after"
                CardPosition.REPLACE -> "replace"
            }
        encoder.encodeString(stringValue)
    }
}
