/*
 * Converts Address values to and from any kotlinx.serialization format by listing its 21 elements
 * by hand, each at a fixed index. The init block builds the descriptor once. childSerializers
 * supplies one serializer per index, and deserialize and serialize walk those same indices, so all
 * four lists must stay aligned: adding, removing or reordering a property means changing every one
 * of them. Decoding gathers values into locals plus a bit mask of the indices read, and passes
 * both to the Address constructor. Encoding writes every property in index order. The file-level
 * suppression of visibility errors lets this code reach members that would otherwise be hidden
 * from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.AddressType
import app.laundry.AddressTypeSerializer
import app.serialization.InstantSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.datetime.Instant

/**
 * Opting in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to
 * the internal serialization API, and using them without the opt-in does not compile.
 */
@OptIn(InternalSerializationApi::class)
internal object `AddressSerializer` : GeneratedSerializer<Address> {
  /**
   * Assigned exactly once, in init. Both deserialize and serialize pass it to every element call
   * so the format can resolve element names and indices.
   */
  override val `descriptor`: SerialDescriptor

  init {
    // The count of 21 must equal the number of addElement calls that follow. The serial name given
    // here differs from the Kotlin package and class, so formats that record type names see that
    // name rather than app.model.Address.
    val `serialDescriptor`: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Address", this, 21)
    // Each addElement call takes the next index, from 0 for id to 20 for metadata. The false
    // argument marks the element as not optional, so no element is declared as having a default.
    serialDescriptor.addElement("id", false)
    serialDescriptor.addElement("streetAddress", false)
    serialDescriptor.addElement("streetAddress2", false)
    serialDescriptor.addElement("postalCode", false)
    serialDescriptor.addElement("latitude", false)
    serialDescriptor.addElement("longitude", false)
    serialDescriptor.addElement("label", false)
    serialDescriptor.addElement("addressType", false)
    serialDescriptor.addElement("countryId", false)
    serialDescriptor.addElement("provinceId", false)
    serialDescriptor.addElement("cityId", false)
    serialDescriptor.addElement("districtId", false)
    serialDescriptor.addElement("subdistrictId", false)
    serialDescriptor.addElement("recipientName", false)
    serialDescriptor.addElement("recipientPhone", false)
    serialDescriptor.addElement("addressNotes", false)
    serialDescriptor.addElement("isPickupEligible", false)
    serialDescriptor.addElement("isDeliveryEligible", false)
    serialDescriptor.addElement("isVerified", false)
    serialDescriptor.addElement("verifiedAt", false)
    serialDescriptor.addElement("metadata", false)
    `descriptor` = serialDescriptor
  }

  /**
   * Returns one serializer per descriptor index, in the same order, with .nullable exactly where
   * the property admits null. For example, index 2 (streetAddress2) is a nullable String while
   * index 6 (label) is a plain String. Index 20 is taken from Address.childSerializers, and the !!
   * throws if that slot is null.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = Address.childSerializers
    return arrayOf(String.serializer(), String.serializer(), String.serializer().nullable,
        String.serializer().nullable, Double.serializer().nullable, Double.serializer().nullable,
        String.serializer(), AddressTypeSerializer, String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, Boolean.serializer(), Boolean.serializer(), Boolean.serializer(),
        InstantSerializer.nullable, childSerializers[20]!!
    )
  }

  public override
      /**
       * Reads one Address by one of two paths. If the format promises every element in index
       * order, each element is read directly; otherwise elements are read in whatever order the
       * format reports them. On both paths endStructure runs before the constructor, and the seen
       * mask is passed along with the values.
       */
      fun deserialize(decoder: Decoder): Address  {
    val childSerializers = Address.childSerializers
    val `descriptor`: SerialDescriptor = this.descriptor
    val `composite`: CompositeDecoder = decoder.beginStructure(`descriptor`)
    var isPickupEligible: Boolean
    var verifiedAt: Instant?
    var metadata: Map<String, JsonElement?>?
    var longitude: Double?
    var postalCode: String?
    var countryId: String?
    var latitude: Double?
    var streetAddress2: String?
    var seen: Int
    var isDeliveryEligible: Boolean
    var label: String?
    var provinceId: String?
    var addressType: AddressType?
    var cityId: String?
    var isVerified: Boolean
    var addressNotes: String?
    var id: String?
    var streetAddress: String?
    var recipientPhone: String?
    var recipientName: String?
    var subdistrictId: String?
    var districtId: String?
    if(composite.decodeSequentially()) {
      // Sequential path: no index lookup is done, because the format guarantees all 21 elements
      // arrive in order 0 through 20.
      id = composite.decodeStringElement(`descriptor`, 0)
      streetAddress = composite.decodeStringElement(`descriptor`, 1)
      streetAddress2 = composite.decodeNullableSerializableElement(`descriptor`, 2,
          String.serializer(), null)
      postalCode = composite.decodeNullableSerializableElement(`descriptor`,
          3, String.serializer(), null)
      latitude = composite.decodeNullableSerializableElement(`descriptor`, 4,
          Double.serializer(), null)
      longitude = composite.decodeNullableSerializableElement(`descriptor`, 5,
          Double.serializer(), null)
      label = composite.decodeStringElement(`descriptor`, 6)
      // addressType is read through the non-nullable serializer even though its local is nullable;
      // the trailing null is only the previous value, not a default.
      addressType = composite.decodeSerializableElement(`descriptor`,
          7, AddressTypeSerializer, null)
      countryId = composite.decodeNullableSerializableElement(`descriptor`,
          8, String.serializer(), null)
      provinceId = composite.decodeNullableSerializableElement(`descriptor`,
          9, String.serializer(), null)
      cityId = composite.decodeNullableSerializableElement(`descriptor`,
          10, String.serializer(), null)
      districtId = composite.decodeNullableSerializableElement(`descriptor`,
          11, String.serializer(), null)
      subdistrictId = composite.decodeNullableSerializableElement(`descriptor`,
          12, String.serializer(), null)
      recipientName = composite.decodeNullableSerializableElement(`descriptor`,
          13, String.serializer(), null)
      recipientPhone = composite.decodeNullableSerializableElement(`descriptor`,
          14, String.serializer(), null)
      addressNotes = composite.decodeNullableSerializableElement(`descriptor`,
          15, String.serializer(), null)
      isPickupEligible = composite.decodeBooleanElement(`descriptor`, 16)
      isDeliveryEligible = composite.decodeBooleanElement(`descriptor`, 17)
      isVerified = composite.decodeBooleanElement(`descriptor`, 18)
      verifiedAt = composite.decodeNullableSerializableElement(`descriptor`,
          19, InstantSerializer, null)
      // metadata uses the map serializer held at index 20 of Address.childSerializers, the same
      // entry that childSerializers() returns for that index.
      metadata = composite.decodeSerializableElement(
          `descriptor`, 20, childSerializers[20] as KSerializer<Map<String, JsonElement?>>, null)
      // 2097151 is 2^21 − 1, so bits 0 through 20 are all set, recording that every element was
      // read.
      seen = 2097151
    } else {
      // Indexed path: every local starts at null, or at false for the three booleans, so an
      // element the input never names keeps that starting value, and seen starts at 0.
      metadata = null
      var hasMore: Boolean = true
      seen = 0
      isPickupEligible = false
      isDeliveryEligible = false
      isVerified = false
      postalCode = null
      streetAddress2 = null
      countryId = null
      longitude = null
      districtId = null
      addressType = null
      latitude = null
      subdistrictId = null
      cityId = null
      provinceId = null
      id = null
      streetAddress = null
      label = null
      recipientName = null
      recipientPhone = null
      addressNotes = null
      verifiedAt = null
      while (hasMore) {
        // The loop ends only when decodeElementIndex returns -1, meaning the object has no more
        // elements. Any index outside 0..20 throws UnknownFieldException.
        val index: Int = composite.decodeElementIndex(`descriptor`)
        when(index) {
          -1 -> hasMore = false
          0 -> {
            id = composite.decodeStringElement(`descriptor`, 0)
            // Each branch sets bit 1 shl index: index 0 gives 1 and index 5 gives 32. An input
            // naming only id and label would end with seen = 1 or 64 = 65.
            seen = seen or 1
          }
          1 -> {
            streetAddress = composite.decodeStringElement(`descriptor`, 1)
            seen = seen or 2
          }
          2 -> {
            // The current value is passed as the previous one, so if a key appears twice the
            // format may combine the result with what the earlier occurrence produced.
            streetAddress2 = composite.decodeNullableSerializableElement(`descriptor`,
                2, String.serializer(), streetAddress2)
            seen = seen or 4
          }
          3 -> {
            postalCode = composite.decodeNullableSerializableElement(`descriptor`,
                3, String.serializer(), postalCode)
            seen = seen or 8
          }
          4 -> {
            latitude = composite.decodeNullableSerializableElement(`descriptor`,
                4, Double.serializer(), latitude)
            seen = seen or 16
          }
          5 -> {
            longitude = composite.decodeNullableSerializableElement(`descriptor`,
                5, Double.serializer(), longitude)
            seen = seen or 32
          }
          6 -> {
            label = composite.decodeStringElement(`descriptor`, 6)
            seen = seen or 64
          }
          7 -> {
            // addressType is read as non-null when present. If the key is absent, the local stays
            // null and bit 128 stays clear in seen.
            addressType = composite.decodeSerializableElement(`descriptor`, 7, AddressTypeSerializer, addressType)
            seen = seen or 128
          }
          8 -> {
            countryId = composite.decodeNullableSerializableElement(`descriptor`,
                8, String.serializer(), countryId)
            seen = seen or 256
          }
          9 -> {
            provinceId = composite.decodeNullableSerializableElement(`descriptor`,
                9, String.serializer(), provinceId)
            seen = seen or 512
          }
          10 -> {
            cityId = composite.decodeNullableSerializableElement(`descriptor`,
                10, String.serializer(), cityId)
            seen = seen or 1024
          }
          11 -> {
            districtId = composite.decodeNullableSerializableElement(`descriptor`,
                11, String.serializer(), districtId)
            seen = seen or 2048
          }
          12 -> {
            subdistrictId = composite.decodeNullableSerializableElement(`descriptor`,
                12, String.serializer(), subdistrictId)
            seen = seen or 4096
          }
          13 -> {
            recipientName = composite.decodeNullableSerializableElement(
                `descriptor`, 13, String.serializer(), recipientName
            )
            seen = seen or 8192
          }
          14 -> {
            recipientPhone = composite.decodeNullableSerializableElement(
                `descriptor`, 14, String.serializer(), recipientPhone
            )
            seen = seen or 16384
          }
          15 -> {
            addressNotes = composite.decodeNullableSerializableElement(
                `descriptor`, 15, String.serializer(), addressNotes
            )
            seen = seen or 32768
          }
          16 -> {
            // A flag that never appears keeps false and its bit (65536 here) stays clear, so it is
            // the mask, not the value, that separates an absent flag from an explicit false.
            isPickupEligible = `composite`.decodeBooleanElement(`descriptor`, 16)
            seen = seen or 65536
          }
          17 -> {
            isDeliveryEligible = `composite`.decodeBooleanElement(`descriptor`, 17)
            seen = seen or 131072
          }
          18 -> {
            isVerified = `composite`.decodeBooleanElement(`descriptor`, 18)
            seen = seen or 262144
          }
          19 -> {
            verifiedAt = composite.decodeNullableSerializableElement(
                `descriptor`, 19, InstantSerializer, verifiedAt
            )
            seen = seen or 524288
          }
          20 -> {
            // Same map serializer as the sequential path, with the current map passed as the
            // previous value for a repeated key.
            metadata = composite.decodeSerializableElement(
                `descriptor`, 20, childSerializers[20] as KSerializer<Map<String, JsonElement?>>, metadata
            )
            seen = seen or 1048576
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Must follow the last element read on both paths; it lets the format consume the end of the
    // object before the Address is built.
    composite.endStructure(`descriptor`)
    // The mask comes first, then the 21 values in descriptor index order. Reordering these
    // arguments would silently swap same-typed values, such as the many String? ids.
    return Address(seen, id, streetAddress, streetAddress2, postalCode, latitude, longitude,
        label, addressType, countryId, provinceId, cityId, districtId, subdistrictId,
        recipientName, recipientPhone, addressNotes, isPickupEligible, isDeliveryEligible,
        isVerified, verifiedAt, metadata)
  }

  /**
   * Writes all 21 properties in index order without skipping any. Null values go to the format as
   * explicit nulls through encodeNullableSerializableElement, and the three booleans are always
   * written.
   */
  public override fun serialize(encoder: Encoder, `value`: Address): Unit  {
    val childSerializers = Address.childSerializers
    val `descriptor`: SerialDescriptor = this.descriptor
    val `composite`: CompositeEncoder = encoder.beginStructure(`descriptor`)
    composite.encodeStringElement(`descriptor`, 0, `value`.id)
    composite.encodeStringElement(`descriptor`, 1, `value`.streetAddress)
    composite.encodeNullableSerializableElement(`descriptor`, 2, String.serializer(),
        `value`.streetAddress2)
    composite.encodeNullableSerializableElement(`descriptor`, 3, String.serializer(),
        `value`.postalCode)
    composite.encodeNullableSerializableElement(`descriptor`, 4, Double.serializer(),
        `value`.latitude)
    composite.encodeNullableSerializableElement(`descriptor`, 5, Double.serializer(),
        `value`.longitude)
    composite.encodeStringElement(`descriptor`, 6, `value`.label)
    composite.encodeSerializableElement(`descriptor`, 7, AddressTypeSerializer, `value`.addressType)
    composite.encodeNullableSerializableElement(`descriptor`, 8, String.serializer(),
        `value`.countryId)
    composite.encodeNullableSerializableElement(`descriptor`, 9, String.serializer(),
        `value`.provinceId)
    composite.encodeNullableSerializableElement(`descriptor`, 10, String.serializer(),
        `value`.cityId)
    composite.encodeNullableSerializableElement(`descriptor`, 11, String.serializer(),
        `value`.districtId)
    composite.encodeNullableSerializableElement(`descriptor`, 12, String.serializer(),
        `value`.subdistrictId)
    composite.encodeNullableSerializableElement(`descriptor`, 13, String.serializer(),
        `value`.recipientName)
    composite.encodeNullableSerializableElement(`descriptor`, 14, String.serializer(),
        `value`.recipientPhone)
    composite.encodeNullableSerializableElement(`descriptor`, 15, String.serializer(),
        `value`.addressNotes)
    composite.encodeBooleanElement(`descriptor`, 16, `value`.isPickupEligible)
    composite.encodeBooleanElement(`descriptor`, 17, `value`.isDeliveryEligible)
    composite.encodeBooleanElement(`descriptor`, 18, `value`.isVerified)
    composite.encodeNullableSerializableElement(`descriptor`, 19, InstantSerializer,
        `value`.verifiedAt)
    // metadata is written through the non-nullable path, using the same index-20 map serializer
    // that decoding uses.
    composite.encodeSerializableElement(`descriptor`, 20,
        childSerializers[20] as KSerializer<Map<String, JsonElement?>>, `value`.metadata)
    // Closes the structure opened above; the composite encoder must not be used after this call.
    composite.endStructure(`descriptor`)
  }
}
