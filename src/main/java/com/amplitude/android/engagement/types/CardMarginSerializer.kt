/*
 * Converts CardMargin to and from a JSON object keyed top, right, bottom and left. Reading is
 * lenient: each side may be missing, a number or a numeric string, and odd values fall back to 0.
 * Writing always emits all four keys as numbers, so a decoded margin re-encodes in a normalized
 * form.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object CardMarginSerializer : KSerializer<CardMargin> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("CardMargin") {
            element<Float>("top", isOptional = true)
            element<Float>("right", isOptional = true)
            element<Float>("bottom", isOptional = true)
            element<Float>("left", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): CardMargin {
        // Non-JSON formats read nothing and get CardMargin() with its own defaults.
        if (decoder !is JsonDecoder) return CardMargin()
        // The input must be a JSON object; an array or primitive makes jsonObject throw.
        val json = decoder.decodeJsonElement().jsonObject
        // A missing key gives 0f for that side, so {"top": 8} decodes as top 8 and all other sides
        // 0.
        return CardMargin(
            top = json["top"]?.toMarginSide() ?: 0f,
            right = json["right"]?.toMarginSide() ?: 0f,
            bottom = json["bottom"]?.toMarginSide() ?: 0f,
            left = json["left"]?.toMarginSide() ?: 0f,
        )
    }

    // Unparseable or negative values become 0.
    private fun JsonElement.toMarginSide(): Float {
        // content is the raw text, so 12.5 and "12.5" both give 12.5, "abc" gives 0, and -4 is
        // clamped to 0 below.
        val v = jsonPrimitive.content.toFloatOrNull() ?: 0f
        return if (v < 0f) 0f else v
    }

    override fun serialize(
        encoder: Encoder,
        value: CardMargin,
    ) {
        // Non-JSON encoders receive no output at all.
        if (encoder !is JsonEncoder) return
        val json =
            buildJsonObject {
                put("top", value.top)
                put("right", value.right)
                put("bottom", value.bottom)
                put("left", value.left)
            }
        encoder.encodeJsonElement(json)
    }
}
