/*
 * Converts CardAlignment to and from a single string. Encoding always writes "start", "center" or
 * "end". Decoding also accepts "left" and "right" as aliases, so a round trip normalizes them.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes CardAlignment enum to string representation.
 * Maps enum values to "start", "center", "end".
 */
object CardAlignmentSerializer : KSerializer<CardAlignment> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CardAlignment") {
        element<String>("value")
    }

    override fun serialize(encoder: Encoder, value: CardAlignment) {
        val stringValue = when (value) {
            CardAlignment.START -> "start"
            CardAlignment.CENTER -> "center"
            CardAlignment.END -> "end"
        }
        encoder.encodeString(stringValue)
    }

    override fun deserialize(decoder: Decoder): CardAlignment {
        // Matching is case-sensitive. For example, "right" becomes END and re-encodes as "end".
        // Any other string, such as "Start", throws SerializationException instead of falling back
        // to a default.
        return when (val value = decoder.decodeString()) {
            "start", "left" -> CardAlignment.START
            "center" -> CardAlignment.CENTER
            "end", "right" -> CardAlignment.END
            else -> throw SerializationException("Unknown card alignment: $value")
        }
    }
}
