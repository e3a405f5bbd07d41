/*
 * Converts ProviderServiceAddon to and from any kotlinx.serialization format as a flat structure
 * of 28 named elements. The descriptor fixes each element's name and index, and childSerializers,
 * deserialize and serialize all use those same indices, so moving one element without the others
 * would put values in the wrong fields. Decoding either reads every element in index order or
 * follows the indices the decoder reports, and it marks each element read in a bit mask. It then
 * rejects input that lacks any element before building the object. Encoding writes every element
 * in index order, nulls included, and one shared map serializer handles metadata on all three
 * paths.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.DiscountMethod as AddonPricingType
import app.laundry.AddonPricingTypeSerializer
import app.laundry.ServiceLevel2 as AddonStatus
import app.laundry.AddonStatusSerializer
import app.laundry.ServiceOption as AddonType
import app.laundry.AddonTypeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement

/**
 * The opt-in allows this object to implement GeneratedSerializer and to use
 * PluginGeneratedSerialDescriptor, which the library marks as internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
public object ProviderServiceAddonSerializer : GeneratedSerializer<ProviderServiceAddon> {
  /**
   * One instance is built here and reused by childSerializers, deserialize and serialize, so all
   * three agree on the shape of metadata: string keys, and values that may be JSON elements or
   * null.
   */
  private val metadataSerializer: KSerializer<Map<String, JsonElement?>> =
      MapSerializer(String.serializer(), JsonElement.serializer().nullable)

  /**
   * The 28 passed here must equal the number of addElement calls below. Each element's index is
   * its position in that list, from 0 to 27, and every other member of this object addresses
   * elements by those numbers.
   */
  private val serialDesc: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.ProviderServiceAddon", this, 28)
    .apply {
    // Passing false marks the element as not optional. No element here has a default, so each one
    // must appear in the input for decoding to succeed.
    addElement("id", false)
    addElement("providerId", false)
    addElement("outletId", false)
    addElement("isCloned", false)
    addElement("sourceId", false)
    addElement("code", false)
    addElement("name", false)
    addElement("nameEn", false)
    addElement("description", false)
    addElement("addonType", false)
    addElement("pricingType", false)
    addElement("price", false)
    addElement("minPrice", false)
    addElement("maxPrice", false)
    addElement("currency", false)
    addElement("percentageValue", false)
    addElement("applicableServiceTypes", false)
    addElement("excludedServiceTypes", false)
    addElement("minOrderValue", false)
    addElement("maxWeightKg", false)
    addElement("isStackable", false)
    addElement("isAutoApplied", false)
    addElement("requiresConfirmation", false)
    addElement("options", false)
    addElement("displayOrder", false)
    addElement("isFeatured", false)
    addElement("status", false)
    addElement("metadata", false)
  }

  /**
   * The public descriptor and the private builder are the same object, so formats see exactly the
   * names and indices added above.
   */
  override val descriptor: SerialDescriptor = serialDesc

  /**
   * The entries are listed in descriptor index order, and the nullable wrappers match the nullable
   * fields. Formats that inspect child serializers rely on slot i describing element i.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, Boolean.serializer(), String.serializer().nullable,
      String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, AddonTypeSerializer,
      AddonPricingTypeSerializer, Double.serializer(), Double.serializer().nullable, Double.serializer().nullable, String.serializer(),
      Double.serializer().nullable, JsonElement.serializer(), JsonElement.serializer(), Double.serializer().nullable, Double.serializer().nullable,
      Boolean.serializer(), Boolean.serializer(), Boolean.serializer(), JsonElement.serializer(), Int.serializer(), Boolean.serializer(), AddonStatusSerializer,
      metadataSerializer)

  /**
   * Builds the object in three steps: decode into locals, check that every element was seen, then
   * call the constructor with all 28 values.
   */
  public override fun deserialize(decoder: Decoder): ProviderServiceAddon {
    // The local copy shadows the property so that every decode call below receives the same
    // descriptor instance.
    val descriptor: SerialDescriptor = descriptor
    // beginStructure opens the composite value. It must be paired with the endStructure call after
    // the decoding branches.
    val input: CompositeDecoder = decoder.beginStructure(descriptor)
    var id: String? = null
    var providerId: String? = null
    var outletId: String? = null
    // Primitive locals start at placeholder values such as false, 0.0 and 0. The mask check later
    // ensures that none of these placeholders reaches the constructor unread.
    var isCloned: Boolean = false
    var sourceId: String? = null
    var code: String? = null
    var name: String? = null
    var nameEn: String? = null
    var description: String? = null
    var addonType: AddonType? = null
    var pricingType: AddonPricingType? = null
    var price: Double = 0.0
    var minPrice: Double? = null
    var maxPrice: Double? = null
    var currency: String? = null
    var percentageValue: Double? = null
    var applicableServiceTypes: JsonElement? = null
    var excludedServiceTypes: JsonElement? = null
    var minOrderValue: Double? = null
    var maxWeightKg: Double? = null
    var isStackable: Boolean = false
    var isAutoApplied: Boolean = false
    var requiresConfirmation: Boolean = false
    var options: JsonElement? = null
    var displayOrder: Int = 0
    var isFeatured: Boolean = false
    var status: AddonStatus? = null
    var metadata: Map<String, JsonElement?>? = null
    // Bit i is set when element i is read. For example, price at index 11 sets 1 shl 11 = 2048.
    var bitMask0: Int = 0
    // A true result means the decoder promises to supply all elements in index order. Every
    // element is therefore read exactly once and no index loop is needed.
    if (input.decodeSequentially()) {
      id = input.decodeStringElement(descriptor, 0)
      providerId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
      outletId = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
      isCloned = input.decodeBooleanElement(descriptor, 3)
      sourceId = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
      code = input.decodeStringElement(descriptor, 5)
      name = input.decodeStringElement(descriptor, 6)
      nameEn = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
      description = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
      // Null is the previous value here because in sequential mode no earlier value can exist to
      // merge with.
      addonType = input.decodeSerializableElement(descriptor, 9, AddonTypeSerializer, null)
      pricingType = input.decodeSerializableElement(descriptor, 10, AddonPricingTypeSerializer, null)
      price = input.decodeDoubleElement(descriptor, 11)
      minPrice = input.decodeNullableSerializableElement(descriptor, 12, Double.serializer(), null)
      maxPrice = input.decodeNullableSerializableElement(descriptor, 13, Double.serializer(), null)
      currency = input.decodeStringElement(descriptor, 14)
      percentageValue = input.decodeNullableSerializableElement(descriptor, 15, Double.serializer(), null)
      applicableServiceTypes = input.decodeSerializableElement(descriptor, 16, JsonElement.serializer(), null)
      excludedServiceTypes = input.decodeSerializableElement(descriptor, 17, JsonElement.serializer(), null)
      minOrderValue = input.decodeNullableSerializableElement(descriptor, 18, Double.serializer(), null)
      maxWeightKg = input.decodeNullableSerializableElement(descriptor, 19, Double.serializer(), null)
      isStackable = input.decodeBooleanElement(descriptor, 20)
      isAutoApplied = input.decodeBooleanElement(descriptor, 21)
      requiresConfirmation = input.decodeBooleanElement(descriptor, 22)
      options = input.decodeSerializableElement(descriptor, 23, JsonElement.serializer(), null)
      displayOrder = input.decodeIntElement(descriptor, 24)
      isFeatured = input.decodeBooleanElement(descriptor, 25)
      status = input.decodeSerializableElement(descriptor, 26, AddonStatusSerializer, null)
      metadata = input.decodeSerializableElement(descriptor, 27, metadataSerializer, null)
      // This is 2^28 - 1, so the low 28 bits are all set. Every element counts as seen because the
      // sequential branch read all of them.
      bitMask0 = 268435455
    } else {
      var done: Boolean = false
      while (!done) {
        // In this branch elements can arrive in any order and may repeat. Each index selects a
        // case, and the loop runs until the decoder reports the end.
        val index: Int = input.decodeElementIndex(descriptor)
        when (index) {
          -1 -> done = true
          0 -> {
            id = input.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
          }

          1 -> {
            // The current value is passed as the previous value. If the same element appears
            // twice, the decoder can merge the two or let the later one replace the earlier.
            providerId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), providerId)
            bitMask0 = bitMask0 or 2
          }

          2 -> {
            outletId = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), outletId)
            bitMask0 = bitMask0 or 4
          }

          3 -> {
            isCloned = input.decodeBooleanElement(descriptor, 3)
            bitMask0 = bitMask0 or 8
          }

          4 -> {
            sourceId = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), sourceId)
            bitMask0 = bitMask0 or 16
          }

          5 -> {
            code = input.decodeStringElement(descriptor, 5)
            bitMask0 = bitMask0 or 32
          }

          6 -> {
            name = input.decodeStringElement(descriptor, 6)
            bitMask0 = bitMask0 or 64
          }

          7 -> {
            nameEn = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), nameEn)
            bitMask0 = bitMask0 or 128
          }

          8 -> {
            description = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), description)
            bitMask0 = bitMask0 or 256
          }

          9 -> {
            addonType = input.decodeSerializableElement(descriptor, 9, AddonTypeSerializer, addonType)
            bitMask0 = bitMask0 or 512
          }

          10 -> {
            pricingType = input.decodeSerializableElement(descriptor, 10, AddonPricingTypeSerializer, pricingType)
            bitMask0 = bitMask0 or 1024
          }

          11 -> {
            // Index 11 ORs in 2048. If a repeated key arrives, the bit is already set and the last
            // decoded price is kept.
            price = input.decodeDoubleElement(descriptor, 11)
            bitMask0 = bitMask0 or 2048
          }

          12 -> {
            minPrice = input.decodeNullableSerializableElement(descriptor, 12, Double.serializer(), minPrice)
            bitMask0 = bitMask0 or 4096
          }

          13 -> {
            maxPrice = input.decodeNullableSerializableElement(descriptor, 13, Double.serializer(), maxPrice)
            bitMask0 = bitMask0 or 8192
          }

          14 -> {
            currency = input.decodeStringElement(descriptor, 14)
            bitMask0 = bitMask0 or 16384
          }

          15 -> {
            percentageValue = input.decodeNullableSerializableElement(descriptor, 15, Double.serializer(), percentageValue)
            bitMask0 = bitMask0 or 32768
          }

          16 -> {
            // JsonElement.serializer represents a JSON null as JsonNull, so this element can still
            // hold null-like content while the local stays a non-null JsonElement.
            applicableServiceTypes = input.decodeSerializableElement(descriptor, 16, JsonElement.serializer(), applicableServiceTypes)
            bitMask0 = bitMask0 or 65536
          }

          17 -> {
            excludedServiceTypes = input.decodeSerializableElement(descriptor, 17, JsonElement.serializer(), excludedServiceTypes)
            bitMask0 = bitMask0 or 131072
          }

          18 -> {
            minOrderValue = input.decodeNullableSerializableElement(descriptor, 18, Double.serializer(), minOrderValue)
            bitMask0 = bitMask0 or 262144
          }

          19 -> {
            maxWeightKg = input.decodeNullableSerializableElement(descriptor, 19, Double.serializer(), maxWeightKg)
            bitMask0 = bitMask0 or 524288
          }

          20 -> {
            isStackable = input.decodeBooleanElement(descriptor, 20)
            bitMask0 = bitMask0 or 1048576
          }

          21 -> {
            isAutoApplied = input.decodeBooleanElement(descriptor, 21)
            bitMask0 = bitMask0 or 2097152
          }

          22 -> {
            requiresConfirmation = input.decodeBooleanElement(descriptor, 22)
            bitMask0 = bitMask0 or 4194304
          }

          23 -> {
            options = input.decodeSerializableElement(descriptor, 23, JsonElement.serializer(), options)
            bitMask0 = bitMask0 or 8388608
          }

          24 -> {
            displayOrder = input.decodeIntElement(descriptor, 24)
            bitMask0 = bitMask0 or 16777216
          }

          25 -> {
            isFeatured = input.decodeBooleanElement(descriptor, 25)
            bitMask0 = bitMask0 or 33554432
          }

          26 -> {
            status = input.decodeSerializableElement(descriptor, 26, AddonStatusSerializer, status)
            bitMask0 = bitMask0 or 67108864
          }

          27 -> {
            // Index 27 sets bit 134217728 (1 shl 27), which is the highest bit counted in the
            // required mask.
            metadata = input.decodeSerializableElement(descriptor, 27, metadataSerializer, metadata)
            bitMask0 = bitMask0 or 134217728
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }
    // endStructure runs only after all elements have been consumed. The missing-field check comes
    // after it, so the input has been fully read when the check is made.
    input.endStructure(descriptor)
    // every one of the 28 elements is required
    if (268435455 != (bitMask0 and 268435455)) {
      // If metadata never arrives, bit 27 is clear. The mask then equals 134217727 instead of
      // 268435455, and the exception reports which names are missing by comparing the seen bits
      // with the required ones.
      throwMissingFieldException(bitMask0, 268435455, descriptor)
    }
    // The non-null casts depend on the mask check above. Nullable elements are passed through
    // unchanged, and the argument order follows the descriptor indices.
    return ProviderServiceAddon(id as String, providerId, outletId, isCloned, sourceId, code as String,
        name as String, nameEn, description, addonType as AddonType, pricingType as AddonPricingType,
        price, minPrice, maxPrice, currency as String, percentageValue,
        applicableServiceTypes as JsonElement, excludedServiceTypes as JsonElement, minOrderValue, maxWeightKg,
        isStackable, isAutoApplied, requiresConfirmation, options as JsonElement, displayOrder, isFeatured,
        status as AddonStatus, metadata as Map<String, JsonElement?>)
  }

  /**
   * Writes all 28 elements in index order. Nullable fields go through
   * encodeNullableSerializableElement, so a null is written as an explicit null rather than
   * skipped, and each element remains present for the decoder's required check.
   */
  public override fun serialize(encoder: Encoder, `value`: ProviderServiceAddon) {
    val descriptor: SerialDescriptor = descriptor
    // Every encodeXxxElement call must sit between beginStructure and the endStructure call at the
    // end.
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, `value`.id)
    output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), `value`.providerId)
    output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), `value`.outletId)
    output.encodeBooleanElement(descriptor, 3, `value`.isCloned)
    output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), `value`.sourceId)
    output.encodeStringElement(descriptor, 5, `value`.code)
    output.encodeStringElement(descriptor, 6, `value`.name)
    output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), `value`.nameEn)
    output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), `value`.description)
    output.encodeSerializableElement(descriptor, 9, AddonTypeSerializer, `value`.addonType)
    output.encodeSerializableElement(descriptor, 10, AddonPricingTypeSerializer, `value`.pricingType)
    output.encodeDoubleElement(descriptor, 11, `value`.price)
    output.encodeNullableSerializableElement(descriptor, 12, Double.serializer(), `value`.minPrice)
    output.encodeNullableSerializableElement(descriptor, 13, Double.serializer(), `value`.maxPrice)
    output.encodeStringElement(descriptor, 14, `value`.currency)
    output.encodeNullableSerializableElement(descriptor, 15, Double.serializer(), `value`.percentageValue)
    // Both service-type lists and options are written as raw JSON elements. Their structure is not
    // checked here.
    output.encodeSerializableElement(descriptor, 16, JsonElement.serializer(), `value`.applicableServiceTypes)
    output.encodeSerializableElement(descriptor, 17, JsonElement.serializer(), `value`.excludedServiceTypes)
    output.encodeNullableSerializableElement(descriptor, 18, Double.serializer(), `value`.minOrderValue)
    output.encodeNullableSerializableElement(descriptor, 19, Double.serializer(), `value`.maxWeightKg)
    output.encodeBooleanElement(descriptor, 20, `value`.isStackable)
    output.encodeBooleanElement(descriptor, 21, `value`.isAutoApplied)
    output.encodeBooleanElement(descriptor, 22, `value`.requiresConfirmation)
    output.encodeSerializableElement(descriptor, 23, JsonElement.serializer(), `value`.options)
    output.encodeIntElement(descriptor, 24, `value`.displayOrder)
    output.encodeBooleanElement(descriptor, 25, `value`.isFeatured)
    output.encodeSerializableElement(descriptor, 26, AddonStatusSerializer, `value`.status)
    // Metadata uses the same shared map serializer as decoding, so a value written here can be
    // read back with the same key and value types.
    output.encodeSerializableElement(descriptor, 27, metadataSerializer, `value`.metadata)
    output.endStructure(descriptor)
  }
}
