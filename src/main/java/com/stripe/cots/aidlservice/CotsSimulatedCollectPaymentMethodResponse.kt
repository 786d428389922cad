/*
 * Carries a proto3 message with one optional contactless result at field tag 1, keeping fields it
 * does not recognise as raw bytes so they survive a decode-then-encode round trip. The companion
 * ADAPTER does the wire work: decode walks each tag, the forward encoder writes field 1 then the
 * unknown bytes, and the reverse encoder writes them in the opposite order. Builder, copy and the
 * build helper all rebuild an instance from the same two values.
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
import okio.ByteString

/**
 * Equality and hashing cover both the result and the unknown bytes, so two messages that differ
 * only in unrecognised fields are not equal.
 */
class CotsSimulatedCollectPaymentMethodResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.CotsContactlessResult#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val result: CotsContactlessResult? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CotsSimulatedCollectPaymentMethodResponse, CotsSimulatedCollectPaymentMethodResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both values, including the unknown bytes, so building the returned builder unchanged
   * gives an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.result = result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CotsSimulatedCollectPaymentMethodResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class with 0 meaning not yet computed, so a hash that really
    // works out to 0 is recomputed on every call; a null result contributes 0 before the
    // multiply-add.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.result.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null result is left out, so an empty message prints as
    // CotsSimulatedCollectPaymentMethodResponse{}.
    if (this.result != null) result += """result=${this.result}"""
    return result.joinToString(prefix = "CotsSimulatedCollectPaymentMethodResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(result: CotsContactlessResult? = this.result, unknownFields: ByteString =
      this.unknownFields): CotsSimulatedCollectPaymentMethodResponse =
      CotsSimulatedCollectPaymentMethodResponse(result, unknownFields)

  public class Builder :
      Message.Builder<CotsSimulatedCollectPaymentMethodResponse,
      CotsSimulatedCollectPaymentMethodResponse.Builder>() {
    @JvmField
    public var result: CotsContactlessResult? = null

    public fun result(result: CotsContactlessResult?): Builder {
      this.result = result
      return this
    }

    public override fun build(): CotsSimulatedCollectPaymentMethodResponse =
        CotsSimulatedCollectPaymentMethodResponse(result, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CotsSimulatedCollectPaymentMethodResponse> = object :
        ProtoAdapter<CotsSimulatedCollectPaymentMethodResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CotsSimulatedCollectPaymentMethodResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.CotsSimulatedCollectPaymentMethodResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/cots_aidl_service.proto"
    ) {
      public override fun encodedSize(`value`: CotsSimulatedCollectPaymentMethodResponse): Int {
        var size = value.unknownFields.size
        // A null result adds no bytes, so a message without one sizes to just its unknown bytes.
        size += CotsContactlessResult.ADAPTER.encodedSizeWithTag(1, value.result)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: CotsSimulatedCollectPaymentMethodResponse) {
        CotsContactlessResult.ADAPTER.encodeWithTag(writer, 1, value.result)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: CotsSimulatedCollectPaymentMethodResponse) {
        // The reverse writer fills its buffer from the end, so writing the unknown bytes first
        // places them after field 1, matching the forward encoder's output.
        writer.writeBytes(value.unknownFields)
        CotsContactlessResult.ADAPTER.encodeWithTag(writer, 1, value.result)
      }

      public override fun decode(reader: ProtoReader): CotsSimulatedCollectPaymentMethodResponse {
        var result: CotsContactlessResult? = null
        // Unrecognised tags are kept as the returned unknown bytes; if tag 1 appears more than
        // once, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> result = CotsContactlessResult.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CotsSimulatedCollectPaymentMethodResponse(
          result = result,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes and redacts a present result through its own adapter; a null
      // result stays null.
      public override fun redact(`value`: CotsSimulatedCollectPaymentMethodResponse):
          CotsSimulatedCollectPaymentMethodResponse = value.copy(
        result = value.result?.let(CotsContactlessResult.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a fresh Builder and builds it, e.g. build { result = r }.
     */
    public fun build(body: Builder.() -> Unit): CotsSimulatedCollectPaymentMethodResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
