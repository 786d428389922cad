/*
 * An immutable proto3 request message built on Wire, carrying an optional nested DeviceInfo, a
 * connection token string and a boolean flag, plus any unparsed field bytes. ADAPTER turns bytes
 * into instances and instances back into bytes. Fields at their defaults (null, the empty string,
 * false) are left out of the encoding. copy and the Builder produce changed instances, and the
 * nested DeviceInfo goes through its own ADAPTER for sizing, encoding, decoding and redaction.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import com.stripe.proto.model.common.DeviceInfo
import okio.ByteString

/**
 * device_info is nullable, not defaulted to an empty instance, so null means the nested message is
 * absent and nothing is written for tag 1.
 */
public class CreateAodSessionTokenRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "deviceInfo",
        schemaIndex = 0,
    )
    public val device_info: DeviceInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "connectionToken",
        schemaIndex = 1,
    )
    public val connection_token: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "generateOfflineSessionToken",
        schemaIndex = 2,
    )
    public val generate_offline_session_token: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateAodSessionTokenRequest, CreateAodSessionTokenRequest.Builder>(ADAPTER,
    unknownFields) {
    /**
     * Carries unknown fields into the builder along with all three known fields, so build()
     * returns an equal message.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_info = device_info
        builder.connection_token = connection_token
        builder.generate_offline_session_token = generate_offline_session_token
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Nested equality goes through DeviceInfo's own equals. Unknown fields are compared as well,
     * so extra unparsed bytes alone make two requests unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateAodSessionTokenRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (device_info != other.device_info) return false
        if (connection_token != other.connection_token) return false
        if (generate_offline_session_token != other.generate_offline_session_token) return false
        return true
    }

    /**
     * A null device_info adds 0 to the hash. As in the other message, a cached 0 is treated as not
     * yet computed and is worked out again.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (device_info?.hashCode() ?: 0)
            result = result * 37 + connection_token.hashCode()
            result = result * 37 + generate_offline_session_token.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // device_info is left out entirely when null, while the token goes through sanitize and
        // the flag always prints, e.g. CreateAodSessionTokenRequest{connection_token=...,
        // generate_offline_session_token=false}.
        if (device_info != null) result += """device_info=$device_info"""
        result += """connection_token=${sanitize(connection_token)}"""
        result += """generate_offline_session_token=$generate_offline_session_token"""
        return result.joinToString(prefix = "CreateAodSessionTokenRequest{", separator = ", ", postfix
                = "}")
    }

    public fun copy(
        device_info: DeviceInfo? = this.device_info,
        connection_token: String = this.connection_token,
        generate_offline_session_token: Boolean = this.generate_offline_session_token,
        unknownFields: ByteString = this.unknownFields,
    ): CreateAodSessionTokenRequest = CreateAodSessionTokenRequest(device_info, connection_token,
            generate_offline_session_token, unknownFields)

    /**
     * Setters return this so calls can be chained, and the public fields can also be assigned
     * directly. build() attaches the unknown fields gathered so far.
     */
    public class Builder : Message.Builder<CreateAodSessionTokenRequest, Builder>() {
        @JvmField
        public var device_info: DeviceInfo? = null

        @JvmField
        public var connection_token: String = ""

        @JvmField
        public var generate_offline_session_token: Boolean = false

        public fun device_info(device_info: DeviceInfo?): Builder {
            this.device_info = device_info
            return this
        }

        public fun connection_token(connection_token: String): Builder {
            this.connection_token = connection_token
            return this
        }

        public fun generate_offline_session_token(generate_offline_session_token: Boolean): Builder {
            this.generate_offline_session_token = generate_offline_session_token
            return this
        }

        public override fun build(): CreateAodSessionTokenRequest = CreateAodSessionTokenRequest(
                device_info, connection_token, generate_offline_session_token, buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CreateAodSessionTokenRequest> = object :
                ProtoAdapter<CreateAodSessionTokenRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            CreateAodSessionTokenRequest::class, 
            "type.googleapis.com/com.stripe.proto.api.armada.CreateAodSessionTokenRequest", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
            // Must mirror the conditions in both encode methods. The nested message's size,
            // including its length prefix, comes from DeviceInfo.ADAPTER.encodedSizeWithTag.
            public override fun encodedSize(value: CreateAodSessionTokenRequest): Int {
                var size = value.unknownFields.size
                if (value.device_info != null) size += DeviceInfo.ADAPTER.encodedSizeWithTag(1,
                        value.device_info)
                if (value.connection_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.connection_token)
                // In proto3 the boolean is only written when true, so false costs no bytes. A true
                // value adds one tag byte plus one value byte.
                if (value.generate_offline_session_token != false)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
                        value.generate_offline_session_token)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: CreateAodSessionTokenRequest) {
                if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1,
                        value.device_info)
                if (value.connection_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.connection_token)
                if (value.generate_offline_session_token != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 3,
                        value.generate_offline_session_token)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends as it goes, so the order here is unknown fields, then
            // tags 3, 2, 1. The finished buffer then reads 1, 2, 3, then the unknown fields, the
            // same as the forward encode.
            public override fun encode(writer: ReverseProtoWriter,
                    value: CreateAodSessionTokenRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.generate_offline_session_token != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 3,
                        value.generate_offline_session_token)
                if (value.connection_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.connection_token)
                if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1,
                        value.device_info)
            }

            // Every field starts at its default, and any tag not matched below is stored through
            // readUnknownField so it is kept for re-encoding.
            public override fun decode(reader: ProtoReader): CreateAodSessionTokenRequest {
                var device_info: DeviceInfo? = null
                var connection_token: String = ""
                var generate_offline_session_token: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, each decode replaces the earlier
                        // DeviceInfo rather than merging into it.
                        1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
                        2 -> connection_token = ProtoAdapter.STRING.decode(reader)
                        3 -> generate_offline_session_token = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CreateAodSessionTokenRequest(
                  device_info = device_info,
                  connection_token = connection_token,
                  generate_offline_session_token = generate_offline_session_token,
                  unknownFields = unknownFields
                )
            }

            // Redacts the nested DeviceInfo through its own adapter and drops unknown fields.
            // connection_token and the flag pass through unchanged because copy only replaces the
            // two arguments given.
            public override fun redact(value: CreateAodSessionTokenRequest):
                    CreateAodSessionTokenRequest = value.copy(
                device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Lets callers write build { connection_token = "t"; generate_offline_session_token = true
         * }. Any field not set in the lambda keeps its default.
         */
        public inline fun build(body: Builder.() -> Unit): CreateAodSessionTokenRequest {
            return Builder().apply { body() }.build()
        }
    }
}
