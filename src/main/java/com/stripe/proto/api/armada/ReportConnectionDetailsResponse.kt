/*
 * Models a reply with no declared fields, so its only state is the unknownFields byte string it
 * passes to Message. The companion ADAPTER carries that string through sizing, encoding and
 * decoding unchanged. newBuilder, copy and Builder.build hand it from one instance to the next, so
 * bytes from a newer schema survive a decode, rebuild and re-encode.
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
 * Response message for reporting connection details.
 *
 * This response body is empty.
 */
public class ReportConnectionDetailsResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportConnectionDetailsResponse, ReportConnectionDetailsResponse.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Copying unknownFields here keeps newBuilder().build() equal to the original instead of
    // dropping the extra wire data.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportConnectionDetailsResponse) return false
    // With no declared fields, two instances are equal exactly when their unknown bytes match.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Recomputed on every call from unknownFields only, so it agrees with equals and equal instances
   * share a hash.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ReportConnectionDetailsResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): ReportConnectionDetailsResponse
      = ReportConnectionDetailsResponse(unknownFields)

  public class Builder :
      Message.Builder<ReportConnectionDetailsResponse, Builder>() {
    override fun build(): ReportConnectionDetailsResponse =
        ReportConnectionDetailsResponse(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportConnectionDetailsResponse> = object :
        ProtoAdapter<ReportConnectionDetailsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportConnectionDetailsResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.ReportConnectionDetailsResponse", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      override fun encodedSize(value: ReportConnectionDetailsResponse): Int {
        // The size is just the raw unknown bytes, so an instance with no unknown fields encodes to
        // zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReportConnectionDetailsResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ReportConnectionDetailsResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReportConnectionDetailsResponse {
        // Every tag falls to the else branch, so each field found on the wire is kept as unknown
        // bytes rather than discarded.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportConnectionDetailsResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown bytes, which are the only content, leaving an empty message.
      override fun redact(value: ReportConnectionDetailsResponse): ReportConnectionDetailsResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public inline fun build(body: Builder.() -> Unit): ReportConnectionDetailsResponse =
        Builder().apply(body).build()
  }
}
