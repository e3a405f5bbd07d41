/*
 * Encodes and decodes OutletInfoDto through kotlinx.serialization using a fixed table of thirty
 * named elements, where an element's position is its index everywhere in the file. The descriptor
 * defines names and optionality, and childSerializers gives each index its value serializer.
 * deserialize fills local variables from a decoder and then builds the DTO, and serialize writes
 * the DTO's properties back by the same indices. Only name is required; every other element has a
 * default, and serialize skips a property equal to that default unless the format asks for
 * defaults. The default literals in deserialize and serialize must stay equal, or an omitted field
 * would read back as a different value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The object holds no mutable state, so one instance serves every encode and decode call.
 */
@OptIn(InternalSerializationApi::class)
public object OutletInfoDtoSerializer : GeneratedSerializer<OutletInfoDto> {
    /**
     * The serial name is what formats and error messages report. 30 is the element count, which
     * must equal the number of addElement calls below. Passing this links the descriptor back to
     * the serializer so it can look up element serializers through childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.OutletInfoDto", this, 30).apply {
        // The second argument marks optionality. name is the only element passed false, so a
        // decoder treats it as required, which matches the MissingFieldException at the end of
        // deserialize.
        addElement("name", false)
        // Elements from here on are optional. Each gets its index from call order (code is 1,
        // subdistrict_name is 29), and that index is used in childSerializers, deserialize and
        // serialize, so inserting or reordering a call shifts every later index.
        addElement("code", true)
        addElement("outlet_type", true)
        addElement("status", true)
        addElement("is_primary", true)
        addElement("address_line", true)
        addElement("postal_code", true)
        addElement("latitude", true)
        addElement("longitude", true)
        addElement("phone", true)
        addElement("whatsapp", true)
        addElement("email", true)
        addElement("manager_name", true)
        addElement("manager_phone", true)
        // daily_capacity_kg is index 14 and max_concurrent_orders is index 15; these are the only
        // nullable numeric elements, while staff_count at 16 is a non-null Int.
        addElement("daily_capacity_kg", true)
        addElement("max_concurrent_orders", true)
        addElement("staff_count", true)
        addElement("accepts_pickup", true)
        addElement("accepts_delivery", true)
        addElement("accepts_walkin", true)
        addElement("country_id", true)
        addElement("province_id", true)
        addElement("city_id", true)
        addElement("district_id", true)
        addElement("subdistrict_id", true)
        addElement("country_name", true)
        addElement("province_name", true)
        addElement("city_name", true)
        addElement("district_name", true)
        addElement("subdistrict_name", true)
    }

    /**
     * Entries are positional: entry i describes element i of the descriptor, and its nullability
     * must agree with the decode and encode calls for that index. For example, entry 6 is a
     * nullable String because postal_code is read with decodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        String.serializer(),
        String.serializer().nullable,
        Double.serializer(),
        Double.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * decodeStructure opens the composite, runs this block and ends the structure after the block
     * returns, so all element reads must happen inside it.
     */
    override fun deserialize(decoder: Decoder): OutletInfoDto = decoder.decodeStructure(descriptor) {
        // name starts as null rather than a default so the end of the block can tell whether the
        // input ever supplied it.
        var name: String? = null
        // Every other local starts at the value serialize treats as its default, so a field the
        // encoder skipped reads back unchanged. Those defaults are: code empty, outlet type main,
        // status active, coordinates 0.0, accept flags true, staff count 0, and nullable fields
        // null.
        var code: String = ""
        var outletType: String = "main"
        var status: String = "active"
        var isPrimary: Boolean = false
        var addressLine: String = ""
        var postalCode: String? = null
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var phone: String? = null
        var whatsapp: String? = null
        var email: String? = null
        var managerName: String? = null
        var managerPhone: String? = null
        var dailyCapacityKg: Double? = null
        var maxConcurrentOrders: Int? = null
        var staffCount: Int = 0
        var acceptsPickup: Boolean = true
        var acceptsDelivery: Boolean = true
        var acceptsWalkin: Boolean = true
        var countryId: String? = null
        var provinceId: String? = null
        var cityId: String? = null
        var districtId: String? = null
        var subdistrictId: String? = null
        var countryName: String? = null
        var provinceName: String? = null
        var cityName: String? = null
        var districtName: String? = null
        var subdistrictName: String? = null
        // decodeSequentially is true only for formats that deliver all elements in index order. It
        // lets the block read indices 0 to 29 without asking for the next index, so such input
        // cannot leave out defaulted fields.
        if (decodeSequentially()) {
            // Sequential formats deliver every element in declaration order.
            name = decodeStringElement(descriptor, 0)
            code = decodeStringElement(descriptor, 1)
            outletType = decodeStringElement(descriptor, 2)
            status = decodeStringElement(descriptor, 3)
            isPrimary = decodeBooleanElement(descriptor, 4)
            addressLine = decodeStringElement(descriptor, 5)
            // In the sequential branch the previous value passed is always null, since each
            // element is read exactly once.
            postalCode = decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            latitude = decodeDoubleElement(descriptor, 7)
            longitude = decodeDoubleElement(descriptor, 8)
            phone = decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            whatsapp = decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
            email = decodeNullableSerializableElement(descriptor, 11, String.serializer(), null)
            managerName = decodeNullableSerializableElement(descriptor, 12, String.serializer(), null)
            managerPhone = decodeNullableSerializableElement(descriptor, 13, String.serializer(), null)
            dailyCapacityKg = decodeNullableSerializableElement(descriptor, 14, Double.serializer(), null)
            maxConcurrentOrders = decodeNullableSerializableElement(descriptor, 15, Int.serializer(), null)
            staffCount = decodeIntElement(descriptor, 16)
            acceptsPickup = decodeBooleanElement(descriptor, 17)
            acceptsDelivery = decodeBooleanElement(descriptor, 18)
            acceptsWalkin = decodeBooleanElement(descriptor, 19)
            countryId = decodeNullableSerializableElement(descriptor, 20, String.serializer(), null)
            provinceId = decodeNullableSerializableElement(descriptor, 21, String.serializer(), null)
            cityId = decodeNullableSerializableElement(descriptor, 22, String.serializer(), null)
            districtId = decodeNullableSerializableElement(descriptor, 23, String.serializer(), null)
            subdistrictId = decodeNullableSerializableElement(descriptor, 24, String.serializer(), null)
            countryName = decodeNullableSerializableElement(descriptor, 25, String.serializer(), null)
            provinceName = decodeNullableSerializableElement(descriptor, 26, String.serializer(), null)
            cityName = decodeNullableSerializableElement(descriptor, 27, String.serializer(), null)
            districtName = decodeNullableSerializableElement(descriptor, 28, String.serializer(), null)
            subdistrictName = decodeNullableSerializableElement(descriptor, 29, String.serializer(), null)
        } else {
            // Keyed formats may send elements in any order and leave out optional ones, so the
            // loop asks for the next index until DECODE_DONE. An element absent from the input
            // keeps the initial value of its local.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // If the same key appears twice, the later occurrence overwrites the earlier
                    // one for these directly decoded elements.
                    0 -> name = decodeStringElement(descriptor, 0)
                    1 -> code = decodeStringElement(descriptor, 1)
                    2 -> outletType = decodeStringElement(descriptor, 2)
                    3 -> status = decodeStringElement(descriptor, 3)
                    4 -> isPrimary = decodeBooleanElement(descriptor, 4)
                    5 -> addressLine = decodeStringElement(descriptor, 5)
                    // Nullable elements pass the current local as the previous value, so on a
                    // repeated key the decoder receives what was already read; on the first
                    // occurrence that value is null.
                    6 -> postalCode = decodeNullableSerializableElement(descriptor, 6, String.serializer(), postalCode)
                    7 -> latitude = decodeDoubleElement(descriptor, 7)
                    8 -> longitude = decodeDoubleElement(descriptor, 8)
                    9 -> phone = decodeNullableSerializableElement(descriptor, 9, String.serializer(), phone)
                    10 -> whatsapp = decodeNullableSerializableElement(descriptor, 10, String.serializer(), whatsapp)
                    11 -> email = decodeNullableSerializableElement(descriptor, 11, String.serializer(), email)
                    12 -> managerName = decodeNullableSerializableElement(descriptor, 12, String.serializer(), managerName)
                    13 -> managerPhone = decodeNullableSerializableElement(descriptor, 13, String.serializer(), managerPhone)
                    14 -> dailyCapacityKg = decodeNullableSerializableElement(descriptor, 14, Double.serializer(), dailyCapacityKg)
                    15 -> maxConcurrentOrders = decodeNullableSerializableElement(descriptor, 15, Int.serializer(), maxConcurrentOrders)
                    16 -> staffCount = decodeIntElement(descriptor, 16)
                    17 -> acceptsPickup = decodeBooleanElement(descriptor, 17)
                    18 -> acceptsDelivery = decodeBooleanElement(descriptor, 18)
                    19 -> acceptsWalkin = decodeBooleanElement(descriptor, 19)
                    20 -> countryId = decodeNullableSerializableElement(descriptor, 20, String.serializer(), countryId)
                    21 -> provinceId = decodeNullableSerializableElement(descriptor, 21, String.serializer(), provinceId)
                    22 -> cityId = decodeNullableSerializableElement(descriptor, 22, String.serializer(), cityId)
                    23 -> districtId = decodeNullableSerializableElement(descriptor, 23, String.serializer(), districtId)
                    24 -> subdistrictId = decodeNullableSerializableElement(descriptor, 24, String.serializer(), subdistrictId)
                    25 -> countryName = decodeNullableSerializableElement(descriptor, 25, String.serializer(), countryName)
                    26 -> provinceName = decodeNullableSerializableElement(descriptor, 26, String.serializer(), provinceName)
                    27 -> cityName = decodeNullableSerializableElement(descriptor, 27, String.serializer(), cityName)
                    28 -> districtName = decodeNullableSerializableElement(descriptor, 28, String.serializer(), districtName)
                    29 -> subdistrictName = decodeNullableSerializableElement(descriptor, 29, String.serializer(), subdistrictName)
                    // break leaves the while loop, not just the when, and ends reading of the
                    // structure. Any index other than 0 to 29 and DECODE_DONE raises
                    // UnknownFieldException carrying that index.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Construction happens only after the whole structure is read. A null name here means
        // element 0 never appeared, and the exception reports the missing field together with the
        // serial name used in the descriptor.
        OutletInfoDto(
            name = name ?: throw MissingFieldException("name", "com.bersihir.infrastructure.bersihir.api.OutletInfoDto"),
            code = code,
            outletType = outletType,
            status = status,
            isPrimary = isPrimary,
            addressLine = addressLine,
            postalCode = postalCode,
            latitude = latitude,
            longitude = longitude,
            phone = phone,
            whatsapp = whatsapp,
            email = email,
            managerName = managerName,
            managerPhone = managerPhone,
            dailyCapacityKg = dailyCapacityKg,
            maxConcurrentOrders = maxConcurrentOrders,
            staffCount = staffCount,
            acceptsPickup = acceptsPickup,
            acceptsDelivery = acceptsDelivery,
            acceptsWalkin = acceptsWalkin,
            countryId = countryId,
            provinceId = provinceId,
            cityId = cityId,
            districtId = districtId,
            subdistrictId = subdistrictId,
            countryName = countryName,
            provinceName = provinceName,
            cityName = cityName,
            districtName = districtName,
            subdistrictName = subdistrictName,
        )
    }

    /**
     * encodeStructure begins the composite, runs this block and ends it, and each element is
     * written under the index the descriptor assigned to it.
     */
    override fun serialize(encoder: Encoder, `value`: OutletInfoDto): Unit = encoder.encodeStructure(descriptor) {
        // name is written unconditionally because it has no default and is required on decode.
        encodeStringElement(descriptor, 0, value.name)
        // Each remaining element is written when the format wants defaults written or the value
        // differs from its default. With defaults off, a DTO whose code is empty emits no code
        // element, and deserialize restores the empty string from its local.
        if (shouldEncodeElementDefault(descriptor, 1) || value.code != "") encodeStringElement(descriptor, 1, value.code)
        if (shouldEncodeElementDefault(descriptor, 2) || value.outletType != "main") encodeStringElement(descriptor, 2, value.outletType)
        if (shouldEncodeElementDefault(descriptor, 3) || value.status != "active") encodeStringElement(descriptor, 3, value.status)
        if (shouldEncodeElementDefault(descriptor, 4) || value.isPrimary != false) encodeBooleanElement(descriptor, 4, value.isPrimary)
        if (shouldEncodeElementDefault(descriptor, 5) || value.addressLine != "") encodeStringElement(descriptor, 5, value.addressLine)
        // For nullable elements the default is null, so a present value is always written. A null
        // one is written only when defaults are encoded, and then it goes out as an explicit null.
        if (shouldEncodeElementDefault(descriptor, 6) || value.postalCode != null) encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.postalCode)
        // Doubles are compared with compareTo instead of !=, so -0.0 counts as different from 0.0
        // and is written, keeping its sign through a round trip. NaN also compares as nonzero and
        // is written.
        if (shouldEncodeElementDefault(descriptor, 7) || value.latitude.compareTo(0.0) != 0) encodeDoubleElement(descriptor, 7, value.latitude)
        if (shouldEncodeElementDefault(descriptor, 8) || value.longitude.compareTo(0.0) != 0) encodeDoubleElement(descriptor, 8, value.longitude)
        if (shouldEncodeElementDefault(descriptor, 9) || value.phone != null) encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.phone)
        if (shouldEncodeElementDefault(descriptor, 10) || value.whatsapp != null) encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.whatsapp)
        if (shouldEncodeElementDefault(descriptor, 11) || value.email != null) encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.email)
        if (shouldEncodeElementDefault(descriptor, 12) || value.managerName != null) encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.managerName)
        if (shouldEncodeElementDefault(descriptor, 13) || value.managerPhone != null) encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.managerPhone)
        if (shouldEncodeElementDefault(descriptor, 14) || value.dailyCapacityKg != null) encodeNullableSerializableElement(descriptor, 14, Double.serializer(), value.dailyCapacityKg)
        if (shouldEncodeElementDefault(descriptor, 15) || value.maxConcurrentOrders != null) encodeNullableSerializableElement(descriptor, 15, Int.serializer(), value.maxConcurrentOrders)
        // A staff count of 0 is omitted when defaults are off; any other count, including a
        // negative one, is written.
        if (shouldEncodeElementDefault(descriptor, 16) || value.staffCount != 0) encodeIntElement(descriptor, 16, value.staffCount)
        // The accept flags default to true, so when defaults are not encoded only a false value is
        // written. A true flag is omitted and decodes back as true.
        if (shouldEncodeElementDefault(descriptor, 17) || value.acceptsPickup != true) encodeBooleanElement(descriptor, 17, value.acceptsPickup)
        if (shouldEncodeElementDefault(descriptor, 18) || value.acceptsDelivery != true) encodeBooleanElement(descriptor, 18, value.acceptsDelivery)
        if (shouldEncodeElementDefault(descriptor, 19) || value.acceptsWalkin != true) encodeBooleanElement(descriptor, 19, value.acceptsWalkin)
        if (shouldEncodeElementDefault(descriptor, 20) || value.countryId != null) encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.countryId)
        if (shouldEncodeElementDefault(descriptor, 21) || value.provinceId != null) encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.provinceId)
        if (shouldEncodeElementDefault(descriptor, 22) || value.cityId != null) encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.cityId)
        if (shouldEncodeElementDefault(descriptor, 23) || value.districtId != null) encodeNullableSerializableElement(descriptor, 23, String.serializer(), value.districtId)
        if (shouldEncodeElementDefault(descriptor, 24) || value.subdistrictId != null) encodeNullableSerializableElement(descriptor, 24, String.serializer(), value.subdistrictId)
        if (shouldEncodeElementDefault(descriptor, 25) || value.countryName != null) encodeNullableSerializableElement(descriptor, 25, String.serializer(), value.countryName)
        if (shouldEncodeElementDefault(descriptor, 26) || value.provinceName != null) encodeNullableSerializableElement(descriptor, 26, String.serializer(), value.provinceName)
        if (shouldEncodeElementDefault(descriptor, 27) || value.cityName != null) encodeNullableSerializableElement(descriptor, 27, String.serializer(), value.cityName)
        if (shouldEncodeElementDefault(descriptor, 28) || value.districtName != null) encodeNullableSerializableElement(descriptor, 28, String.serializer(), value.districtName)
        if (shouldEncodeElementDefault(descriptor, 29) || value.subdistrictName != null) encodeNullableSerializableElement(descriptor, 29, String.serializer(), value.subdistrictName)
    }
}
