/*
 * Converts a Reader to and from a ten-field structure with kotlinx.serialization, writing fields
 * by fixed index and rebuilding a Reader from whichever fields the input holds. The descriptor
 * fixes each field's name and index, and serialize and deserialize both address fields by those
 * indices, so all three must change together. Encoding writes every field in index order. Decoding
 * loops over whatever indices the decoder reports, in any order, and then calls the Reader
 * constructor once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.stripe.stripeterminal.external.json

import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.ExpandableLocation
import com.stripe.stripeterminal.external.models.Reader
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.serializer

// Serializes only a subset of Reader's fields; the others take their defaults when decoded.
object ReaderSerializer : KSerializer<Reader> {
    /**
     * An element's position here is the index used below, so deviceType is 0 and livemode is 9.
     * Only deviceType is marked required; every other element may be absent from the input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Reader") {
        element<DeviceType>("deviceType")
        // This element is named location but carries Reader.locationRaw in both directions.
        element<ExpandableLocation>("location", isOptional = true)
        element<String>("id", isOptional = true)
        element<Reader.NetworkStatus>("networkStatus", isOptional = true)
        // The encoded name rawSerialNumber maps to Reader.serialNumber in both directions.
        element<String>("rawSerialNumber", isOptional = true)
        element<String>("label", isOptional = true)
        element<String>("deviceSwVersion", isOptional = true)
        element<String>("baseUrl", isOptional = true)
        element<String>("ipAddress", isOptional = true)
        element<Boolean>("livemode", isOptional = true)
    }

    /**
     * Writes the ten elements in index order inside one structure; decoding does not depend on
     * this order.
     */
    override fun serialize(encoder: Encoder, value: Reader) {
        encoder.encodeStructure(descriptor) {
            // deviceType is the only element written with the non-nullable variant, because it is
            // never null. Each other element is handed to the encoder even when its value is null.
            encodeSerializableElement(
                descriptor,
                index = 0,
                serializer<DeviceType>(),
                value.deviceType
            )
            encodeNullableSerializableElement(
                descriptor,
                index = 1,
                serializer<ExpandableLocation>(),
                value.locationRaw
            )
            encodeNullableSerializableElement(
                descriptor,
                index = 2,
                serializer<String>(),
                value.id
            )
            encodeNullableSerializableElement(
                descriptor,
                index = 3,
                serializer<Reader.NetworkStatus>(),
                value.networkStatus
            )
            encodeNullableSerializableElement(
                descriptor,
                index = 4,
                serializer<String>(),
                value.serialNumber
            )
            encodeNullableSerializableElement(
                descriptor,
                index = 5,
                serializer<String>(),
                value.label
            )
            encodeNullableSerializableElement(
                descriptor,
                index = 6,
                serializer<String>(),
                value.deviceSwVersion
            )
            encodeNullableSerializableElement(
                descriptor,
                index = 7,
                serializer<String>(),
                value.baseUrl
            )
            encodeNullableSerializableElement(
                descriptor,
                index = 8,
                serializer<String>(),
                value.ipAddress
            )
            encodeNullableSerializableElement(
                descriptor,
                index = 9,
                serializer<Boolean>(),
                value.livemode
            )
        }
    }

    /**
     * Returns the value produced by the decodeStructure block, which ends the structure after the
     * block returns.
     */
    override fun deserialize(decoder: Decoder): Reader {
        return decoder.decodeStructure(descriptor) {
            // Defaults for absent elements: if the decoder lets deviceType be missing, it stays
            // DeviceType.UNKNOWN, and every other field stays null.
            var deviceType: DeviceType = DeviceType.UNKNOWN
            var locationRaw: ExpandableLocation? = null
            var id: String? = null
            var networkStatus: Reader.NetworkStatus? = null
            var rawSerialNumber: String? = null
            var label: String? = null
            var deviceSwVersion: String? = null
            var baseUrl: String? = null
            var ipAddress: String? = null
            var livemode: Boolean? = null

            // Reads elements until the decoder reports DECODE_DONE. If an index appears twice, the
            // later value overwrites the earlier one. For example, input holding only deviceType
            // and label yields indices 0 and 5, then DECODE_DONE, which leaves id, livemode and
            // the other eight fields at their defaults.
            while (true) {
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // Any index outside 0..9 other than DECODE_DONE reaches error(), which throws
                // IllegalStateException and aborts the whole decode.
                when (index) {
                    0 -> deviceType = decodeSerializableElement(
                        descriptor,
                        index,
                        serializer<DeviceType>()
                    )
                    1 -> locationRaw =
                        decodeNullableSerializableElement(
                            descriptor,
                            index,
                            serializer<ExpandableLocation>()
                        )
                    2 -> id =
                        decodeNullableSerializableElement(
                            descriptor,
                            index,
                            serializer<String>()
                        )
                    3 -> networkStatus =
                        decodeNullableSerializableElement(
                            descriptor,
                            index,
                            serializer<Reader.NetworkStatus>()
                        )
                    4 -> rawSerialNumber =
                        decodeNullableSerializableElement(
                            descriptor,
                            index,
                            serializer<String>()
                        )
                    5 -> label =
                        decodeNullableSerializableElement(
                            descriptor,
                            index,
                            serializer<String>()
                        )
                    6 -> deviceSwVersion =
                        decodeNullableSerializableElement(
                            descriptor,
                            index,
                            serializer<String>()
                        )
                    7 -> baseUrl =
                        decodeNullableSerializableElement(
                            descriptor,
                            index,
                            serializer<String>()
                        )
                    8 -> ipAddress =
                        decodeNullableSerializableElement(
                            descriptor,
                            index,
                            serializer<String>()
                        )
                    9 -> livemode =
                        decodeNullableSerializableElement(
                            descriptor,
                            index,
                            serializer<Boolean>()
                        )
                    else -> error("Unexpected index: $index")
                }
            }
            // The Reader is built once, after the loop, so the constructor receives the final
            // value of each local, and rawSerialNumber goes in as serialNumber.
            Reader(
                deviceType = deviceType,
                locationRaw = locationRaw,
                id = id,
                networkStatus = networkStatus,
                serialNumber = rawSerialNumber,
                label = label,
                deviceSwVersion = deviceSwVersion,
                baseUrl = baseUrl,
                ipAddress = ipAddress,
                livemode = livemode,
            )
        }
    }
}
