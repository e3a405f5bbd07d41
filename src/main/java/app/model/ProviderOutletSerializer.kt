/*
 * Converts ProviderOutlet values to and from a fixed structure of 36 named elements, each marked
 * not optional and each at a fixed index. The descriptor built in init lists the element names.
 * childSerializers gives the serializer for each index, and deserialize and serialize use the same
 * index-to-field mapping, so all four must change together when a field is added, removed or
 * reordered. Decoding collects each element into a local and records in two bit masks which
 * indices arrived, then hands both masks with the values to a ProviderOutlet constructor. Encoding
 * always writes every element in index order, nulls included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import app.laundry.AccountStatus2
import app.laundry.OutletStatusSerializer
import app.laundry.OutletType
import app.laundry.OutletTypeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer

/**
 * Holds no state besides the descriptor fixed in init, so the one instance serves every encode and
 * decode call.
 */
object ProviderOutletSerializer : GeneratedSerializer<ProviderOutlet> {
    /**
     * Assigned once in init; deserialize and serialize each read it into a local before use.
     */
    override val descriptor: SerialDescriptor
    init {
        // The count 36 must equal the number of addElement calls below. Passing this lets the
        // descriptor take element descriptors from childSerializers lazily, so childSerializers
        // must stay in step with these names.
        val gen = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.ProviderOutlet", this, 36)
        // Call order fixes each element's index: id is 0 and metadata is 35. The false argument
        // marks the element as not optional in the descriptor.
        gen.addElement("id", false)
        gen.addElement("providerId", false)
        gen.addElement("code", false)
        gen.addElement("name", false)
        gen.addElement("outletType", false)
        gen.addElement("addressLine", false)
        gen.addElement("addressLine2", false)
        gen.addElement("countryId", false)
        gen.addElement("provinceId", false)
        gen.addElement("cityId", false)
        gen.addElement("districtId", false)
        gen.addElement("subdistrictId", false)
        gen.addElement("postalCode", false)
        // latitude and longitude, indices 13 and 14, are the only Double elements that are not
        // nullable; dailyCapacityKg (19) and serviceRadiusKm (25) are.
        gen.addElement("latitude", false)
        gen.addElement("longitude", false)
        gen.addElement("geohash", false)
        gen.addElement("phone", false)
        gen.addElement("whatsapp", false)
        gen.addElement("email", false)
        gen.addElement("dailyCapacityKg", false)
        gen.addElement("maxConcurrentOrders", false)
        gen.addElement("acceptsPickup", false)
        gen.addElement("acceptsDelivery", false)
        gen.addElement("acceptsWalkin", false)
        gen.addElement("availableServices", false)
        gen.addElement("serviceRadiusKm", false)
        gen.addElement("serviceAreas", false)
        gen.addElement("managerName", false)
        gen.addElement("managerPhone", false)
        gen.addElement("staffCount", false)
        gen.addElement("status", false)
        // isActive is index 31, the last element tracked by the first mask; isPrimary at 32 starts
        // the second.
        gen.addElement("isActive", false)
        gen.addElement("isPrimary", false)
        gen.addElement("equipmentCount", false)
        gen.addElement("data", false)
        gen.addElement("metadata", false)
        // Published only after all 36 elements are added, so no caller sees a partial descriptor.
        descriptor = gen
    }

    /**
     * Position i holds the serializer for element i, in the same order as the addElement calls and
     * the decode and encode calls. Nullable fields use the .nullable wrapper, e.g. position 6
     * (addressLine2) is nullable while 5 (addressLine) is not. The last entry is
     * ProviderOutlet.serializers[35], the same slot deserialize and serialize cast for metadata.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        OutletTypeSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        DoubleSerializer,
        DoubleSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        DoubleSerializer.nullable,
        IntSerializer.nullable,
        BooleanSerializer,
        BooleanSerializer,
        BooleanSerializer,
        JsonElementSerializer,
        DoubleSerializer.nullable,
        JsonElementSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer,
        OutletStatusSerializer,
        BooleanSerializer,
        BooleanSerializer,
        JsonElementSerializer,
        JsonElementSerializer,
        ProviderOutlet.serializers[35],
    )

    /**
     * Reads elements either in one fixed pass or by index until DECODE_DONE, then builds the
     * object from the locals and masks. An element missing from the input keeps its initial null,
     * 0.0, 0 or false and leaves its mask bit clear.
     */
    override fun deserialize(decoder: Decoder): ProviderOutlet {
        // Read once so every call below uses the same descriptor that was handed to
        // beginStructure.
        val localDescriptor = descriptor
        // Opens the structure; endStructure below must close it after the last element is read.
        val composite = decoder.beginStructure(localDescriptor)
        // Only slot 35 of this array is used here, for the metadata map.
        val tmp = ProviderOutlet.serializers
        // Bit masks of the elements read, checked by the synthetic constructor
        var maskVal1 = 0
        // maskVal1 covers indices 0 to 31 with bit i for index i; maskVal2 covers indices 32 to 35
        // with bit i - 32.
        var maskVal2 = 0
        // Reference locals start as null; for nullable fields null is also a valid decoded value,
        // so only the mask bit tells whether an element was read.
        var id: String? = null
        var providerId: String? = null
        var code: String? = null
        var name: String? = null
        var outletType: OutletType? = null
        var addressLine: String? = null
        var addressLine2: String? = null
        var countryId: String? = null
        var provinceId: String? = null
        var cityId: String? = null
        var districtId: String? = null
        var subdistrictId: String? = null
        var postalCode: String? = null
        // Primitive locals cannot be null, so they start at 0.0, false or 0; again the mask bit,
        // not the value, shows whether the element arrived.
        var latitude = 0.0
        var longitude = 0.0
        var geohash: String? = null
        var phone: String? = null
        var whatsapp: String? = null
        var email: String? = null
        var dailyCapacityKg: Double? = null
        var maxConcurrentOrders: Int? = null
        var acceptsPickup = false
        var acceptsDelivery = false
        var acceptsWalkin = false
        var availableServices: JsonElement? = null
        var serviceRadiusKm: Double? = null
        var serviceAreas: JsonElement? = null
        var managerName: String? = null
        var managerPhone: String? = null
        var staffCount = 0
        // Typed AccountStatus2 but read and written at index 30 with OutletStatusSerializer.
        var status: AccountStatus2? = null
        var isActive = false
        var isPrimary = false
        var equipmentCount: JsonElement? = null
        var data: JsonElement? = null
        // Filled through the serializer in ProviderOutlet.serializers[35], cast to a map from
        // String to JsonElement.
        var metadata: Map<String, JsonElement>? = null

        // A format returns true here only when it will supply every element in index order, so
        // this branch reads 0 to 35 straight through and never calls decodeElementIndex.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(localDescriptor, 0)
            providerId = composite.decodeStringElement(localDescriptor, 1)
            code = composite.decodeStringElement(localDescriptor, 2)
            name = composite.decodeStringElement(localDescriptor, 3)
            // Non-primitive elements go through decodeSerializableElement with their own
            // serializer; the previous value is null because nothing was read before in this pass.
            outletType = composite.decodeSerializableElement(localDescriptor, 4, OutletTypeSerializer, null)
            addressLine = composite.decodeStringElement(localDescriptor, 5)
            // Nullable elements use decodeNullableSerializableElement, which returns null when the
            // input holds the format's null form.
            addressLine2 = composite.decodeNullableSerializableElement(localDescriptor, 6, StringSerializer, null)
            countryId = composite.decodeStringElement(localDescriptor, 7)
            provinceId = composite.decodeStringElement(localDescriptor, 8)
            cityId = composite.decodeStringElement(localDescriptor, 9)
            districtId = composite.decodeStringElement(localDescriptor, 10)
            subdistrictId = composite.decodeStringElement(localDescriptor, 11)
            postalCode = composite.decodeNullableSerializableElement(localDescriptor, 12, StringSerializer, null)
            latitude = composite.decodeDoubleElement(localDescriptor, 13)
            longitude = composite.decodeDoubleElement(localDescriptor, 14)
            geohash = composite.decodeNullableSerializableElement(localDescriptor, 15, StringSerializer, null)
            phone = composite.decodeNullableSerializableElement(localDescriptor, 16, StringSerializer, null)
            whatsapp = composite.decodeNullableSerializableElement(localDescriptor, 17, StringSerializer, null)
            email = composite.decodeNullableSerializableElement(localDescriptor, 18, StringSerializer, null)
            dailyCapacityKg = composite.decodeNullableSerializableElement(localDescriptor, 19, DoubleSerializer, null)
            maxConcurrentOrders = composite.decodeNullableSerializableElement(localDescriptor, 20, IntSerializer, null)
            acceptsPickup = composite.decodeBooleanElement(localDescriptor, 21)
            acceptsDelivery = composite.decodeBooleanElement(localDescriptor, 22)
            acceptsWalkin = composite.decodeBooleanElement(localDescriptor, 23)
            // JsonElementSerializer works only with a Json decoder or encoder, so elements 24, 26,
            // 33 and 34 tie the type to the Json format.
            availableServices = composite.decodeSerializableElement(localDescriptor, 24, JsonElementSerializer, null)
            serviceRadiusKm = composite.decodeNullableSerializableElement(localDescriptor, 25, DoubleSerializer, null)
            serviceAreas = composite.decodeSerializableElement(localDescriptor, 26, JsonElementSerializer, null)
            managerName = composite.decodeNullableSerializableElement(localDescriptor, 27, StringSerializer, null)
            managerPhone = composite.decodeNullableSerializableElement(localDescriptor, 28, StringSerializer, null)
            staffCount = composite.decodeIntElement(localDescriptor, 29)
            status = composite.decodeSerializableElement(localDescriptor, 30, OutletStatusSerializer, null)
            isActive = composite.decodeBooleanElement(localDescriptor, 31)
            isPrimary = composite.decodeBooleanElement(localDescriptor, 32)
            equipmentCount = composite.decodeSerializableElement(localDescriptor, 33, JsonElementSerializer, null)
            data = composite.decodeSerializableElement(localDescriptor, 34, JsonElementSerializer, null)
            // Unchecked cast of the shared slot-35 serializer to the map type the local expects.
            metadata = composite.decodeSerializableElement(localDescriptor, 35, (tmp[35] as KSerializer<Map<String, JsonElement>>), null)
            // Every element was read, so every bit is set: -1 sets all 32 bits of maskVal1 for
            // indices 0 to 31.
            maskVal1 = -1
            // 15 is binary 1111, the bits for indices 32, 33, 34 and 35; 32 + 4 gives all 36
            // elements.
            maskVal2 = 15
        } else {
            // The loop runs while this is true and stops once the format reports DECODE_DONE.
            var done = true
            while (done) {
                // The format maps each input key to its descriptor index, so elements may arrive
                // in any order and absent ones are never returned.
                val idx = composite.decodeElementIndex(localDescriptor)
                when (idx) {
                    // No more elements follow; ends the loop with the masks as built so far.
                    CompositeDecoder.DECODE_DONE -> done = false
                    0 -> {
                        // Each branch stores the value and sets that index's bit; a repeated
                        // element is read again and overwrites the earlier value, and ORing the
                        // same bit twice leaves the mask unchanged.
                        id = composite.decodeStringElement(localDescriptor, 0)
                        maskVal1 = maskVal1 or 0x1
                    }
                    1 -> {
                        providerId = composite.decodeStringElement(localDescriptor, 1)
                        maskVal1 = maskVal1 or 0x2
                    }
                    2 -> {
                        code = composite.decodeStringElement(localDescriptor, 2)
                        maskVal1 = maskVal1 or 0x4
                    }
                    3 -> {
                        name = composite.decodeStringElement(localDescriptor, 3)
                        maskVal1 = maskVal1 or 0x8
                    }
                    4 -> {
                        // The current value is passed as the previous value; on the first read for
                        // this index it is still null.
                        outletType = composite.decodeSerializableElement(localDescriptor, 4, OutletTypeSerializer, outletType)
                        maskVal1 = maskVal1 or 0x10
                    }
                    5 -> {
                        addressLine = composite.decodeStringElement(localDescriptor, 5)
                        maskVal1 = maskVal1 or 0x20
                    }
                    6 -> {
                        addressLine2 = composite.decodeNullableSerializableElement(localDescriptor, 6, StringSerializer, addressLine2)
                        maskVal1 = maskVal1 or 0x40
                    }
                    7 -> {
                        countryId = composite.decodeStringElement(localDescriptor, 7)
                        maskVal1 = maskVal1 or 0x80
                    }
                    8 -> {
                        provinceId = composite.decodeStringElement(localDescriptor, 8)
                        maskVal1 = maskVal1 or 0x100
                    }
                    9 -> {
                        cityId = composite.decodeStringElement(localDescriptor, 9)
                        maskVal1 = maskVal1 or 0x200
                    }
                    10 -> {
                        districtId = composite.decodeStringElement(localDescriptor, 10)
                        maskVal1 = maskVal1 or 0x400
                    }
                    11 -> {
                        subdistrictId = composite.decodeStringElement(localDescriptor, 11)
                        maskVal1 = maskVal1 or 0x800
                    }
                    12 -> {
                        postalCode = composite.decodeNullableSerializableElement(localDescriptor, 12, StringSerializer, postalCode)
                        maskVal1 = maskVal1 or 0x1000
                    }
                    13 -> {
                        // Double, Int, Boolean and non-null String elements use the typed decode
                        // calls matching the typed encode calls in serialize.
                        latitude = composite.decodeDoubleElement(localDescriptor, 13)
                        maskVal1 = maskVal1 or 0x2000
                    }
                    14 -> {
                        longitude = composite.decodeDoubleElement(localDescriptor, 14)
                        maskVal1 = maskVal1 or 0x4000
                    }
                    15 -> {
                        geohash = composite.decodeNullableSerializableElement(localDescriptor, 15, StringSerializer, geohash)
                        maskVal1 = maskVal1 or 0x8000
                    }
                    16 -> {
                        phone = composite.decodeNullableSerializableElement(localDescriptor, 16, StringSerializer, phone)
                        maskVal1 = maskVal1 or 0x10000
                    }
                    17 -> {
                        whatsapp = composite.decodeNullableSerializableElement(localDescriptor, 17, StringSerializer, whatsapp)
                        maskVal1 = maskVal1 or 0x20000
                    }
                    18 -> {
                        email = composite.decodeNullableSerializableElement(localDescriptor, 18, StringSerializer, email)
                        maskVal1 = maskVal1 or 0x40000
                    }
                    19 -> {
                        dailyCapacityKg = composite.decodeNullableSerializableElement(localDescriptor, 19, DoubleSerializer, dailyCapacityKg)
                        maskVal1 = maskVal1 or 0x80000
                    }
                    20 -> {
                        maxConcurrentOrders = composite.decodeNullableSerializableElement(localDescriptor, 20, IntSerializer, maxConcurrentOrders)
                        maskVal1 = maskVal1 or 0x100000
                    }
                    21 -> {
                        acceptsPickup = composite.decodeBooleanElement(localDescriptor, 21)
                        maskVal1 = maskVal1 or 0x200000
                    }
                    22 -> {
                        acceptsDelivery = composite.decodeBooleanElement(localDescriptor, 22)
                        maskVal1 = maskVal1 or 0x400000
                    }
                    23 -> {
                        acceptsWalkin = composite.decodeBooleanElement(localDescriptor, 23)
                        maskVal1 = maskVal1 or 0x800000
                    }
                    24 -> {
                        availableServices = composite.decodeSerializableElement(localDescriptor, 24, JsonElementSerializer, availableServices)
                        maskVal1 = maskVal1 or 0x1000000
                    }
                    25 -> {
                        serviceRadiusKm = composite.decodeNullableSerializableElement(localDescriptor, 25, DoubleSerializer, serviceRadiusKm)
                        maskVal1 = maskVal1 or 0x2000000
                    }
                    26 -> {
                        serviceAreas = composite.decodeSerializableElement(localDescriptor, 26, JsonElementSerializer, serviceAreas)
                        maskVal1 = maskVal1 or 0x4000000
                    }
                    27 -> {
                        managerName = composite.decodeNullableSerializableElement(localDescriptor, 27, StringSerializer, managerName)
                        maskVal1 = maskVal1 or 0x8000000
                    }
                    28 -> {
                        managerPhone = composite.decodeNullableSerializableElement(localDescriptor, 28, StringSerializer, managerPhone)
                        maskVal1 = maskVal1 or 0x10000000
                    }
                    29 -> {
                        staffCount = composite.decodeIntElement(localDescriptor, 29)
                        maskVal1 = maskVal1 or 0x20000000
                    }
                    30 -> {
                        status = composite.decodeSerializableElement(localDescriptor, 30, OutletStatusSerializer, status)
                        maskVal1 = maskVal1 or 0x40000000
                    }
                    31 -> {
                        isActive = composite.decodeBooleanElement(localDescriptor, 31)
                        // 0x80000000 exceeds Int.MAX_VALUE, so the literal is a Long; toInt()
                        // yields Int.MIN_VALUE, which is the sign bit, bit 31, for index 31.
                        maskVal1 = maskVal1 or 0x80000000.toInt()
                    }
                    32 -> {
                        isPrimary = composite.decodeBooleanElement(localDescriptor, 32)
                        // From index 32 on, bits go into maskVal2: index 32 is bit 0x1, and index
                        // 34, for example, sets 0x4.
                        maskVal2 = maskVal2 or 0x1
                    }
                    33 -> {
                        equipmentCount = composite.decodeSerializableElement(localDescriptor, 33, JsonElementSerializer, equipmentCount)
                        maskVal2 = maskVal2 or 0x2
                    }
                    34 -> {
                        data = composite.decodeSerializableElement(localDescriptor, 34, JsonElementSerializer, data)
                        maskVal2 = maskVal2 or 0x4
                    }
                    35 -> {
                        // Same cast as the sequential branch; the map decoded so far is passed as
                        // the previous value if metadata repeats.
                        metadata = composite.decodeSerializableElement(localDescriptor, 35, (tmp[35] as KSerializer<Map<String, JsonElement>>), metadata)
                        maskVal2 = maskVal2 or 0x8
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // Closes the structure opened by beginStructure, before construction, so the decoder has
        // finished this object's input before the value is built.
        composite.endStructure(localDescriptor)
        // Both masks go first, then the 36 values in index order; many neighbouring parameters
        // share a type, so a swap here would still compile and put values in the wrong fields.
        return ProviderOutlet(
            maskVal1, maskVal2,
            id, providerId, code, name, outletType, addressLine, addressLine2, countryId, provinceId,
            cityId, districtId, subdistrictId, postalCode, latitude, longitude, geohash, phone, whatsapp,
            email, dailyCapacityKg, maxConcurrentOrders, acceptsPickup, acceptsDelivery, acceptsWalkin,
            availableServices, serviceRadiusKm, serviceAreas, managerName, managerPhone, staffCount,
            status, isActive, isPrimary, equipmentCount, data, metadata
        )
    }

    /**
     * Writes all 36 elements in index order with no check for default values, so the output always
     * holds every element, with nullable ones written as null when absent.
     */
    override fun serialize(encoder: Encoder, value: ProviderOutlet) {
        val localDescriptor = descriptor
        // Every encode call below goes through this composite encoder, which endStructure closes
        // at the end.
        val composite = encoder.beginStructure(localDescriptor)
        val tmp = ProviderOutlet.serializers
        // Non-null String, Double, Int and Boolean fields use typed encode calls that mirror the
        // typed decode calls at the same index.
        composite.encodeStringElement(localDescriptor, 0, value.id)
        composite.encodeStringElement(localDescriptor, 1, value.providerId)
        composite.encodeStringElement(localDescriptor, 2, value.code)
        composite.encodeStringElement(localDescriptor, 3, value.name)
        composite.encodeSerializableElement(localDescriptor, 4, OutletTypeSerializer, value.outletType)
        composite.encodeStringElement(localDescriptor, 5, value.addressLine)
        // Nullable fields go through encodeNullableSerializableElement, which writes the format's
        // null form instead of skipping the element.
        composite.encodeNullableSerializableElement(localDescriptor, 6, StringSerializer, value.addressLine2)
        composite.encodeStringElement(localDescriptor, 7, value.countryId)
        composite.encodeStringElement(localDescriptor, 8, value.provinceId)
        composite.encodeStringElement(localDescriptor, 9, value.cityId)
        composite.encodeStringElement(localDescriptor, 10, value.districtId)
        composite.encodeStringElement(localDescriptor, 11, value.subdistrictId)
        composite.encodeNullableSerializableElement(localDescriptor, 12, StringSerializer, value.postalCode)
        composite.encodeDoubleElement(localDescriptor, 13, value.latitude)
        composite.encodeDoubleElement(localDescriptor, 14, value.longitude)
        composite.encodeNullableSerializableElement(localDescriptor, 15, StringSerializer, value.geohash)
        composite.encodeNullableSerializableElement(localDescriptor, 16, StringSerializer, value.phone)
        composite.encodeNullableSerializableElement(localDescriptor, 17, StringSerializer, value.whatsapp)
        composite.encodeNullableSerializableElement(localDescriptor, 18, StringSerializer, value.email)
        composite.encodeNullableSerializableElement(localDescriptor, 19, DoubleSerializer, value.dailyCapacityKg)
        composite.encodeNullableSerializableElement(localDescriptor, 20, IntSerializer, value.maxConcurrentOrders)
        composite.encodeBooleanElement(localDescriptor, 21, value.acceptsPickup)
        composite.encodeBooleanElement(localDescriptor, 22, value.acceptsDelivery)
        composite.encodeBooleanElement(localDescriptor, 23, value.acceptsWalkin)
        // The JsonElement fields at 24, 26, 33 and 34 are written as non-null values through
        // JsonElementSerializer.
        composite.encodeSerializableElement(localDescriptor, 24, JsonElementSerializer, value.availableServices)
        composite.encodeNullableSerializableElement(localDescriptor, 25, DoubleSerializer, value.serviceRadiusKm)
        composite.encodeSerializableElement(localDescriptor, 26, JsonElementSerializer, value.serviceAreas)
        composite.encodeNullableSerializableElement(localDescriptor, 27, StringSerializer, value.managerName)
        composite.encodeNullableSerializableElement(localDescriptor, 28, StringSerializer, value.managerPhone)
        composite.encodeIntElement(localDescriptor, 29, value.staffCount)
        // Index 30 must use the same OutletStatusSerializer that deserialize uses, or a written
        // status would not read back.
        composite.encodeSerializableElement(localDescriptor, 30, OutletStatusSerializer, value.status)
        composite.encodeBooleanElement(localDescriptor, 31, value.isActive)
        composite.encodeBooleanElement(localDescriptor, 32, value.isPrimary)
        composite.encodeSerializableElement(localDescriptor, 33, JsonElementSerializer, value.equipmentCount)
        composite.encodeSerializableElement(localDescriptor, 34, JsonElementSerializer, value.data)
        // Slot 35 again, cast for writing; one array entry serves childSerializers, deserialize
        // and serialize for metadata.
        composite.encodeSerializableElement(localDescriptor, 35, (tmp[35] as KSerializer<Map<String, JsonElement?>>), value.metadata)
        // Must follow the last element so the format can close the structure it opened.
        composite.endStructure(localDescriptor)
    }

    /**
     * Empty because ProviderOutlet is used here without type arguments, so there are no type
     * parameter serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
