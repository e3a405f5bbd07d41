/*
 * Converts a CustomerPreference to and from a structure of 25 elements using
 * kotlinx.serialization. The descriptor fixes each element's name and its index from 0 to 24.
 * childSerializers, deserialize and serialize all address elements by those same indices, so the
 * four lists must stay in one order. Decoding takes either a fixed positional sequence or elements
 * by index, records each index read in a bitmask, and throws unless every element was present. The
 * PaymentMethod, LaundryServiceType and PickupMode fields go through the Preferred*Serializer
 * objects, and metadata uses slot 24 of CustomerPreference.childSerializers.
 */
package app.model

import app.laundry.LaundryServiceType
import app.laundry.PaymentMethod
import app.laundry.PickupMode
import app.laundry.PreferredPaymentMethodSerializer
import app.laundry.PreferredPickupMethodSerializer
import app.laundry.PreferredServiceTypeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement

/**
 * GeneratedSerializer and throwMissingFieldException belong to the library's internal API, and
 * using them requires this opt-in.
 */
@OptIn(InternalSerializationApi::class)
public object CustomerPreferenceSerializer : GeneratedSerializer<CustomerPreference> {
  /**
   * The order of the element calls sets each field's index. Every element is declared
   * non-optional, so input lacking any key fails to decode, even for the nullable address IDs. The
   * serial name is the fixed string given here and is not derived from the class.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bersihir.domain.bersihir.entity.CustomerPreference") {
    element("id", serialDescriptor<String>(), isOptional = false)
    element("customerId", serialDescriptor<String>(), isOptional = false)
    element("notifyOrderPush", serialDescriptor<Boolean>(), isOptional = false)
    element("notifyOrderSms", serialDescriptor<Boolean>(), isOptional = false)
    element("notifyOrderWhatsapp", serialDescriptor<Boolean>(), isOptional = false)
    element("notifyOrderEmail", serialDescriptor<Boolean>(), isOptional = false)
    element("notifyPromoPush", serialDescriptor<Boolean>(), isOptional = false)
    element("notifyPromoSms", serialDescriptor<Boolean>(), isOptional = false)
    element("notifyPromoWhatsapp", serialDescriptor<Boolean>(), isOptional = false)
    element("notifyPromoEmail", serialDescriptor<Boolean>(), isOptional = false)
    element("notifySystemPush", serialDescriptor<Boolean>(), isOptional = false)
    element("notifySystemEmail", serialDescriptor<Boolean>(), isOptional = false)
    // These three descriptors come from the app.laundry serializer objects, so those objects
    // define the wire form of these fields.
    element("preferredPaymentMethod", PreferredPaymentMethodSerializer.descriptor, isOptional = false)
    element("savePaymentMethods", serialDescriptor<Boolean>(), isOptional = false)
    element("preferredServiceType", PreferredServiceTypeSerializer.descriptor, isOptional = false)
    element("preferredPickupMethod", PreferredPickupMethodSerializer.descriptor, isOptional = false)
    // Nullable descriptors mean the key must still be present, but its value may be null.
    element("defaultPickupAddressId", serialDescriptor<String?>(), isOptional = false)
    element("defaultDeliveryAddressId", serialDescriptor<String?>(), isOptional = false)
    element("language", serialDescriptor<String>(), isOptional = false)
    element("currency", serialDescriptor<String>(), isOptional = false)
    element("darkMode", serialDescriptor<Boolean>(), isOptional = false)
    element("shareOrderHistory", serialDescriptor<Boolean>(), isOptional = false)
    element("allowMarketing", serialDescriptor<Boolean>(), isOptional = false)
    element("allowAnalytics", serialDescriptor<Boolean>(), isOptional = false)
    // The map's values are nullable JSON elements, so a key may map to an explicit null.
    element("metadata", serialDescriptor<Map<String, JsonElement?>>(), isOptional = false)
  }

  /**
   * Returns one serializer per element index, in descriptor order. The last entry is read from
   * CustomerPreference.childSerializers, and the !! throws when this function runs if that slot is
   * null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      PreferredPaymentMethodSerializer,
      Boolean.serializer(),
      PreferredServiceTypeSerializer,
      PreferredPickupMethodSerializer,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer(),
      String.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      CustomerPreference.childSerializers[24]!!,
    )

  /**
   * Fills one local per element, checks through the bitmask that all 25 were read, then builds the
   * object with its constructor.
   */
  override fun deserialize(decoder: Decoder): CustomerPreference {
    // Only slot 24 is used below. It is cast to the map type, and the cast's generic arguments are
    // not checked at runtime.
    val serializers = CustomerPreference.childSerializers
    // One bit per element index that has been read; all 25 are required.
    var seen = 0
    // Reference fields start as null and booleans as false. These placeholders never reach the
    // result, because the mask check below throws first when any element is absent.
    var id: String? = null
    var customerId: String? = null
    var notifyOrderPush = false
    var notifyOrderSms = false
    var notifyOrderWhatsapp = false
    var notifyOrderEmail = false
    var notifyPromoPush = false
    var notifyPromoSms = false
    var notifyPromoWhatsapp = false
    var notifyPromoEmail = false
    var notifySystemPush = false
    var notifySystemEmail = false
    var preferredPaymentMethod: PaymentMethod? = null
    var savePaymentMethods = false
    var preferredServiceType: LaundryServiceType? = null
    var preferredPickupMethod: PickupMode? = null
    var defaultPickupAddressId: String? = null
    var defaultDeliveryAddressId: String? = null
    var language: String? = null
    var currency: String? = null
    var darkMode = false
    var shareOrderHistory = false
    var allowMarketing = false
    var allowAnalytics = false
    var metadata: Map<String, JsonElement?>? = null

    decoder.decodeStructure(descriptor) {
      // Sequential mode means the format supplies every element in descriptor order without index
      // lookups, so each one is read once by position.
      if (decodeSequentially()) {
        id = decodeStringElement(descriptor, 0)
        customerId = decodeStringElement(descriptor, 1)
        notifyOrderPush = decodeBooleanElement(descriptor, 2)
        notifyOrderSms = decodeBooleanElement(descriptor, 3)
        notifyOrderWhatsapp = decodeBooleanElement(descriptor, 4)
        notifyOrderEmail = decodeBooleanElement(descriptor, 5)
        notifyPromoPush = decodeBooleanElement(descriptor, 6)
        notifyPromoSms = decodeBooleanElement(descriptor, 7)
        notifyPromoWhatsapp = decodeBooleanElement(descriptor, 8)
        notifyPromoEmail = decodeBooleanElement(descriptor, 9)
        notifySystemPush = decodeBooleanElement(descriptor, 10)
        notifySystemEmail = decodeBooleanElement(descriptor, 11)
        preferredPaymentMethod =
            decodeSerializableElement(descriptor, 12, PreferredPaymentMethodSerializer, null)
        savePaymentMethods = decodeBooleanElement(descriptor, 13)
        preferredServiceType =
            decodeSerializableElement(descriptor, 14, PreferredServiceTypeSerializer, null)
        preferredPickupMethod =
            decodeSerializableElement(descriptor, 15, PreferredPickupMethodSerializer, null)
        defaultPickupAddressId =
            decodeNullableSerializableElement(descriptor, 16, String.serializer(), null)
        defaultDeliveryAddressId =
            decodeNullableSerializableElement(descriptor, 17, String.serializer(), null)
        language = decodeStringElement(descriptor, 18)
        currency = decodeStringElement(descriptor, 19)
        darkMode = decodeBooleanElement(descriptor, 20)
        shareOrderHistory = decodeBooleanElement(descriptor, 21)
        allowMarketing = decodeBooleanElement(descriptor, 22)
        allowAnalytics = decodeBooleanElement(descriptor, 23)
        metadata = decodeSerializableElement(descriptor, 24, serializers[24] as KSerializer<Map<String, JsonElement?>>, null)
        // 0x1FFFFFF is 2^25 - 1, with bits 0 through 24 all set, because this branch has read
        // every element.
        seen = 0x1FFFFFF
      } else {
        // In indexed mode, elements may arrive in any order. A repeated key overwrites the earlier
        // value, and the serializable fields pass their current value in as the previous one.
        while (true) {
          // Anything other than an index from 0 to 24 or DECODE_DONE reaches the else branch and
          // throws.
          val index = decodeElementIndex(descriptor)
          when (index) {
            0 -> id = decodeStringElement(descriptor, 0)
            1 -> customerId = decodeStringElement(descriptor, 1)
            2 -> notifyOrderPush = decodeBooleanElement(descriptor, 2)
            3 -> notifyOrderSms = decodeBooleanElement(descriptor, 3)
            4 -> notifyOrderWhatsapp = decodeBooleanElement(descriptor, 4)
            5 -> notifyOrderEmail = decodeBooleanElement(descriptor, 5)
            6 -> notifyPromoPush = decodeBooleanElement(descriptor, 6)
            7 -> notifyPromoSms = decodeBooleanElement(descriptor, 7)
            8 -> notifyPromoWhatsapp = decodeBooleanElement(descriptor, 8)
            9 -> notifyPromoEmail = decodeBooleanElement(descriptor, 9)
            10 -> notifySystemPush = decodeBooleanElement(descriptor, 10)
            11 -> notifySystemEmail = decodeBooleanElement(descriptor, 11)
            12 -> preferredPaymentMethod =
                decodeSerializableElement(descriptor, 12, PreferredPaymentMethodSerializer,
                preferredPaymentMethod)
            13 -> savePaymentMethods = decodeBooleanElement(descriptor, 13)
            14 -> preferredServiceType =
                decodeSerializableElement(descriptor, 14, PreferredServiceTypeSerializer,
                preferredServiceType)
            15 -> preferredPickupMethod =
                decodeSerializableElement(descriptor, 15, PreferredPickupMethodSerializer,
                preferredPickupMethod)
            16 -> defaultPickupAddressId =
                decodeNullableSerializableElement(descriptor, 16, String.serializer(), defaultPickupAddressId)
            17 -> defaultDeliveryAddressId =
                decodeNullableSerializableElement(descriptor, 17, String.serializer(),
                defaultDeliveryAddressId)
            18 -> language = decodeStringElement(descriptor, 18)
            19 -> currency = decodeStringElement(descriptor, 19)
            20 -> darkMode = decodeBooleanElement(descriptor, 20)
            21 -> shareOrderHistory = decodeBooleanElement(descriptor, 21)
            22 -> allowMarketing = decodeBooleanElement(descriptor, 22)
            23 -> allowAnalytics = decodeBooleanElement(descriptor, 23)
            24 -> metadata = decodeSerializableElement(descriptor, 24, serializers[24] as KSerializer<Map<String, JsonElement?>>, metadata)
            CompositeDecoder.DECODE_DONE -> break
            else -> throw SerializationException("An unknown field for index $index")
          }
          // break leaves the loop before this line, so DECODE_DONE never sets a bit. For example,
          // reading id and then language sets bits 0 and 18, giving seen = 0x40001.
          seen = seen or (1 shl index)
        }
      }
    }
    // For example, input that lacks only metadata leaves bit 24 clear, so seen is 0xFFFFFF. The
    // exception then compares seen against the full mask to name the missing element.
    if (seen != 0x1FFFFFF) {
      throwMissingFieldException(seen, 0x1FFFFFF, descriptor)
    }
    // Each !! applies to an element that the mask check proved was assigned. The two address IDs
    // are passed through and may be null.
    return CustomerPreference(
      id = id!!,
      customerId = customerId!!,
      notifyOrderPush = notifyOrderPush,
      notifyOrderSms = notifyOrderSms,
      notifyOrderWhatsapp = notifyOrderWhatsapp,
      notifyOrderEmail = notifyOrderEmail,
      notifyPromoPush = notifyPromoPush,
      notifyPromoSms = notifyPromoSms,
      notifyPromoWhatsapp = notifyPromoWhatsapp,
      notifyPromoEmail = notifyPromoEmail,
      notifySystemPush = notifySystemPush,
      notifySystemEmail = notifySystemEmail,
      preferredPaymentMethod = preferredPaymentMethod!!,
      savePaymentMethods = savePaymentMethods,
      preferredServiceType = preferredServiceType!!,
      preferredPickupMethod = preferredPickupMethod!!,
      defaultPickupAddressId = defaultPickupAddressId,
      defaultDeliveryAddressId = defaultDeliveryAddressId,
      language = language!!,
      currency = currency!!,
      darkMode = darkMode,
      shareOrderHistory = shareOrderHistory,
      allowMarketing = allowMarketing,
      allowAnalytics = allowAnalytics,
      metadata = metadata!!,
    )
  }

  /**
   * Writes each of the 25 elements in index order. Null address IDs go to the nullable encoder
   * rather than being skipped, which mirrors the layout that deserialize expects.
   */
  override fun serialize(encoder: Encoder, `value`: CustomerPreference): Unit = encoder.encodeStructure(descriptor)
   {
    // As in deserialize, only slot 24 is used here, for metadata.
    val serializers = CustomerPreference.childSerializers
    encodeStringElement(descriptor, 0, value.id)
    encodeStringElement(descriptor, 1, value.customerId)
    encodeBooleanElement(descriptor, 2, value.notifyOrderPush)
    encodeBooleanElement(descriptor, 3, value.notifyOrderSms)
    encodeBooleanElement(descriptor, 4, value.notifyOrderWhatsapp)
    encodeBooleanElement(descriptor, 5, value.notifyOrderEmail)
    encodeBooleanElement(descriptor, 6, value.notifyPromoPush)
    encodeBooleanElement(descriptor, 7, value.notifyPromoSms)
    encodeBooleanElement(descriptor, 8, value.notifyPromoWhatsapp)
    encodeBooleanElement(descriptor, 9, value.notifyPromoEmail)
    encodeBooleanElement(descriptor, 10, value.notifySystemPush)
    encodeBooleanElement(descriptor, 11, value.notifySystemEmail)
    // The same app.laundry objects used for decoding write elements 12, 14 and 15, so one object
    // defines both directions of each field.
    encodeSerializableElement(descriptor, 12, PreferredPaymentMethodSerializer,
        value.preferredPaymentMethod)
    encodeBooleanElement(descriptor, 13, value.savePaymentMethods)
    encodeSerializableElement(descriptor, 14, PreferredServiceTypeSerializer,
        value.preferredServiceType)
    encodeSerializableElement(descriptor, 15, PreferredPickupMethodSerializer,
        value.preferredPickupMethod)
    encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.defaultPickupAddressId)
    encodeNullableSerializableElement(descriptor, 17, String.serializer(),
        value.defaultDeliveryAddressId)
    encodeStringElement(descriptor, 18, value.language)
    encodeStringElement(descriptor, 19, value.currency)
    encodeBooleanElement(descriptor, 20, value.darkMode)
    encodeBooleanElement(descriptor, 21, value.shareOrderHistory)
    encodeBooleanElement(descriptor, 22, value.allowMarketing)
    encodeBooleanElement(descriptor, 23, value.allowAnalytics)
    encodeSerializableElement(descriptor, 24, serializers[24] as KSerializer<Map<String, JsonElement?>>, value.metadata)
  }
}
