/*
 * An immutable proto3 response message built on Wire, carrying a SIM swap status enum, an
 * activation code string and any unparsed field bytes. Bytes come in through ADAPTER.decode and
 * become an instance. Changed instances come from copy or from newBuilder followed by
 * Builder.build. ADAPTER encodes an instance back to bytes, leaving out any field that still holds
 * its default value. Unknown fields travel with the message, so they survive a decode followed by
 * an encode.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * With OMIT_IDENTITY, a field equal to its default (UNSPECIFIED or the empty string) is never
 * written. After decoding, "absent" and "explicitly default" therefore look the same.
 */
public class CheckSimStatusResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.api.armada.CheckSimStatusResponse${'$'}SimSwapStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "simSwapStatus",
        schemaIndex = 0,
    )
    public val sim_swap_status: SimSwapStatus = SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "activationCode",
        schemaIndex = 1,
    )
    public val activation_code: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckSimStatusResponse, CheckSimStatusResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the unknown fields as well as the known ones, so building straight from the builder
     * gives back a message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sim_swap_status = sim_swap_status
        builder.activation_code = activation_code
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality. Two messages with the same status and code but
     * different unparsed bytes are therefore not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckSimStatusResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (sim_swap_status != other.sim_swap_status) return false
        if (activation_code != other.activation_code) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode slot, and 0 means "not yet computed". A hash
     * that really works out to 0 is recomputed on every call, but the value returned stays the
     * same.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sim_swap_status.hashCode()
            result = result * 37 + activation_code.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The enum prints by its constant name, and the activation code goes through sanitize. The
     * output looks like CheckSimStatusResponse{sim_swap_status=SIM_SWAP_REQUIRED,
     * activation_code=...}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """sim_swap_status=$sim_swap_status"""
        result += """activation_code=${sanitize(activation_code)}"""
        return result.joinToString(prefix = "CheckSimStatusResponse{", separator = ", ", postfix =
                "}")
    }

    public fun copy(
        sim_swap_status: SimSwapStatus = this.sim_swap_status,
        activation_code: String = this.activation_code,
        unknownFields: ByteString = this.unknownFields,
    ): CheckSimStatusResponse = CheckSimStatusResponse(sim_swap_status, activation_code,
            unknownFields)

    /**
     * Each constant carries the integer written on the wire. Those numbers, not the ordinal
     * positions, are what fromValue and the adapter match on.
     */
    public enum class SimSwapStatus(
        public override val `value`: Int,
    ) : WireEnum {
        SIM_SWAP_STATUS_UNSPECIFIED(0),
        SIM_SWAP_REQUIRED(1),
        SIM_SWAP_NOT_REQUIRED(2),
        ;

        public companion object {
            /**
             * The third argument gives SIM_SWAP_STATUS_UNSPECIFIED as the proto3 identity value.
             * When fromValue returns null, the adapter raises EnumConstantNotFoundException, which
             * decode below catches.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<SimSwapStatus> = object : EnumAdapter<SimSwapStatus>(
                SimSwapStatus::class,
                Syntax.PROTO_3,
                SIM_SWAP_STATUS_UNSPECIFIED
            ) {
                public override fun fromValue(`value`: Int): SimSwapStatus? =
                        SimSwapStatus.fromValue(`value`)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): SimSwapStatus? = when (value) {
                0 -> SIM_SWAP_STATUS_UNSPECIFIED
                1 -> SIM_SWAP_REQUIRED
                2 -> SIM_SWAP_NOT_REQUIRED
                else -> null
            }
        }
    }

    /**
     * A mutable builder that starts at the same defaults as the constructor. Unknown fields added
     * through addUnknownFields are attached when build is called.
     */
    public class Builder : Message.Builder<CheckSimStatusResponse, Builder>() {
        @JvmField
        public var sim_swap_status: SimSwapStatus = SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED

        @JvmField
        public var activation_code: String = ""

        public fun sim_swap_status(sim_swap_status: SimSwapStatus): Builder {
            this.sim_swap_status = sim_swap_status
            return this
        }

        public fun activation_code(activation_code: String): Builder {
            this.activation_code = activation_code
            return this
        }

        public override fun build(): CheckSimStatusResponse = CheckSimStatusResponse(sim_swap_status,
                activation_code, buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CheckSimStatusResponse> = object :
                ProtoAdapter<CheckSimStatusResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            CheckSimStatusResponse::class, 
            "type.googleapis.com/com.stripe.proto.api.armada.CheckSimStatusResponse", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
            // Must apply the same skip conditions as both encode methods, or length prefixes would
            // disagree with the bytes written. Unknown fields count at their raw byte length.
            public override fun encodedSize(value: CheckSimStatusResponse): Int {
                var size = value.unknownFields.size
                if (value.sim_swap_status != SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED)
                        size += SimSwapStatus.ADAPTER.encodedSizeWithTag(1, value.sim_swap_status)
                if (value.activation_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.activation_code)
                return size
            }

            // Writes tag 1, then tag 2, then the preserved unknown bytes, so a re-encoded message
            // keeps fields it did not recognise.
            public override fun encode(writer: ProtoWriter, value: CheckSimStatusResponse) {
                if (value.sim_swap_status != SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED) 
                        SimSwapStatus.ADAPTER.encodeWithTag(writer, 1, value.sim_swap_status)
                if (value.activation_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.activation_code)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer back to front. The steps therefore run in
            // reverse, and the final bytes come out in the same order as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, value: CheckSimStatusResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.activation_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.activation_code)
                if (value.sim_swap_status != SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED)
                        SimSwapStatus.ADAPTER.encodeWithTag(writer, 1, value.sim_swap_status)
            }

            // Locals start at the defaults, so a tag missing from the input leaves its default. If
            // a tag repeats, the last value read wins.
            public override fun decode(reader: ProtoReader): CheckSimStatusResponse {
                var sim_swap_status: SimSwapStatus = SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED
                var activation_code: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            sim_swap_status = SimSwapStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> activation_code = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CheckSimStatusResponse(
                  sim_swap_status = sim_swap_status,
                  activation_code = activation_code,
                  unknownFields = unknownFields
                )
            }

            // Redaction only removes unknown fields. The status and the activation code are copied
            // through unchanged.
            public override fun redact(value: CheckSimStatusResponse): CheckSimStatusResponse =
                    value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Runs the lambda on a fresh Builder and then builds it. For example, build {
         * activation_code = "x" } gives a message whose status is UNSPECIFIED.
         */
        public inline fun build(body: Builder.() -> Unit): CheckSimStatusResponse {
            return Builder().apply { body() }.build()
        }
    }
}
