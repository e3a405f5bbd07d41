/*
 * Converts a ServiceArea to and from any kotlinx.serialization format, one element at a time,
 * against a 25-element class descriptor whose indexes 0–24 must line up across the descriptor,
 * childSerializers, serialize and both decoding paths. Encoding writes every element in index
 * order. Decoding takes a fixed-order path when the decoder allows it. Otherwise it loops over
 * decodeElementIndex, records each index it sees as a bit in a mask, and passes that mask to the
 * ServiceArea constructor. The metadata element's serializer is read from
 * ServiceArea.fieldSerializers[24] in each method that needs it. The file-level suppression lets
 * this code reach members that would otherwise be invisible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonElement
import app.laundry.AccountStatus
import app.laundry.ServiceAreaStatusSerializer
import app.laundry.ServiceArea as ServiceAreaType
import app.laundry.ServiceAreaTypeSerializer
import app.laundry.ServiceLevelSerializer
import app.laundry.ServiceTier

/**
 * The opt-in covers the library's internal GeneratedSerializer interface and experimental calls
 * such as decodeSequentially.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
/** The serializer for [ServiceArea]. */
object ServiceAreaSerializer : GeneratedSerializer<ServiceArea> {
  /**
   * Declared without an initializer and assigned exactly once in the init block, so it is ready
   * before any method of the object can run.
   */
  override val descriptor: SerialDescriptor

  /**
   * Returns one serializer per element, in descriptor index order, so position i must describe the
   * same field as element i in the init block. The nullable wrappers mark the elements that accept
   * null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // Only slot 24 is used here. The !! throws a NullPointerException if that slot is null.
    val fieldSerializers = ServiceArea.fieldSerializers
    return arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        ServiceAreaTypeSerializer,
        JsonElement.serializer(),
        Double.serializer().nullable,
        Double.serializer().nullable,
        Double.serializer().nullable,
        JsonElement.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        ServiceLevelSerializer,
        JsonElement.serializer(),
        Int.serializer(),
        ServiceAreaStatusSerializer,
        Boolean.serializer(),
        fieldSerializers[24]!!,
    )
  }

    /**
     * The order of the element calls fixes the indexes, running from id at 0 to metadata at 24. A
     * new field therefore has to be added here, in childSerializers, in serialize, in both
     * decoding paths, and given a new mask bit.
     */
    init {
      descriptor =
          buildClassSerialDescriptor("com.bersihir.domain.bersihir.entity.ServiceArea") {
            element("id", String.serializer().descriptor)
            element("providerId", String.serializer().nullable.descriptor)
            element("outletId", String.serializer().nullable.descriptor)
            element("sourceId", String.serializer().nullable.descriptor)
            element("isCloned", Boolean.serializer().descriptor)
            element("code", String.serializer().descriptor)
            element("name", String.serializer().descriptor)
            element("description", String.serializer().nullable.descriptor)
            element("areaType", ServiceAreaTypeSerializer.descriptor)
            // Coordinates, postalCodes and data are kept as untyped JSON trees rather than mapped
            // to Kotlin types.
            element("coordinates", JsonElement.serializer().descriptor)
            element("centerLatitude", Double.serializer().nullable.descriptor)
            element("centerLongitude", Double.serializer().nullable.descriptor)
            element("radiusKm", Double.serializer().nullable.descriptor)
            element("postalCodes", JsonElement.serializer().descriptor)
            element("countryId", String.serializer().descriptor)
            element("provinceId", String.serializer().nullable.descriptor)
            element("cityId", String.serializer().nullable.descriptor)
            element("districtId", String.serializer().nullable.descriptor)
            element("subdistrictId", String.serializer().nullable.descriptor)
            element("serviceLevel", ServiceLevelSerializer.descriptor)
            element("data", JsonElement.serializer().descriptor)
            element("priority", Int.serializer().descriptor)
            element("status", ServiceAreaStatusSerializer.descriptor)
            element("isActive", Boolean.serializer().descriptor)
            // Metadata takes its descriptor from the same slot 24 serializer that serialize and
            // deserialize cast and use.
            element("metadata", ServiceArea.fieldSerializers[24]!!.descriptor)
          }
    }

    /**
     * Every element is written, including null ones, through the encode call that matches its
     * type: plain calls for String, Boolean and Int, and nullable calls for optional fields.
     */
    override fun serialize(encoder: Encoder, value: ServiceArea) {
    // The cast is unchecked because generic types are erased. A serializer of another type in slot
    // 24 would only surface as an error when metadata is actually encoded.
    @Suppress("UNCHECKED_CAST")
    val metadataSerializer = ServiceArea.fieldSerializers[24] as KSerializer<Map<String, JsonElement?>>
    // All element writes must go through this composite encoder and must use the same descriptor
    // that was passed here.
    var output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.id)
    output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.providerId)
    output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.outletId)
    output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.sourceId)
    output.encodeBooleanElement(descriptor, 4, value.isCloned)
    output.encodeStringElement(descriptor, 5, value.code)
    output.encodeStringElement(descriptor, 6, value.name)
    output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.description)
    output.encodeSerializableElement(descriptor, 8, ServiceAreaTypeSerializer, value.areaType)
    output.encodeSerializableElement(descriptor, 9, JsonElement.serializer(), value.coordinates)
    output.encodeNullableSerializableElement(descriptor, 10, Double.serializer(), value.centerLatitude)
    output.encodeNullableSerializableElement(descriptor, 11, Double.serializer(), value.centerLongitude)
    output.encodeNullableSerializableElement(descriptor, 12, Double.serializer(), value.radiusKm)
    output.encodeSerializableElement(descriptor, 13, JsonElement.serializer(), value.postalCodes)
    output.encodeStringElement(descriptor, 14, value.countryId)
    output.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.provinceId)
    output.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.cityId)
    output.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.districtId)
    output.encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.subdistrictId)
    output.encodeSerializableElement(descriptor, 19, ServiceLevelSerializer, value.serviceLevel)
    output.encodeSerializableElement(descriptor, 20, JsonElement.serializer(), value.data)
    output.encodeIntElement(descriptor, 21, value.priority)
    output.encodeSerializableElement(descriptor, 22, ServiceAreaStatusSerializer, value.status)
    output.encodeBooleanElement(descriptor, 23, value.isActive)
    // Metadata is a map from String keys to JsonElement values that may be null.
    output.encodeSerializableElement(descriptor, 24, metadataSerializer, value.metadata)
    // Closes the structure. Without this call, a format such as JSON would leave the object
    // unterminated.
    output.endStructure(descriptor)
  }

    /**
     * Reads elements in whatever order the decoder yields them, then builds the object from the
     * collected values and the seen-element mask.
     */
    override fun deserialize(decoder: Decoder): ServiceArea {
    // Keeps a local reference so every call below uses the same descriptor instance.
    val descriptor = this.descriptor
    val serialDecoder = decoder.beginStructure(descriptor)
    // A decoder that returns true promises all 25 elements in index order with none missing, so
    // the index loop and the mask can be skipped.
    if (serialDecoder.decodeSequentially()) {
        return deserializeSequentially(serialDecoder)
    }
    // The same unchecked cast as in serialize, needed to decode metadata as a map.
    @Suppress("UNCHECKED_CAST")
    val metadataSerializer = ServiceArea.fieldSerializers[24] as KSerializer<Map<String, JsonElement?>>
    var output: ServiceArea
    // Bit i is set once element i has been read. For example, input holding only id and code gives
    // 0x1 or 0x20 = 0x21.
    var bitMask0: Int = 0
    // Non-nullable fields also start as null, false or 0 here. These placeholders go to the
    // constructor unchanged for any element the input never supplied.
    var localid: String? = null
    var localproviderId: String? = null
    var localoutletId: String? = null
    var localsourceId: String? = null
    var localisCloned: Boolean = false
    var localcode: String? = null
    var localname: String? = null
    var localdescription: String? = null
    var localareaType: ServiceAreaType? = null
    var localcoordinates: JsonElement? = null
    var localcenterLatitude: Double? = null
    var localcenterLongitude: Double? = null
    var localradiusKm: Double? = null
    var localpostalCodes: JsonElement? = null
    var localcountryId: String? = null
    var localprovinceId: String? = null
    var localcityId: String? = null
    var localdistrictId: String? = null
    var localsubdistrictId: String? = null
    var localserviceLevel: ServiceTier? = null
    var localdata: JsonElement? = null
    var localpriority: Int = 0
    var localstatus: AccountStatus? = null
    var localisActive: Boolean = false
    var localmetadata: Map<String, JsonElement?>? = null
    var index: Int
    // Elements may arrive in any order. Each pass handles the one index the decoder returns.
    while (true) {
      index = serialDecoder.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break
        0 -> {
          localid = serialDecoder.decodeStringElement(descriptor, 0)
          // Each element's bit is 1 shl index. Id is index 0, so its bit is 0x1.
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          // The value read earlier is passed as the previous value. If the key appears twice, the
          // later read receives it, and for a String it is simply replaced.
          localproviderId = serialDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), localproviderId)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          localoutletId = serialDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), localoutletId)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          localsourceId = serialDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), localsourceId)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          // Primitive elements are decoded directly, with no previous value to pass.
          localisCloned = serialDecoder.decodeBooleanElement(descriptor, 4)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          localcode = serialDecoder.decodeStringElement(descriptor, 5)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          localname = serialDecoder.decodeStringElement(descriptor, 6)
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          localdescription = serialDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), localdescription)
          bitMask0 = bitMask0 or 0x80
        }
        8 -> {
          // A repeated areaType key is decoded again with the earlier value available as the
          // previous value.
          localareaType = serialDecoder.decodeSerializableElement(descriptor, 8, ServiceAreaTypeSerializer, localareaType)
          bitMask0 = bitMask0 or 0x100
        }
        9 -> {
          localcoordinates = serialDecoder.decodeSerializableElement(descriptor, 9, JsonElement.serializer(), localcoordinates)
          bitMask0 = bitMask0 or 0x200
        }
        10 -> {
          localcenterLatitude = serialDecoder.decodeNullableSerializableElement(descriptor, 10, Double.serializer(), localcenterLatitude)
          bitMask0 = bitMask0 or 0x400
        }
        11 -> {
          localcenterLongitude = serialDecoder.decodeNullableSerializableElement(descriptor, 11, Double.serializer(), localcenterLongitude)
          bitMask0 = bitMask0 or 0x800
        }
        12 -> {
          localradiusKm = serialDecoder.decodeNullableSerializableElement(descriptor, 12, Double.serializer(), localradiusKm)
          // RadiusKm is index 12, so its bit is 1 shl 12 = 0x1000.
          bitMask0 = bitMask0 or 0x1000
        }
        13 -> {
          localpostalCodes = serialDecoder.decodeSerializableElement(descriptor, 13, JsonElement.serializer(), localpostalCodes)
          bitMask0 = bitMask0 or 0x2000
        }
        14 -> {
          localcountryId = serialDecoder.decodeStringElement(descriptor, 14)
          bitMask0 = bitMask0 or 0x4000
        }
        15 -> {
          localprovinceId = serialDecoder.decodeNullableSerializableElement(descriptor, 15, String.serializer(), localprovinceId)
          bitMask0 = bitMask0 or 0x8000
        }
        16 -> {
          localcityId = serialDecoder.decodeNullableSerializableElement(descriptor, 16, String.serializer(), localcityId)
          bitMask0 = bitMask0 or 0x10000
        }
        17 -> {
          localdistrictId = serialDecoder.decodeNullableSerializableElement(descriptor, 17, String.serializer(), localdistrictId)
          bitMask0 = bitMask0 or 0x20000
        }
        18 -> {
          localsubdistrictId = serialDecoder.decodeNullableSerializableElement(descriptor, 18, String.serializer(), localsubdistrictId)
          bitMask0 = bitMask0 or 0x40000
        }
        19 -> {
          localserviceLevel = serialDecoder.decodeSerializableElement(descriptor, 19, ServiceLevelSerializer, localserviceLevel)
          bitMask0 = bitMask0 or 0x80000
        }
        20 -> {
          localdata = serialDecoder.decodeSerializableElement(descriptor, 20, JsonElement.serializer(), localdata)
          bitMask0 = bitMask0 or 0x100000
        }
        21 -> {
          // Priority keeps its placeholder of 0 until an element 21 arrives. If one never arrives,
          // the mask lacks bit 0x200000.
          localpriority = serialDecoder.decodeIntElement(descriptor, 21)
          bitMask0 = bitMask0 or 0x200000
        }
        22 -> {
          localstatus = serialDecoder.decodeSerializableElement(descriptor, 22, ServiceAreaStatusSerializer, localstatus)
          bitMask0 = bitMask0 or 0x400000
        }
        23 -> {
          localisActive = serialDecoder.decodeBooleanElement(descriptor, 23)
          bitMask0 = bitMask0 or 0x800000
        }
        24 -> {
          localmetadata = serialDecoder.decodeSerializableElement(descriptor, 24, metadataSerializer, localmetadata)
          // Metadata is index 24, the highest one, so its bit is 0x1000000. All 25 bits together
          // make 0x1FFFFFF.
          bitMask0 = bitMask0 or 0x1000000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Must come after the loop so the decoder can finish consuming the structure before the object
    // is built.
    serialDecoder.endStructure(descriptor)
    // the constructor checks the seen-element mask and reports missing fields
    output =
        ServiceArea(bitMask0,localid,localproviderId,localoutletId,localsourceId,localisCloned,localcode,localname,localdescription,localareaType,localcoordinates,localcenterLatitude,localcenterLongitude,localradiusKm,localpostalCodes,localcountryId,localprovinceId,localcityId,localdistrictId,localsubdistrictId,localserviceLevel,localdata,localpriority,localstatus,localisActive,localmetadata)
    // The object is returned only after the structure has been closed.
    return output;
  }

    /**
     * Reads elements 0 to 24 in strict index order, with no calls to decodeElementIndex. It is
     * valid only when decodeSequentially has returned true.
     */
    private fun deserializeSequentially(serialDecoder: CompositeDecoder):
      ServiceArea {
    // The same unchecked cast of slot 24 as in the other two methods.
    @Suppress("UNCHECKED_CAST")
    val metadataSerializer = ServiceArea.fieldSerializers[24] as KSerializer<Map<String, JsonElement?>>
    // Each read consumes the next element, so reordering these lines would assign values to the
    // wrong fields.
    val localid: String = serialDecoder.decodeStringElement(descriptor, 0)
    val localproviderId: String? = serialDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
    val localoutletId: String? = serialDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
    val localsourceId: String? = serialDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
    val localisCloned: Boolean = serialDecoder.decodeBooleanElement(descriptor, 4)
    val localcode: String = serialDecoder.decodeStringElement(descriptor, 5)
    val localname: String = serialDecoder.decodeStringElement(descriptor, 6)
    val localdescription: String? = serialDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
    // The previous value is null because no element has been read before this point.
    val localareaType: ServiceAreaType = serialDecoder.decodeSerializableElement(descriptor, 8, ServiceAreaTypeSerializer, null)
    val localcoordinates: JsonElement = serialDecoder.decodeSerializableElement(descriptor, 9, JsonElement.serializer(), null)
    val localcenterLatitude: Double? = serialDecoder.decodeNullableSerializableElement(descriptor, 10, Double.serializer(), null)
    val localcenterLongitude: Double? = serialDecoder.decodeNullableSerializableElement(descriptor, 11, Double.serializer(), null)
    val localradiusKm: Double? = serialDecoder.decodeNullableSerializableElement(descriptor, 12, Double.serializer(), null)
    val localpostalCodes: JsonElement = serialDecoder.decodeSerializableElement(descriptor, 13, JsonElement.serializer(), null)
    val localcountryId: String = serialDecoder.decodeStringElement(descriptor, 14)
    val localprovinceId: String? = serialDecoder.decodeNullableSerializableElement(descriptor, 15, String.serializer(), null)
    val localcityId: String? = serialDecoder.decodeNullableSerializableElement(descriptor, 16, String.serializer(), null)
    val localdistrictId: String? = serialDecoder.decodeNullableSerializableElement(descriptor, 17, String.serializer(), null)
    val localsubdistrictId: String? = serialDecoder.decodeNullableSerializableElement(descriptor, 18, String.serializer(), null)
    val localserviceLevel: ServiceTier = serialDecoder.decodeSerializableElement(descriptor, 19, ServiceLevelSerializer, null)
    val localdata: JsonElement = serialDecoder.decodeSerializableElement(descriptor, 20, JsonElement.serializer(), null)
    val localpriority: Int = serialDecoder.decodeIntElement(descriptor, 21)
    val localstatus: AccountStatus = serialDecoder.decodeSerializableElement(descriptor, 22, ServiceAreaStatusSerializer, null)
    val localisActive: Boolean = serialDecoder.decodeBooleanElement(descriptor, 23)
    // Metadata is the last element. Reading it leaves the decoder positioned to end the structure.
    val localmetadata: Map<String, JsonElement?> = serialDecoder.decodeSerializableElement(descriptor, 24, metadataSerializer, null)
    // Closes the structure before the object is built, just as the index-loop path does.
    serialDecoder.endStructure(descriptor)
    // all 25 elements were read, so every bit of the seen-element mask is set
    return ServiceArea(0x1FFFFFF,localid,localproviderId,localoutletId,localsourceId,localisCloned,localcode,localname,localdescription,localareaType,localcoordinates,localcenterLatitude,localcenterLongitude,localradiusKm,localpostalCodes,localcountryId,localprovinceId,localcityId,localdistrictId,localsubdistrictId,localserviceLevel,localdata,localpriority,localstatus,localisActive,localmetadata)
  }

  /**
   * Returns an empty array, so this serializer declares no serializers for type arguments.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()
}
