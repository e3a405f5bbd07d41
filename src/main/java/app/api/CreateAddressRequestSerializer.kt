/*
 * Serializes and deserializes CreateAddressRequest with kotlinx.serialization as a structure of 17
 * elements whose index order is fixed by the descriptor. The element serializers, the decode
 * branches and the encode calls all follow that order. Deserialization collects each value into a
 * local and sets one bit per element read, then passes the mask to the request constructor.
 * Serialization always writes the non-null string and boolean elements and writes the nullable
 * ones only when they hold a value or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The serializer keeps no per-call state, so one object serves every encode and decode; the
 * suppressions and the opt-in above let it use the internal GeneratedSerializer and
 * PluginGeneratedSerialDescriptor types.
 */
public object CreateAddressRequestSerializer : kotlinx.serialization.internal.GeneratedSerializer<app.api.CreateAddressRequest> {
  /**
   * The index passed to addElement is its position here, so street_address is 0 and customer_id is
   * 16. Every decode branch, mask bit and encode call below depends on this order.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CreateAddressRequest", this, 17).also {
        // Only this element is declared required; the other 16 are marked optional.
        it.addElement("street_address", isOptional = false)
        it.addElement("street_address_2", isOptional = true)
        it.addElement("postal_code", isOptional = true)
        it.addElement("label", isOptional = true)
        it.addElement("address_type", isOptional = true)
        it.addElement("country_id", isOptional = true)
        it.addElement("province_id", isOptional = true)
        it.addElement("city_id", isOptional = true)
        it.addElement("district_id", isOptional = true)
        it.addElement("subdistrict_id", isOptional = true)
        it.addElement("recipient_name", isOptional = true)
        it.addElement("recipient_phone", isOptional = true)
        it.addElement("address_notes", isOptional = true)
        it.addElement("is_pickup_eligible", isOptional = true)
        it.addElement("is_delivery_eligible", isOptional = true)
        it.addElement("is_verified", isOptional = true)
        it.addElement("customer_id", isOptional = true)
      }

  /**
   * Must list exactly one serializer per descriptor index, in the same order. Nullable wrappers
   * appear where the property accepts null; indexes 0, 3 and 4 are plain strings and 13 to 15 are
   * booleans.
   */
  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        kotlin.String.serializer(),
        kotlin.String.serializer().nullable,
        kotlin.String.serializer().nullable,
        kotlin.String.serializer(),
        kotlin.String.serializer(),
        kotlin.String.serializer().nullable,
        kotlin.String.serializer().nullable,
        kotlin.String.serializer().nullable,
        kotlin.String.serializer().nullable,
        kotlin.String.serializer().nullable,
        kotlin.String.serializer().nullable,
        kotlin.String.serializer().nullable,
        kotlin.String.serializer().nullable,
        kotlin.Boolean.serializer(),
        kotlin.Boolean.serializer(),
        kotlin.Boolean.serializer(),
        kotlin.String.serializer().nullable,
      )

  /**
   * Reads the structure either in one fixed pass or key by key. Either way it fills the locals and
   * records in bitMask0 which elements were read, then builds the request from them.
   */
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): app.api.CreateAddressRequest = decoder.decodeStructure(descriptor) {
    var streetAddress: kotlin.String? = null
    var streetAddress2: kotlin.String? = null
    var postalCode: kotlin.String? = null
    var label: kotlin.String? = null
    var addressType: kotlin.String? = null
    var countryId: kotlin.String? = null
    var provinceId: kotlin.String? = null
    var cityId: kotlin.String? = null
    var districtId: kotlin.String? = null
    var subdistrictId: kotlin.String? = null
    var recipientName: kotlin.String? = null
    var recipientPhone: kotlin.String? = null
    var addressNotes: kotlin.String? = null
    // False is only the starting value of these locals; bitMask0 is what shows whether a boolean
    // was actually read.
    var isPickupEligible: kotlin.Boolean = false
    var isDeliveryEligible: kotlin.Boolean = false
    var isVerified: kotlin.Boolean = false
    var customerId: kotlin.String? = null
    // Bit n marks element n, so 17 bits are used and they fit in an Int. For example, input
    // holding only street_address and is_verified ends with 0x1 or 0x8000, which is 0x8001.
    var bitMask0: kotlin.Int = 0

    // True only when the decoder promises every element in descriptor order. Each element is then
    // read once with no index lookup, and all bits get set.
    if (decodeSequentially()) {
      streetAddress = decodeStringElement(descriptor, 0)
      bitMask0 = bitMask0 or 0x1
      streetAddress2 = decodeNullableSerializableElement(descriptor, 1, kotlin.String.serializer())
      bitMask0 = bitMask0 or 0x2
      postalCode = decodeNullableSerializableElement(descriptor, 2, kotlin.String.serializer())
      bitMask0 = bitMask0 or 0x4
      label = decodeStringElement(descriptor, 3)
      bitMask0 = bitMask0 or 0x8
      addressType = decodeStringElement(descriptor, 4)
      bitMask0 = bitMask0 or 0x10
      countryId = decodeNullableSerializableElement(descriptor, 5, kotlin.String.serializer())
      bitMask0 = bitMask0 or 0x20
      provinceId = decodeNullableSerializableElement(descriptor, 6, kotlin.String.serializer())
      bitMask0 = bitMask0 or 0x40
      cityId = decodeNullableSerializableElement(descriptor, 7, kotlin.String.serializer())
      bitMask0 = bitMask0 or 0x80
      districtId = decodeNullableSerializableElement(descriptor, 8, kotlin.String.serializer())
      bitMask0 = bitMask0 or 0x100
      subdistrictId = decodeNullableSerializableElement(descriptor, 9, kotlin.String.serializer())
      bitMask0 = bitMask0 or 0x200
      recipientName = decodeNullableSerializableElement(descriptor, 10, kotlin.String.serializer())
      bitMask0 = bitMask0 or 0x400
      recipientPhone = decodeNullableSerializableElement(descriptor, 11, kotlin.String.serializer())
      bitMask0 = bitMask0 or 0x800
      addressNotes = decodeNullableSerializableElement(descriptor, 12, kotlin.String.serializer())
      bitMask0 = bitMask0 or 0x1000
      isPickupEligible = decodeBooleanElement(descriptor, 13)
      bitMask0 = bitMask0 or 0x2000
      isDeliveryEligible = decodeBooleanElement(descriptor, 14)
      bitMask0 = bitMask0 or 0x4000
      isVerified = decodeBooleanElement(descriptor, 15)
      bitMask0 = bitMask0 or 0x8000
      customerId = decodeNullableSerializableElement(descriptor, 16, kotlin.String.serializer())
      // After the sequential pass the mask is 0x1FFFF, with all 17 bits set.
      bitMask0 = bitMask0 or 0x10000
    } else {
      // The loop asks the decoder for the next element index until DECODE_DONE. Keys may come in
      // any order and may be absent. An index outside 0 to 16 throws UnknownFieldException.
      while (true) {
        when (val index = decodeElementIndex(descriptor)) {
          kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break
          0 -> {
            streetAddress = decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x1
          }
          1 -> {
            // The current value is passed as the previous value, so if a key appears twice the
            // decoder gets the earlier result; the later read is what gets stored.
            streetAddress2 = decodeNullableSerializableElement(descriptor, 1, kotlin.String.serializer(), streetAddress2)
            bitMask0 = bitMask0 or 0x2
          }
          2 -> {
            postalCode = decodeNullableSerializableElement(descriptor, 2, kotlin.String.serializer(),
                    postalCode)
            bitMask0 = bitMask0 or 0x4
          }
          3 -> {
            label = decodeStringElement(descriptor, 3)
            bitMask0 = bitMask0 or 0x8
          }
          4 -> {
            addressType = decodeStringElement(descriptor, 4)
            bitMask0 = bitMask0 or 0x10
          }
          5 -> {
            countryId = decodeNullableSerializableElement(descriptor, 5, kotlin.String.serializer(),
                    countryId)
            bitMask0 = bitMask0 or 0x20
          }
          6 -> {
            provinceId = decodeNullableSerializableElement(descriptor, 6, kotlin.String.serializer(),
                    provinceId)
            bitMask0 = bitMask0 or 0x40
          }
          7 -> {
            cityId = decodeNullableSerializableElement(descriptor, 7, kotlin.String.serializer(), cityId)
            bitMask0 = bitMask0 or 0x80
          }
          8 -> {
            districtId = decodeNullableSerializableElement(descriptor, 8, kotlin.String.serializer(),
                    districtId)
            bitMask0 = bitMask0 or 0x100
          }
          9 -> {
            subdistrictId = decodeNullableSerializableElement(descriptor, 9, kotlin.String.serializer(),
                    subdistrictId)
            bitMask0 = bitMask0 or 0x200
          }
          10 -> {
            recipientName = decodeNullableSerializableElement(descriptor, 10, kotlin.String.serializer(),
                    recipientName)
            bitMask0 = bitMask0 or 0x400
          }
          11 -> {
            recipientPhone = decodeNullableSerializableElement(descriptor, 11, kotlin.String.serializer(),
                    recipientPhone)
            bitMask0 = bitMask0 or 0x800
          }
          12 -> {
            addressNotes = decodeNullableSerializableElement(descriptor, 12, kotlin.String.serializer(),
                    addressNotes)
            bitMask0 = bitMask0 or 0x1000
          }
          13 -> {
            isPickupEligible = decodeBooleanElement(descriptor, 13)
            bitMask0 = bitMask0 or 0x2000
          }
          14 -> {
            isDeliveryEligible = decodeBooleanElement(descriptor, 14)
            bitMask0 = bitMask0 or 0x4000
          }
          15 -> {
            isVerified = decodeBooleanElement(descriptor, 15)
            bitMask0 = bitMask0 or 0x8000
          }
          16 -> {
            customerId = decodeNullableSerializableElement(descriptor, 16, kotlin.String.serializer(),
                    customerId)
            bitMask0 = bitMask0 or 0x10000
          }
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
      }
    }
    // seen1 carries the mask, so the constructor can tell omitted elements from ones explicitly
    // read as null or false.
    CreateAddressRequest(
      seen1 = bitMask0,
      streetAddress = streetAddress,
      streetAddress2 = streetAddress2,
      postalCode = postalCode,
      label = label,
      addressType = addressType,
      countryId = countryId,
      provinceId = provinceId,
      cityId = cityId,
      districtId = districtId,
      subdistrictId = subdistrictId,
      recipientName = recipientName,
      recipientPhone = recipientPhone,
      addressNotes = addressNotes,
      isPickupEligible = isPickupEligible,
      isDeliveryEligible = isDeliveryEligible,
      isVerified = isVerified,
      customerId = customerId,
    )
  }

  /**
   * Writes the elements in descriptor order. Required and non-null values are written
   * unconditionally, while each nullable value is guarded by the same force check.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: app.api.CreateAddressRequest): kotlin.Unit = encoder.encodeStructure(descriptor)  {
    val obj = value
    val tmp0_obj = obj.street_address
    // One flag is reused for every nullable element; it is reassigned before each guarded write,
    // so no earlier value leaks into the next check.
    var tmp1_force = false
    encodeStringElement(descriptor, 0, tmp0_obj)
    val tmp2_obj = obj.street_address_2
    // The element is written if the format wants defaults encoded or the value is non-null. For
    // example, a null street_address_2 is left out unless shouldEncodeElementDefault returns true
    // for index 1.
    tmp1_force = (shouldEncodeElementDefault(descriptor, 1) || tmp2_obj != null)
    if (tmp1_force) encodeNullableSerializableElement(descriptor, 1, kotlin.String.serializer(), tmp2_obj)
    val tmp3_obj = obj.postal_code
    tmp1_force = (shouldEncodeElementDefault(descriptor, 2) || tmp3_obj != null)
    if (tmp1_force) encodeNullableSerializableElement(descriptor, 2, kotlin.String.serializer(), tmp3_obj)
    val tmp4_obj = obj.label
    // label and address_type are non-null strings, so they are written with no null check even
    // though the descriptor marks them optional.
    encodeStringElement(descriptor, 3, tmp4_obj)
    val tmp5_obj = obj.address_type
    encodeStringElement(descriptor, 4, tmp5_obj)
    val tmp6_obj = obj.country_id
    tmp1_force = (shouldEncodeElementDefault(descriptor, 5) || tmp6_obj != null)
    if (tmp1_force) encodeNullableSerializableElement(descriptor, 5, kotlin.String.serializer(), tmp6_obj)
    val tmp7_obj = obj.province_id
    tmp1_force = (shouldEncodeElementDefault(descriptor, 6) || tmp7_obj != null)
    if (tmp1_force) encodeNullableSerializableElement(descriptor, 6, kotlin.String.serializer(), tmp7_obj)
    val tmp8_obj = obj.city_id
    tmp1_force = (shouldEncodeElementDefault(descriptor, 7) || tmp8_obj != null)
    if (tmp1_force) encodeNullableSerializableElement(descriptor, 7, kotlin.String.serializer(), tmp8_obj)
    val tmp9_obj = obj.district_id
    tmp1_force = (shouldEncodeElementDefault(descriptor, 8) || tmp9_obj != null)
    if (tmp1_force) encodeNullableSerializableElement(descriptor, 8, kotlin.String.serializer(), tmp9_obj)
    val tmp10_obj = obj.subdistrict_id
    tmp1_force = (shouldEncodeElementDefault(descriptor, 9) || tmp10_obj != null)
    if (tmp1_force) encodeNullableSerializableElement(descriptor, 9, kotlin.String.serializer(), tmp10_obj)
    val tmp11_obj = obj.recipient_name
    tmp1_force = (shouldEncodeElementDefault(descriptor, 10) || tmp11_obj != null)
    if (tmp1_force) encodeNullableSerializableElement(descriptor, 10, kotlin.String.serializer(), tmp11_obj)
    val tmp12_obj = obj.recipient_phone
    tmp1_force = (shouldEncodeElementDefault(descriptor, 11) || tmp12_obj != null)
    if (tmp1_force) encodeNullableSerializableElement(descriptor, 11, kotlin.String.serializer(), tmp12_obj)
    val tmp13_obj = obj.address_notes
    tmp1_force = (shouldEncodeElementDefault(descriptor, 12) || tmp13_obj != null)
    if (tmp1_force) encodeNullableSerializableElement(descriptor, 12, kotlin.String.serializer(), tmp13_obj)
    val tmp14_obj = obj.is_pickup_eligible
    // The three flags at indexes 13 to 15 are always written, including when they are false.
    encodeBooleanElement(descriptor, 13, tmp14_obj)
    val tmp15_obj = obj.is_delivery_eligible
    encodeBooleanElement(descriptor, 14, tmp15_obj)
    val tmp16_obj = obj.is_verified
    encodeBooleanElement(descriptor, 15, tmp16_obj)
    val tmp17_obj = obj.customer_id
    tmp1_force = (shouldEncodeElementDefault(descriptor, 16) || tmp17_obj != null)
    // customer_id is the last element, so the structure closes after it whether or not it was
    // written.
    if (tmp1_force) encodeNullableSerializableElement(descriptor, 16, kotlin.String.serializer(), tmp17_obj)
  }
}
