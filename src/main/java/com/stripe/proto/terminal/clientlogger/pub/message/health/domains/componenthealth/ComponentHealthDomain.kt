/*
 * Models a protobuf (proto3) component-health record that carries at most one of twelve feature
 * payloads, each under its own field tag from 1 to 12. An instance is immutable, and the
 * constructor rejects any set of arguments with more than one payload. The Builder collects values
 * into mutable fields and creates the message through build(), and each named setter clears the
 * other eleven payloads. The companion ADAPTER turns instances into bytes and back by handing each
 * payload to that payload type's own ADAPTER, and it keeps unrecognised tags as raw unknown fields
 * so they survive a decode and re-encode.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import okio.ByteString

/**
 * All twelve payload properties default to null and belong to the single oneof group "feature", so
 * a default instance carries no feature at all. The tag and schemaIndex in each annotation must
 * stay in step with the adapter code below, which hard-codes the same tag numbers. unknownFields
 * holds bytes for tags that this class does not model, and it defaults to an empty ByteString.
 */
public class ComponentHealthDomain(
  @field:WireField(
    tag = 1,
    adapter =
        "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.DeviceBoot#ADAPTER",
    jsonName = "deviceBoot",
    oneofName = "feature",
    schemaIndex = 0,
  )
  @JvmField
  public val device_boot: DeviceBoot? = null,
  @field:WireField(
    tag = 2,
    adapter =
        "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Forms#ADAPTER",
    oneofName = "feature",
    schemaIndex = 1,
  )
  @JvmField
  public val forms: Forms? = null,
  @field:WireField(
    tag = 3,
    adapter =
        "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.OfflineMode#ADAPTER",
    jsonName = "offlineMode",
    oneofName = "feature",
    schemaIndex = 2,
  )
  @JvmField
  public val offline_mode: OfflineMode? = null,
  @field:WireField(
    tag = 4,
    adapter =
        "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Qr#ADAPTER",
    oneofName = "feature",
    schemaIndex = 3,
  )
  @JvmField
  public val qr: Qr? = null,
  @field:WireField(
    tag = 5,
    adapter =
        "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.VerifoneOobeConfig#ADAPTER",
    jsonName = "verifoneOobeConfig",
    oneofName = "feature",
    schemaIndex = 4,
  )
  @JvmField
  public val verifone_oobe_config: VerifoneOobeConfig? = null,
  @field:WireField(
    tag = 6,
    adapter =
        "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.AppsOnDevicesCountertop#ADAPTER",
    jsonName = "appsOnDevicesCountertop",
    oneofName = "feature",
    schemaIndex = 5,
  )
  @JvmField
  public val apps_on_devices_countertop: AppsOnDevicesCountertop? = null,
  @field:WireField(
    tag = 7,
    adapter =
        "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Surcharging#ADAPTER",
    oneofName = "feature",
    schemaIndex = 6,
  )
  @JvmField
  public val surcharging: Surcharging? = null,
  @field:WireField(
    tag = 8,
    adapter =
        "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.PartialAuthorization#ADAPTER",
    jsonName = "partialAuthorization",
    oneofName = "feature",
    schemaIndex = 7,
  )
  @JvmField
  public val partial_authorization: PartialAuthorization? = null,
  @field:WireField(
    tag = 9,
    adapter =
        "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.SetReaderDisplay#ADAPTER",
    jsonName = "setReaderDisplay",
    oneofName = "feature",
    schemaIndex = 8,
  )
  @JvmField
  public val set_reader_display: SetReaderDisplay? = null,
  @field:WireField(
    tag = 10,
    adapter =
        "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.CellularPerformance#ADAPTER",
    jsonName = "cellularPerformance",
    oneofName = "feature",
    schemaIndex = 9,
  )
  @JvmField
  public val cellular_performance: CellularPerformance? = null,
  @field:WireField(
    tag = 11,
    adapter =
        "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.CardChoiceSelection#ADAPTER",
    jsonName = "cardChoiceSelection",
    oneofName = "feature",
    schemaIndex = 10,
  )
  @JvmField
  public val card_choice_selection: CardChoiceSelection? = null,
  @field:WireField(
    tag = 12,
    adapter =
        "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.SposInputMethods#ADAPTER",
    jsonName = "sposInputMethods",
    oneofName = "feature",
    schemaIndex = 11,
  )
  @JvmField
  public val spos_input_methods: SposInputMethods? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ComponentHealthDomain, ComponentHealthDomain.Builder>(ADAPTER, unknownFields) {
  init {
    // Enforces the oneof rule for every construction path, including the public constructor, copy,
    // Builder.build and ADAPTER.decode. countNonNull counts the arguments that are not null, so
    // two set payloads give a count of 2, and require then throws IllegalArgumentException with
    // the message below. Zero payloads is valid.
    require(countNonNull(
        device_boot,
        forms,
        offline_mode,
        qr,
        verifone_oobe_config,
        apps_on_devices_countertop,
        surcharging,
        partial_authorization,
        set_reader_display,
        cellular_performance,
        card_choice_selection,
        spos_input_methods) <= 1) {
      "At most one of device_boot, forms, offline_mode, qr, verifone_oobe_config, apps_on_devices_countertop, surcharging, partial_authorization, set_reader_display, cellular_performance, card_choice_selection, spos_input_methods may be non-null"
    }
  }

  // Assigns the builder's public fields directly instead of calling the clearing setters. This is
  // enough because this instance already passed the init check, so at most one payload is copied
  // across. The unknown field bytes are carried over as well, so build() on an unchanged builder
  // gives a message equal to this one.
  override public fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_boot = device_boot
    builder.forms = forms
    builder.offline_mode = offline_mode
    builder.qr = qr
    builder.verifone_oobe_config = verifone_oobe_config
    builder.apps_on_devices_countertop = apps_on_devices_countertop
    builder.surcharging = surcharging
    builder.partial_authorization = partial_authorization
    builder.set_reader_display = set_reader_display
    builder.cellular_performance = cellular_performance
    builder.card_choice_selection = card_choice_selection
    builder.spos_input_methods = spos_input_methods
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when their unknown field bytes and all twelve payloads match.
  // Because of this, a decoded message with leftover unknown tags is not equal to one built from
  // the same payload alone.
  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ComponentHealthDomain) return false
    // Unknown fields are compared before the payloads. A difference in unparsed bytes alone is
    // therefore enough to make two messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (device_boot != other.device_boot) return false
    if (forms != other.forms) return false
    if (offline_mode != other.offline_mode) return false
    if (qr != other.qr) return false
    if (verifone_oobe_config != other.verifone_oobe_config) return false
    if (apps_on_devices_countertop != other.apps_on_devices_countertop) return false
    if (surcharging != other.surcharging) return false
    if (partial_authorization != other.partial_authorization) return false
    if (set_reader_display != other.set_reader_display) return false
    if (cellular_performance != other.cellular_performance) return false
    if (card_choice_selection != other.card_choice_selection) return false
    if (spos_input_methods != other.spos_input_methods) return false
    return true
  }

  // The hash is computed lazily and cached in the hashCode field inherited from Message. A stored
  // value of 0 means "not yet computed", so a message whose real hash works out to 0 is hashed
  // again on every call, but the result is still correct.
  override public fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next payload's hash, with 0 used for null, in tag
      // order. For example, with unknown-field hash h and only qr set with hash q, the result is
      // (h·37⁴ + q)·37⁸. Int overflow wraps silently.
      result = result * 37 + (device_boot?.hashCode() ?: 0)
      result = result * 37 + (forms?.hashCode() ?: 0)
      result = result * 37 + (offline_mode?.hashCode() ?: 0)
      result = result * 37 + (qr?.hashCode() ?: 0)
      result = result * 37 + (verifone_oobe_config?.hashCode() ?: 0)
      result = result * 37 + (apps_on_devices_countertop?.hashCode() ?: 0)
      result = result * 37 + (surcharging?.hashCode() ?: 0)
      result = result * 37 + (partial_authorization?.hashCode() ?: 0)
      result = result * 37 + (set_reader_display?.hashCode() ?: 0)
      result = result * 37 + (cellular_performance?.hashCode() ?: 0)
      result = result * 37 + (card_choice_selection?.hashCode() ?: 0)
      result = result * 37 + (spos_input_methods?.hashCode() ?: 0)
      // Stores the result so later calls skip the recomputation. This is sound only because every
      // property is a val, so the hash can never go stale.
      hashCode = result
    }
    return result
  }

  // Lists only the payloads that are set, each as name=value. A message with nothing set prints as
  // ComponentHealthDomain{}, and one with only qr set prints as ComponentHealthDomain{qr=…}.
  // Unknown fields are never included.
  override public fun toString(): String {
    val result = mutableListOf<String>()
    if (device_boot != null) result += """device_boot=$device_boot"""
    if (forms != null) result += """forms=$forms"""
    if (offline_mode != null) result += """offline_mode=$offline_mode"""
    if (qr != null) result += """qr=$qr"""
    if (verifone_oobe_config != null) result += """verifone_oobe_config=$verifone_oobe_config"""
    if (apps_on_devices_countertop != null) result +=
        """apps_on_devices_countertop=$apps_on_devices_countertop"""
    if (surcharging != null) result += """surcharging=$surcharging"""
    if (partial_authorization != null) result += """partial_authorization=$partial_authorization"""
    if (set_reader_display != null) result += """set_reader_display=$set_reader_display"""
    if (cellular_performance != null) result += """cellular_performance=$cellular_performance"""
    if (card_choice_selection != null) result += """card_choice_selection=$card_choice_selection"""
    if (spos_input_methods != null) result += """spos_input_methods=$spos_input_methods"""
    return result.joinToString(prefix = "ComponentHealthDomain{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so changing only one payload keeps the others.
  // Because of this, calling copy(qr = x) on an instance that already has forms set passes two
  // payloads to the constructor and throws. To switch features you must also pass null for the old
  // one, for example copy(forms = null, qr = x).
  public fun copy(
    device_boot: DeviceBoot? = this.device_boot,
    forms: Forms? = this.forms,
    offline_mode: OfflineMode? = this.offline_mode,
    qr: Qr? = this.qr,
    verifone_oobe_config: VerifoneOobeConfig? = this.verifone_oobe_config,
    apps_on_devices_countertop: AppsOnDevicesCountertop? = this.apps_on_devices_countertop,
    surcharging: Surcharging? = this.surcharging,
    partial_authorization: PartialAuthorization? = this.partial_authorization,
    set_reader_display: SetReaderDisplay? = this.set_reader_display,
    cellular_performance: CellularPerformance? = this.cellular_performance,
    card_choice_selection: CardChoiceSelection? = this.card_choice_selection,
    spos_input_methods: SposInputMethods? = this.spos_input_methods,
    unknownFields: ByteString = this.unknownFields,
  ): ComponentHealthDomain = ComponentHealthDomain(device_boot, forms, offline_mode, qr,
      verifone_oobe_config, apps_on_devices_countertop, surcharging, partial_authorization,
      set_reader_display, cellular_performance, card_choice_selection, spos_input_methods,
      unknownFields)

  // A mutable accumulator for building a message. The public fields can be assigned directly, but
  // doing so does not clear the other payloads, so setting two of them that way makes build()
  // throw. The named setter methods keep the oneof rule by nulling every other payload.
  public class Builder : Message.Builder<ComponentHealthDomain, Builder>() {
    @JvmField
    public var device_boot: DeviceBoot? = null

    @JvmField
    public var forms: Forms? = null

    @JvmField
    public var offline_mode: OfflineMode? = null

    @JvmField
    public var qr: Qr? = null

    @JvmField
    public var verifone_oobe_config: VerifoneOobeConfig? = null

    @JvmField
    public var apps_on_devices_countertop: AppsOnDevicesCountertop? = null

    @JvmField
    public var surcharging: Surcharging? = null

    @JvmField
    public var partial_authorization: PartialAuthorization? = null

    @JvmField
    public var set_reader_display: SetReaderDisplay? = null

    @JvmField
    public var cellular_performance: CellularPerformance? = null

    @JvmField
    public var card_choice_selection: CardChoiceSelection? = null

    @JvmField
    public var spos_input_methods: SposInputMethods? = null

    // Each setter of this kind stores its own payload and then sets the other eleven to null, so
    // the last setter called wins. Passing null clears every payload, which leaves the builder
    // with no feature. The setter returns this so calls can be chained.
    public fun device_boot(device_boot: DeviceBoot?): Builder {
      this.device_boot = device_boot
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      return this
    }

    // Selects forms as the active feature and drops any payload chosen earlier. For example,
    // calling qr(a) and then forms(b) leaves only forms set.
    public fun forms(forms: Forms?): Builder {
      this.forms = forms
      this.device_boot = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      return this
    }

    // Makes offline_mode the only set payload and clears the other eleven.
    public fun offline_mode(offline_mode: OfflineMode?): Builder {
      this.offline_mode = offline_mode
      this.device_boot = null
      this.forms = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      return this
    }

    // Makes qr the only set payload and clears the other eleven.
    public fun qr(qr: Qr?): Builder {
      this.qr = qr
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      return this
    }

    // Makes verifone_oobe_config the only set payload and clears the other eleven.
    public fun verifone_oobe_config(verifone_oobe_config: VerifoneOobeConfig?): Builder {
      this.verifone_oobe_config = verifone_oobe_config
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      return this
    }

    // Makes apps_on_devices_countertop the only set payload and clears the other eleven.
    public fun apps_on_devices_countertop(apps_on_devices_countertop: AppsOnDevicesCountertop?):
        Builder {
      this.apps_on_devices_countertop = apps_on_devices_countertop
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      return this
    }

    // Makes surcharging the only set payload and clears the other eleven.
    public fun surcharging(surcharging: Surcharging?): Builder {
      this.surcharging = surcharging
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      return this
    }

    // Makes partial_authorization the only set payload and clears the other eleven.
    public fun partial_authorization(partial_authorization: PartialAuthorization?): Builder {
      this.partial_authorization = partial_authorization
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      return this
    }

    // Makes set_reader_display the only set payload and clears the other eleven.
    public fun set_reader_display(set_reader_display: SetReaderDisplay?): Builder {
      this.set_reader_display = set_reader_display
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      return this
    }

    // Makes cellular_performance the only set payload and clears the other eleven.
    public fun cellular_performance(cellular_performance: CellularPerformance?): Builder {
      this.cellular_performance = cellular_performance
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      return this
    }

    // Makes card_choice_selection the only set payload and clears the other eleven.
    public fun card_choice_selection(card_choice_selection: CardChoiceSelection?): Builder {
      this.card_choice_selection = card_choice_selection
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.spos_input_methods = null
      return this
    }

    // Makes spos_input_methods the only set payload and clears the other eleven.
    public fun spos_input_methods(spos_input_methods: SposInputMethods?): Builder {
      this.spos_input_methods = spos_input_methods
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      return this
    }

    // Passes the current field values through the public constructor, so the oneof check in init
    // runs here as well. buildUnknownFields() supplies any unknown bytes added to the builder, for
    // example by newBuilder.
    override public fun build(): ComponentHealthDomain = ComponentHealthDomain(
      device_boot,
      forms,
      offline_mode,
      qr,
      verifone_oobe_config,
      apps_on_devices_countertop,
      surcharging,
      partial_authorization,
      set_reader_display,
      cellular_performance,
      card_choice_selection,
      spos_input_methods,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The single codec for this message. Its arguments declare that the message is encoded
     * length-delimited when nested, and they give the Kotlin class, the type URL string, proto3
     * syntax, no identity value and the source schema path. The size and encode methods below must
     * follow the same tag-to-adapter mapping as decode.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ComponentHealthDomain> = object :
        ProtoAdapter<ComponentHealthDomain>(
      FieldEncoding.LENGTH_DELIMITED,
      ComponentHealthDomain::class,
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthDomain",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/componenthealth/component_health.proto"
    ) {
      // Adds up the size of the unknown bytes and each payload's tagged size. A null payload adds
      // nothing, because encodedSizeWithTag returns 0 for null, so in practice at most one term is
      // non-zero. This total must match what encode writes, or writers that rely on it will
      // mis-frame the data.
      override public fun encodedSize(`value`: ComponentHealthDomain): Int {
        var size = value.unknownFields.size
        size += DeviceBoot.ADAPTER.encodedSizeWithTag(1, value.device_boot)
        size += Forms.ADAPTER.encodedSizeWithTag(2, value.forms)
        size += OfflineMode.ADAPTER.encodedSizeWithTag(3, value.offline_mode)
        size += Qr.ADAPTER.encodedSizeWithTag(4, value.qr)
        size += VerifoneOobeConfig.ADAPTER.encodedSizeWithTag(5, value.verifone_oobe_config)
        size += AppsOnDevicesCountertop.ADAPTER.encodedSizeWithTag(6,
            value.apps_on_devices_countertop)
        size += Surcharging.ADAPTER.encodedSizeWithTag(7, value.surcharging)
        size += PartialAuthorization.ADAPTER.encodedSizeWithTag(8, value.partial_authorization)
        size += SetReaderDisplay.ADAPTER.encodedSizeWithTag(9, value.set_reader_display)
        size += CellularPerformance.ADAPTER.encodedSizeWithTag(10, value.cellular_performance)
        size += CardChoiceSelection.ADAPTER.encodedSizeWithTag(11, value.card_choice_selection)
        size += SposInputMethods.ADAPTER.encodedSizeWithTag(12, value.spos_input_methods)
        return size
      }

      // The forward writer emits the fields in ascending tag order and then appends the unknown
      // bytes. Each null payload is skipped by encodeWithTag, so the output holds at most one
      // payload field.
      override public fun encode(writer: ProtoWriter, `value`: ComponentHealthDomain): Unit {
        DeviceBoot.ADAPTER.encodeWithTag(writer, 1, value.device_boot)
        Forms.ADAPTER.encodeWithTag(writer, 2, value.forms)
        OfflineMode.ADAPTER.encodeWithTag(writer, 3, value.offline_mode)
        Qr.ADAPTER.encodeWithTag(writer, 4, value.qr)
        VerifoneOobeConfig.ADAPTER.encodeWithTag(writer, 5, value.verifone_oobe_config)
        AppsOnDevicesCountertop.ADAPTER.encodeWithTag(writer, 6, value.apps_on_devices_countertop)
        Surcharging.ADAPTER.encodeWithTag(writer, 7, value.surcharging)
        PartialAuthorization.ADAPTER.encodeWithTag(writer, 8, value.partial_authorization)
        SetReaderDisplay.ADAPTER.encodeWithTag(writer, 9, value.set_reader_display)
        CellularPerformance.ADAPTER.encodeWithTag(writer, 10, value.cellular_performance)
        CardChoiceSelection.ADAPTER.encodeWithTag(writer, 11, value.card_choice_selection)
        SposInputMethods.ADAPTER.encodeWithTag(writer, 12, value.spos_input_methods)
        // Unknown fields are written last, after all known tags. Because of this, re-encoding a
        // decoded message places its preserved unrecognised tags after the modelled payload.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards, so the steps here mirror the
      // forward encode in reverse. Writing the unknown bytes first and tag 1 last gives the same
      // final byte layout as the forward encode.
      override public fun encode(writer: ReverseProtoWriter, value: ComponentHealthDomain): Unit {
        // Written first because, in reverse, it ends up last in the output, matching where the
        // forward encode puts it.
        writer.writeBytes(value.unknownFields)
        SposInputMethods.ADAPTER.encodeWithTag(writer, 12, value.spos_input_methods)
        CardChoiceSelection.ADAPTER.encodeWithTag(writer, 11, value.card_choice_selection)
        CellularPerformance.ADAPTER.encodeWithTag(writer, 10, value.cellular_performance)
        SetReaderDisplay.ADAPTER.encodeWithTag(writer, 9, value.set_reader_display)
        PartialAuthorization.ADAPTER.encodeWithTag(writer, 8, value.partial_authorization)
        Surcharging.ADAPTER.encodeWithTag(writer, 7, value.surcharging)
        AppsOnDevicesCountertop.ADAPTER.encodeWithTag(writer, 6, value.apps_on_devices_countertop)
        VerifoneOobeConfig.ADAPTER.encodeWithTag(writer, 5, value.verifone_oobe_config)
        Qr.ADAPTER.encodeWithTag(writer, 4, value.qr)
        OfflineMode.ADAPTER.encodeWithTag(writer, 3, value.offline_mode)
        Forms.ADAPTER.encodeWithTag(writer, 2, value.forms)
        DeviceBoot.ADAPTER.encodeWithTag(writer, 1, value.device_boot)
      }

      // Starts with every payload null and fills in the one that matches each tag it reads. If the
      // input carries no known tag, the result is an empty message. If a tag repeats, the later
      // value replaces the earlier one. If the input carries two different payload tags, both
      // variables are set and the constructor's oneof check throws.
      override public fun decode(reader: ProtoReader): ComponentHealthDomain {
        var device_boot: DeviceBoot? = null
        var forms: Forms? = null
        var offline_mode: OfflineMode? = null
        var qr: Qr? = null
        var verifone_oobe_config: VerifoneOobeConfig? = null
        var apps_on_devices_countertop: AppsOnDevicesCountertop? = null
        var surcharging: Surcharging? = null
        var partial_authorization: PartialAuthorization? = null
        var set_reader_display: SetReaderDisplay? = null
        var cellular_performance: CellularPerformance? = null
        var card_choice_selection: CardChoiceSelection? = null
        var spos_input_methods: SposInputMethods? = null
        // forEachTag reads one tag at a time until the message ends, then returns the bytes of
        // every field that was passed to the reader as unknown. Those bytes become the new
        // message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Delegates the field's body to the payload's own adapter. If that adapter throws
            // EnumConstantNotFoundException, the raw value is stored as a VARINT unknown field
            // under tag 1 instead of failing the whole decode, and device_boot stays unchanged.
            1 -> try {
              device_boot = DeviceBoot.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // e.value is converted to Long because addUnknownField takes the varint value as a
              // Long.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Works like the tag 1 branch. The same catch-and-keep handling is repeated for each
            // tag up to 12, so adding a payload means adding a branch of this form.
            2 -> try {
              forms = Forms.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              offline_mode = OfflineMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              qr = Qr.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> try {
              verifone_oobe_config = VerifoneOobeConfig.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> try {
              apps_on_devices_countertop = AppsOnDevicesCountertop.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> try {
              surcharging = Surcharging.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> try {
              partial_authorization = PartialAuthorization.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> try {
              set_reader_display = SetReaderDisplay.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> try {
              cellular_performance = CellularPerformance.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> try {
              card_choice_selection = CardChoiceSelection.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // This is the last modelled tag. Any other tag number falls to the else branch, which
            // hands the field to readUnknownField so its bytes are kept rather than dropped.
            12 -> try {
              spos_input_methods = SposInputMethods.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments make sure each decoded variable lands in the right property, whatever
        // order the parameters are declared in. This call is where a multi-payload input is
        // rejected.
        return ComponentHealthDomain(
          device_boot = device_boot,
          forms = forms,
          offline_mode = offline_mode,
          qr = qr,
          verifone_oobe_config = verifone_oobe_config,
          apps_on_devices_countertop = apps_on_devices_countertop,
          surcharging = surcharging,
          partial_authorization = partial_authorization,
          set_reader_display = set_reader_display,
          cellular_performance = cellular_performance,
          card_choice_selection = card_choice_selection,
          spos_input_methods = spos_input_methods,
          unknownFields = unknownFields
        )
      }

      // Redaction only removes the unknown field bytes. Any payload that is set is kept exactly as
      // is, with no call to its own adapter's redact. The copy cannot throw here, because it keeps
      // the payloads unchanged and this instance already passed the oneof check.
      override public fun redact(`value`: ComponentHealthDomain): ComponentHealthDomain =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for Java serialization of message instances.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * A convenience factory that runs the lambda on a fresh Builder and then builds it. For
     * example, build { qr(x) } gives a message with only qr set. The same oneof check applies, so
     * assigning two payload fields directly inside the lambda makes this throw.
     */
    public fun build(body: Builder.() -> Unit): ComponentHealthDomain =
        Builder().apply(body).build()
  }
}
