/*
 * Defines a proto3 message for a simulated card read and serializes it with the Wire runtime. The
 * message carries an amount, a currency, simulated EMV data and two optional strings. Instances
 * are immutable, so changes go through copy or through a Builder from newBuilder, which also
 * carries the unknown fields over. The companion ADAPTER does all sizing, encoding, decoding and
 * redaction. Fields 1 to 3 use proto3 implicit presence and are left out when they hold 0 or the
 * empty string. Fields 4 and 5 are written whenever they are non-null, so an empty string there
 * still goes on the wire.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Arguments bundled for simulated card reads.
 */
class CotsSimulatedCollectPaymentMethodRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val amount: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val currency: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val simulatedEmvBlob: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3
    )
    val routingPriority: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4
    )
    val collectionType: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CotsSimulatedCollectPaymentMethodRequest, CotsSimulatedCollectPaymentMethodRequest.Builder>(
    ADAPTER,
    unknownFields
) {
    /**
     * Copies every field plus the unknown bytes, so calling build() on the untouched builder
     * yields an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.amount = amount
        builder.currency = currency
        builder.simulatedEmvBlob = simulatedEmvBlob
        builder.routingPriority = routingPriority
        builder.collectionType = collectionType
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality. Two decoded messages with the same known values but
     * different unrecognized bytes are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CotsSimulatedCollectPaymentMethodRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (simulatedEmvBlob != other.simulatedEmvBlob) return false
        if (routingPriority != other.routingPriority) return false
        if (collectionType != other.collectionType) return false
        return true
    }

    /**
     * The result is cached in Message's hashCode field, where 0 means not yet computed. A hash
     * that truly works out to 0 is recalculated on every call. Null optional fields hash as 0
     * through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + currency.hashCode()
            result = result * 37 + simulatedEmvBlob.hashCode()
            result = result * 37 + routingPriority.hashCode()
            result = result * 37 + collectionType.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The amount is always printed, even when it is 0. Strings pass through Wire's sanitize, and
     * null optional fields are left out entirely.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "amount=$amount"
        result += "currency=${sanitize(currency)}"
        result += "simulatedEmvBlob=${sanitize(simulatedEmvBlob)}"
        if (routingPriority != null) result += "routingPriority=${sanitize(routingPriority)}"
        if (collectionType != null) result += "collectionType=${sanitize(collectionType)}"
        return result.joinToString(
            prefix = "CotsSimulatedCollectPaymentMethodRequest{", separator = ", ", postfix = "}"
        )
    }

    /**
     * Builds a new instance in which each argument defaults to this message's current value,
     * unknownFields included.
     */
    fun copy(
        amount: Long = this.amount,
        currency: String = this.currency,
        simulatedEmvBlob: String = this.simulatedEmvBlob,
        routingPriority: String? = this.routingPriority,
        collectionType: String? = this.collectionType,
        unknownFields: ByteString = this.unknownFields
    ): CotsSimulatedCollectPaymentMethodRequest =
        CotsSimulatedCollectPaymentMethodRequest(
            amount, currency, simulatedEmvBlob, routingPriority, collectionType, unknownFields
        )

    /**
     * Mutable counterpart used by newBuilder and by the companion build block. Its fields start at
     * the same defaults as the constructor.
     */
    class Builder : Message.Builder<CotsSimulatedCollectPaymentMethodRequest, Builder>() {
        @JvmField
        var amount: Long = 0L
        @JvmField
        var currency: String = ""
        @JvmField
        var simulatedEmvBlob: String = ""
        @JvmField
        var routingPriority: String? = null
        @JvmField
        var collectionType: String? = null

        fun amount(amount: Long) = apply { this.amount = amount }
        fun currency(currency: String) = apply { this.currency = currency }
        fun simulatedEmvBlob(simulatedEmvBlob: String) = apply { this.simulatedEmvBlob = simulatedEmvBlob }
        fun routingPriority(routingPriority: String?) = apply { this.routingPriority = routingPriority }
        fun collectionType(collectionType: String?) = apply { this.collectionType = collectionType }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, so a round trip
        // through newBuilder keeps them.
        override fun build(): CotsSimulatedCollectPaymentMethodRequest =
            CotsSimulatedCollectPaymentMethodRequest(
                amount, currency, simulatedEmvBlob, routingPriority, collectionType, buildUnknownFields()
            )
    }

    companion object {
        /**
         * A single shared adapter, passed to the Message constructor. The type URL and the proto
         * path identify this message type.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CotsSimulatedCollectPaymentMethodRequest> = object : ProtoAdapter<CotsSimulatedCollectPaymentMethodRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            CotsSimulatedCollectPaymentMethodRequest::class,
            "type.googleapis.com/com.stripe.cots.aidlservice.CotsSimulatedCollectPaymentMethodRequest",
            Syntax.PROTO_3,
            null,
            "com/stripe/cots/aidlservice/cots_aidl_service.proto"
        ) {
            // Must total exactly the bytes that encode writes, so it uses the same skip rules: a 0
            // amount and empty strings add nothing, and Wire sizes a null optional as 0. For
            // example, amount 500 alone costs one tag byte plus a two-byte varint, 3 bytes in all.
            override fun encodedSize(value: CotsSimulatedCollectPaymentMethodRequest): Int {
                var size = value.unknownFields.size
                if (value.amount != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.amount)
                if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
                if (value.simulatedEmvBlob != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.simulatedEmvBlob)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.routingPriority)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.collectionType)
                return size
            }

            // Writes the fields in ascending tag order, then appends the preserved unknown bytes
            // at the end.
            override fun encode(writer: ProtoWriter, value: CotsSimulatedCollectPaymentMethodRequest) {
                if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
                if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
                if (value.simulatedEmvBlob != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.simulatedEmvBlob)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.routingPriority)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.collectionType)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards. The steps therefore run
            // in the opposite order, unknown bytes first and tag 1 last, to produce the same byte
            // layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: CotsSimulatedCollectPaymentMethodRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.collectionType)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.routingPriority)
                if (value.simulatedEmvBlob != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.simulatedEmvBlob)
                if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
                if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
            }

            // Locals start at the proto3 defaults, so a missing tag leaves its default in place.
            // If a tag repeats, the last occurrence wins. Tags outside 1 to 5 are consumed by
            // readUnknownField, and forEachTag returns them as the unknownFields bytes.
            override fun decode(reader: ProtoReader): CotsSimulatedCollectPaymentMethodRequest {
                var amount = 0L
                var currency = ""
                var simulatedEmvBlob = ""
                var routingPriority: String? = null
                var collectionType: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> amount = ProtoAdapter.UINT64.decode(reader)
                        2 -> currency = ProtoAdapter.STRING.decode(reader)
                        3 -> simulatedEmvBlob = ProtoAdapter.STRING.decode(reader)
                        4 -> routingPriority = ProtoAdapter.STRING.decode(reader)
                        5 -> collectionType = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CotsSimulatedCollectPaymentMethodRequest(
                    amount, currency, simulatedEmvBlob, routingPriority, collectionType, unknownFields
                )
            }

            // Only the unknown bytes are dropped. No field here is marked as redacted, so every
            // known value, simulatedEmvBlob included, stays in the result.
            override fun redact(value: CotsSimulatedCollectPaymentMethodRequest): CotsSimulatedCollectPaymentMethodRequest =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Runs body on a fresh Builder and builds it, for example build { amount = 500; currency =
         * "usd" }.
         */
        inline fun build(body: Builder.() -> Unit): CotsSimulatedCollectPaymentMethodRequest = Builder().apply(body).build()
    }
}
