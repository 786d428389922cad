/*
 * Represents the reply to a factory reset request; it declares nothing, so its whole state is the
 * unknownFields bytes. ADAPTER passes those bytes through sizing, both encoders and decode
 * untouched. newBuilder, copy and Builder.build move them between instances, so fields that a
 * newer peer adds still survive a round trip.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Response message for a factory reset request. This message is empty.
 */
public class RequestFactoryResetResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RequestFactoryResetResponse, RequestFactoryResetResponse.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Without this, rebuilding through newBuilder would lose the unknown bytes, and the result
    // would no longer equal the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestFactoryResetResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash depends only on unknownFields, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Fixed text that leaves out the unknown bytes, so two unequal instances can print the same.
   */
  override fun toString(): String = "RequestFactoryResetResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): RequestFactoryResetResponse =
      RequestFactoryResetResponse(unknownFields)

  public class Builder :
      Message.Builder<RequestFactoryResetResponse, Builder>() {
    override fun build(): RequestFactoryResetResponse =
        RequestFactoryResetResponse(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RequestFactoryResetResponse> = object :
        ProtoAdapter<RequestFactoryResetResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RequestFactoryResetResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.RequestFactoryResetResponse", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      override fun encodedSize(value: RequestFactoryResetResponse): Int {
        // Zero when there are no unknown bytes, otherwise exactly their length, which matches what
        // both encode overloads write.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: RequestFactoryResetResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RequestFactoryResetResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RequestFactoryResetResponse {
        // No tag is recognised, so readUnknownField keeps every field it meets.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return RequestFactoryResetResponse(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes removes all content, leaving an instance equal to
      // RequestFactoryResetResponse(ByteString.EMPTY).
      override fun redact(value: RequestFactoryResetResponse): RequestFactoryResetResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Applies the lambda to a new Builder and then builds, so any unknown fields added inside the
     * lambda are carried into the result.
     */
    public inline fun build(body: Builder.() -> Unit): RequestFactoryResetResponse =
        Builder().apply(body).build()
  }
}
