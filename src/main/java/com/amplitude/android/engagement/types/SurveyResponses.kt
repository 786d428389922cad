/*
 * Models the answers a survey step collects and moves them to and from JSON. Each answer kind is a
 * SurveyResponse subclass with a fixed type string and its own toJSONString.
 * SurveyResponseSerializer writes that JSON as an object and reads it back by switching on "type",
 * so the two sides must use the same type strings and field names. The getter functions pull one
 * block's typed answer out of a response. isIncomplete and hasOversizedResponse check a step's
 * answer map, keyed by block id, before it is submitted.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Longest answer text accepted before a step refuses to submit. */
internal const val SURVEY_RESPONSE_MAX_LENGTH = 1000

/** Free-text answer: [value] as typed, [response] as reported. */
data class SurveyResponseText(
    override val blockId: String,
    val value: String,
    val response: String,
) : SurveyResponse() {
    /**
     * The type string is the discriminator that fromJson switches on, so it must match the "text"
     * branch there; toJSONString writes it next to the fields that branch reads back.
     */
    override val type: String = "text"
    override fun toJSONString(): String = buildJsonObject {
        put("type", type); put("blockId", blockId); put("value", value); put("response", response)
    }.toString()
}

/** Rating on a numeric scale of [options] points. */
data class SurveyResponseNumber(
    override val blockId: String,
    val value: Int,
    val options: Int,
) : SurveyResponse() {
    /**
     * Must match the "number" branch of fromJson, which requires an integer "value" and reads a
     * missing "options" as 0.
     */
    override val type: String = "number"
    override fun toJSONString(): String = buildJsonObject {
        put("type", type); put("blockId", blockId); put("value", value); put("options", options)
    }.toString()
}

/** Net promoter score answer (0 to [options]). */
data class SurveyResponseNPS(
    override val blockId: String,
    val value: Int,
    val options: Int,
) : SurveyResponse() {
    /**
     * Must match the "nps" branch of fromJson; the JSON has the same fields as the number answer
     * and differs only in this type string.
     */
    override val type: String = "nps"
    override fun toJSONString(): String = buildJsonObject {
        put("type", type); put("blockId", blockId); put("value", value); put("options", options)
    }.toString()
}

/** Emoji rating: [value] is the 1-based scale position, [response] its reported form. */
data class SurveyResponseEmoji(
    override val blockId: String,
    val value: String,
    val response: String,
) : SurveyResponse() {
    /**
     * Must match the "emoji" branch of fromJson. Value stays a string here, and getEmojiValue
     * parses it to an Int when it is read.
     */
    override val type: String = "emoji"
    override fun toJSONString(): String = buildJsonObject {
        put("type", type); put("blockId", blockId); put("value", value); put("response", response)
    }.toString()
}

/** Single choice: option [index] with its label [response] and the "other" text, if any. */
data class SurveyResponseSelect(
    val blockUuid: String,
    val index: Int,
    val response: String,
    val otherText: String? = null,
) : SurveyResponse() {
    /**
     * The uuid of the list block is exposed as blockId, so lookups and the "blockId" JSON field
     * use it like every other answer.
     */
    override val blockId: String get() = blockUuid
    override val type: String = "select"
    override fun toJSONString(): String = buildJsonObject {
        put("type", type); put("blockId", blockId); put("index", index); put("response", response)
        // otherText is left out when null; fromJson reads the missing key back as null, so the
        // round trip keeps it.
        otherText?.let { put("otherText", it) }
    }.toString()
}

/** Several choices: option indexes with their labels and the "other" text, if any. */
data class SurveyResponseMultiSelect(
    val blockUuid: String,
    val indexList: List<Int>,
    val textList: List<String>,
    val otherText: String? = null,
) : SurveyResponse() {
    override val blockId: String get() = blockUuid
    override val type: String = "multi_select"
    override fun toJSONString(): String = buildJsonObject {
        put("type", type); put("blockId", blockId)
        // Indexes become a JSON array of numbers and labels an array of strings. fromJson reads a
        // missing array as an empty list.
        put("indexList", JsonArray(indexList.map { JsonPrimitive(it) }))
        put("textList", JsonArray(textList.map { JsonPrimitive(it) }))
        otherText?.let { put("otherText", it) }
    }.toString()
}

/**
 * Writes a response as the JSON object of its toJSONString and reads it back by its "type".
 */
object SurveyResponseSerializer : KSerializer<SurveyResponse> {
    /**
     * The wire form is a plain JSON object, so the descriptor of JsonObject is borrowed instead of
     * describing every subclass.
     */
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SurveyResponse) {
        // Only JSON encoders are accepted, because the value is written as a JSON element; any
        // other format gets a SerializationException.
        val jsonEncoder = encoder as? JsonEncoder ?: throw SerializationException("JSON only")
        // The string from toJSONString is parsed back into an element so the output holds a nested
        // object, not a quoted string.
        jsonEncoder.encodeJsonElement(Json.parseToJsonElement(value.toJSONString()))
    }

    /**
     * As in serialize, only JSON decoders are accepted; the decoded element must be an object, or
     * jsonObject throws.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SurveyResponse {
        val jsonDecoder = decoder as? JsonDecoder ?: throw SerializationException("JSON only")
        return fromJson(jsonDecoder.decodeJsonElement().jsonObject)
    }

    /**
     * blockId is required for every type. For number, nps and select, a missing "value" or "index"
     * makes getValue throw, and a non-integer makes int throw. Other missing fields fall back to
     * "", 0 or null. Example: {"type":"select","blockId":"b1","index":2,"response":"Other"} gives
     * SurveyResponseSelect("b1", 2, "Other", null).
     */
    internal fun fromJson(obj: JsonObject): SurveyResponse {
        // Returns null for an absent key or a JSON null. A field holding an object or array throws
        // from jsonPrimitive instead.
        fun str(key: String) = obj[key]?.jsonPrimitive?.contentOrNull
        val blockId = str("blockId") ?: throw SerializationException("blockId missing")
        // A missing "type" also falls to the else branch and throws, with "null" in the message.
        return when (str("type")) {
            "text" -> SurveyResponseText(blockId, str("value").orEmpty(), str("response") ?: str("value").orEmpty())
            "number" -> SurveyResponseNumber(blockId, obj.getValue("value").jsonPrimitive.int, obj["options"]?.jsonPrimitive?.intOrNull ?: 0)
            "nps" -> SurveyResponseNPS(blockId, obj.getValue("value").jsonPrimitive.int, obj["options"]?.jsonPrimitive?.intOrNull ?: 0)
            "emoji" -> SurveyResponseEmoji(blockId, str("value").orEmpty(), str("response").orEmpty())
            "select" -> SurveyResponseSelect(blockId, obj.getValue("index").jsonPrimitive.int, str("response").orEmpty(), str("otherText"))
            "multi_select" -> SurveyResponseMultiSelect(
                blockId,
                obj["indexList"]?.jsonArray?.map { it.jsonPrimitive.int }.orEmpty(),
                obj["textList"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty(),
                str("otherText"),
            )
            else -> throw SerializationException("Unknown survey response type ${str("type")}")
        }
    }
}

/**
 * Each getter returns a value only when the response is of its kind and belongs to the given
 * block; any other case gives null.
 */
fun SurveyResponse.getTextValue(blockId: String): String? =
    (this as? SurveyResponseText)?.takeIf { it.blockId == blockId }?.value

/**
 * The JVM name keeps this extension apart from the top-level getNumberValue below. Both would
 * otherwise compile to a static method taking (SurveyResponse, String) in the same file class.
 */
@JvmName("getNumberValueOf")
fun SurveyResponse.getNumberValue(blockId: String): Int? = getNumberValue(this, blockId)

/**
 * Null unless the response is a number answer for the given block.
 */
fun getNumberValue(response: SurveyResponse, blockId: String): Int? =
    (response as? SurveyResponseNumber)?.takeIf { it.blockId == blockId }?.value

/**
 * Null unless the response is an NPS answer for the given block.
 */
fun getNPSValue(response: SurveyResponse, blockId: String): Int? =
    (response as? SurveyResponseNPS)?.takeIf { it.blockId == blockId }?.value

/** The emoji's 1-based scale position and its reported form. */
fun getEmojiValue(response: SurveyResponse, blockId: String): Pair<Int, String>? =
    (response as? SurveyResponseEmoji)?.takeIf { it.blockId == blockId }?.let { emoji ->
        emoji.value.toIntOrNull()?.let { it to emoji.response }
    }

/**
 * Returns the whole select answer, so callers get the index, the label and the "other" text
 * together.
 */
fun SurveyResponse.getSelectValue(blockId: String): SurveyResponseSelect? =
    (this as? SurveyResponseSelect)?.takeIf { it.blockId == blockId }

/**
 * Returns the whole multi-select answer, with the index and label lists kept in step.
 */
fun getMultiSelectValues(response: SurveyResponse, blockId: String): SurveyResponseMultiSelect? =
    (response as? SurveyResponseMultiSelect)?.takeIf { it.blockId == blockId }

/**
 * True when the block [blockId] has no answer, or an answer with nothing in it (blank text, no
 * option, an "other" choice without its text).
 */
fun NudgeStep.isIncomplete(surveyResponses: Map<String, SurveyResponse>, blockId: String): Boolean =
    when (val response = surveyResponses[blockId]) {
        // A missing entry is incomplete. A select counts as answered if either its label or its
        // "other" text is non-blank, so "" with "abc" passes. Number and NPS answers fall to else
        // and always count as complete.
        null -> true
        is SurveyResponseText -> response.value.isBlank()
        is SurveyResponseMultiSelect -> response.indexList.isEmpty()
        is SurveyResponseSelect -> response.response.isBlank() && response.otherText.isNullOrBlank()
        is SurveyResponseEmoji -> response.value.isBlank()
        else -> false
    }

/** True when a text answer (typed or "other") is longer than [SURVEY_RESPONSE_MAX_LENGTH]. */
fun Map<String, SurveyResponse>.hasOversizedResponse(): Boolean =
    values.any { response ->
        val text = when (response) {
            is SurveyResponseText -> response.value
            is SurveyResponseSelect -> response.otherText
            is SurveyResponseMultiSelect -> response.otherText
            else -> null
        }
        (text?.length ?: 0) > SURVEY_RESPONSE_MAX_LENGTH
    }

/** Message under a text answer that is [overage] characters over the limit. */
fun surveyResponseTooLongMessage(overage: Int): String =
    "Your response is $overage ${if (overage == 1) "character" else "characters"} too long"
