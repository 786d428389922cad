/*
 * Holds a request with two optional nested messages, device info under tag 1 and version info
 * under tag 2, plus any unknown fields. Instances are made through the Builder or the companion
 * build lambda and reopened through newBuilder or copy. The companion ADAPTER turns them into
 * bytes and back, and its encodedSize, both encode overloads and decode must agree on the same
 * tags. A field is written only when non-null, and decode leaves absent fields null.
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
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import okio.ByteString

/**
 * Request message for a factory reset, carrying device and version info.
 */
public class RequestFactoryResetRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
    jsonName = "deviceInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val device_info: DeviceInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.VersionInfoPb#ADAPTER",
    jsonName = "versionInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val version_info: VersionInfoPb? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RequestFactoryResetRequest, RequestFactoryResetRequest.Builder>(ADAPTER, unknownFields)
    {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Copying both fields and the unknown bytes lets newBuilder().build() reproduce an equal
    // instance.
    builder.device_info = device_info
    builder.version_info = version_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestFactoryResetRequest) return false
    // Unknown bytes take part in equality, so two requests with the same fields but different
    // extra wire data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device_info != other.device_info) return false
    if (version_info != other.version_info) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class; 0 means not yet computed, so a result that happens to
    // be 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding, giving unknownHash*1369 + deviceHash*37 +
      // versionHash, wrapping on Int overflow; a null field adds 0, so with both fields null the
      // result is unknownHash*1369.
      result = result * 37 + (device_info?.hashCode() ?: 0)
      result = result * 37 + (version_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear and unknown bytes are never shown, so a request with only
    // version_info set prints as RequestFactoryResetRequest{version_info=...}.
    if (device_info != null) result += """device_info=$device_info"""
    if (version_info != null) result += """version_info=$version_info"""
    return result.joinToString(prefix = "RequestFactoryResetRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(device_info: DeviceInfo? = this.device_info, version_info: VersionInfoPb? =
      this.version_info, unknownFields: ByteString = this.unknownFields):
      RequestFactoryResetRequest = RequestFactoryResetRequest(device_info, version_info, unknownFields)

  public class Builder :
      Message.Builder<RequestFactoryResetRequest, Builder>() {
    @JvmField
    public var device_info: DeviceInfo? = null

    @JvmField
    public var version_info: VersionInfoPb? = null

    // Setters return the same Builder so calls can be chained; passing null clears the field.
    public fun device_info(device_info: DeviceInfo?): Builder {
      this.device_info = device_info
      return this
    }

    public fun version_info(version_info: VersionInfoPb?): Builder {
      this.version_info = version_info
      return this
    }

    override fun build(): RequestFactoryResetRequest = RequestFactoryResetRequest(
      device_info = device_info,
      version_info = version_info,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RequestFactoryResetRequest> = object :
        ProtoAdapter<RequestFactoryResetRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RequestFactoryResetRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.RequestFactoryResetRequest", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      override fun encodedSize(value: RequestFactoryResetRequest): Int {
        var size = value.unknownFields.size
        // The total must equal what encode writes: each present field counts its tag, length
        // prefix and body through encodedSizeWithTag, and the unknown bytes are added as they are.
        if (value.device_info != null) size += DeviceInfo.ADAPTER.encodedSizeWithTag(1,
            value.device_info)
        if (value.version_info != null) size += VersionInfoPb.ADAPTER.encodedSizeWithTag(2,
            value.version_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RequestFactoryResetRequest) {
        // Known fields go out in tag order, 1 then 2, with the unknown bytes appended last.
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
        if (value.version_info != null) VersionInfoPb.ADAPTER.encodeWithTag(writer, 2,
            value.version_info)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RequestFactoryResetRequest) {
        // The reverse writer fills its output from the end, so these steps run opposite to the
        // forward encode to produce the same byte layout.
        writer.writeBytes(value.unknownFields)
        if (value.version_info != null) VersionInfoPb.ADAPTER.encodeWithTag(writer, 2,
            value.version_info)
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
      }

      override fun decode(reader: ProtoReader): RequestFactoryResetRequest {
        var device_info: DeviceInfo? = null
        var version_info: VersionInfoPb? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later decoded value replaces the earlier one.
            1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
            2 -> version_info = VersionInfoPb.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RequestFactoryResetRequest(
          device_info = device_info,
          version_info = version_info,
          unknownFields = unknownFields
        )
      }

      // Nested values are redacted by their own adapters, a null field stays null, and the unknown
      // bytes are dropped.
      override fun redact(value: RequestFactoryResetRequest): RequestFactoryResetRequest =
          value.copy(
        device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
        version_info = value.version_info?.let(VersionInfoPb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs the lambda against a fresh Builder and then builds, so build { device_info = d } yields
     * a request whose version_info is null.
     */
    public inline fun build(body: Builder.() -> Unit): RequestFactoryResetRequest =
        Builder().apply(body).build()
  }
}
