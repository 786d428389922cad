/*
 * Converts TriggerType to and from its serialName string, so an unknown incoming value decodes to
 * UNKNOWN rather than failing.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TriggerTypeSerializer : KSerializer<TriggerType> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("TriggerType") {
            element<String>("value")
        }

    override fun serialize(
        encoder: Encoder,
        value: TriggerType,
    ) {
        // Writes the plain string, for example RAGE_CLICK becomes "rage_click".
        encoder.encodeString(value.serialName)
    }

    override fun deserialize(decoder: Decoder): TriggerType {
        val serialName = decoder.decodeString()
        // Searches all entries in turn; an unmatched string such as "hover" yields UNKNOWN instead
        // of throwing.
        return TriggerType.entries.find { it.serialName == serialName } ?: TriggerType.UNKNOWN
    }
}
