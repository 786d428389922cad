/*
 * Reads and writes a TriggerConfig, the wrapper for the config of each trigger kind. Writing
 * unwraps the config and encodes it with the serializer of its own class. Reading decodes the
 * object once, looks at its "type" field and decodes the same element again with the matching
 * config serializer. Both directions use the Json instance of the encoder or decoder, so that
 * instance's settings apply to the nested configs.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads a trigger config by its "type": analytics_event, element_clicked, element_appeared and
 * after_time have their own config; every other type is a [SimpleTriggerConfig].
 */
object TriggerConfigSerializer : KSerializer<TriggerConfig> {
    /** The format trigger configs and their conditions are read with. */
    val triggerConfigJson: kotlinx.serialization.json.Json = com.amplitude.android.engagement.utils.json
    /**
     * The wire form is a plain JSON object, so the descriptor of JsonObject is borrowed.
     */
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    /**
     * Writes the inner config alone, with no wrapper layer; deserialize depends on this when it
     * reads the "type" field from the top-level object.
     */
    override fun serialize(encoder: Encoder, value: TriggerConfig) {
        val jsonEncoder = encoder as? JsonEncoder ?: throw SerializationException("JSON only")
        val json = jsonEncoder.json
        // The when is an expression with no else branch, so any new TriggerConfig case needs its
        // own branch here before the code compiles.
        val element = when (value) {
            is TriggerConfig.Simple -> json.encodeToJsonElement(SimpleTriggerConfig.serializer(), value.config)
            is TriggerConfig.Event -> json.encodeToJsonElement(EventTriggerConfig.serializer(), value.config)
            is TriggerConfig.ElementClicked -> json.encodeToJsonElement(ElementClickedTriggerConfig.serializer(), value.config)
            is TriggerConfig.ElementAppeared -> json.encodeToJsonElement(ElementAppearedTriggerConfig.serializer(), value.config)
            is TriggerConfig.AfterTime -> json.encodeToJsonElement(AfterTimeTriggerConfig.serializer(), value.config)
        }
        // Only JSON encoders are accepted, because the element is written as JSON.
        jsonEncoder.encodeJsonElement(element)
    }

    /**
     * Only JSON decoders are accepted. The whole element is read first so it can be inspected and
     * then decoded a second time.
     */
    override fun deserialize(decoder: Decoder): TriggerConfig {
        val jsonDecoder = decoder as? JsonDecoder ?: throw SerializationException("JSON only")
        val json = jsonDecoder.json
        val element = jsonDecoder.decodeJsonElement()
        // Throws if the element is not an object. A missing or null "type" falls to the Simple
        // branch, as does any type not listed.
        return when (element.jsonObject["type"]?.jsonPrimitive?.contentOrNull) {
            // Each branch decodes the full element, "type" included, with the serializer of that
            // trigger's config class.
            TriggerType.ANALYTICS_EVENT.serialName -> TriggerConfig.Event(json.decodeFromJsonElement(EventTriggerConfig.serializer(), element))
            TriggerType.ELEMENT_CLICKED.serialName -> TriggerConfig.ElementClicked(json.decodeFromJsonElement(ElementClickedTriggerConfig.serializer(), element))
            TriggerType.ELEMENT_APPEARED.serialName -> TriggerConfig.ElementAppeared(json.decodeFromJsonElement(ElementAppearedTriggerConfig.serializer(), element))
            TriggerType.AFTER_TIME.serialName -> TriggerConfig.AfterTime(json.decodeFromJsonElement(AfterTimeTriggerConfig.serializer(), element))
            else -> TriggerConfig.Simple(json.decodeFromJsonElement(SimpleTriggerConfig.serializer(), element))
        }
    }
}
