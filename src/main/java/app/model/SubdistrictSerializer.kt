/*
 * Converts Subdistrict to and from any kotlinx.serialization format, one element at a time. The
 * descriptor lists ten elements: six strings (the id, the name and the country, province, city and
 * district ids), then a nullable postal code, nullable latitude and longitude, and the metadata
 * map at index 9. Every member addresses elements by these indexes, and the metadata serializer is
 * shared from slot 9 of Subdistrict.childSerializers. Decoding tracks each element in a ten-bit
 * mask and rejects input unless all ten are present, the nullable ones included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object SubdistrictSerializer : kotlinx.serialization.internal.GeneratedSerializer<Subdistrict> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = buildClassSerialDescriptor("com.bersihir.domain.bersihir.entity.Subdistrict") {
        element("id", String.serializer().descriptor)
        element("name", String.serializer().descriptor)
        element("countryId", String.serializer().descriptor)
        element("provinceId", String.serializer().descriptor)
        element("cityId", String.serializer().descriptor)
        element("districtId", String.serializer().descriptor)
        // Nullable descriptors let the postal code and coordinates carry an explicit null. They
        // still hold a bit in the mask, so an absent element fails decoding rather than becoming
        // null.
        element("postalCode", String.serializer().nullable.descriptor)
        element("latitude", Double.serializer().nullable.descriptor)
        element("longitude", Double.serializer().nullable.descriptor)
        element("metadata", Subdistrict.childSerializers[9].descriptor)
    }

    /**
     * One serializer per element in descriptor order. The nullable ones are wrapped with .nullable
     * so a format knows they may hold null.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val childSerializers = Subdistrict.childSerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            childSerializers[9]
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Subdistrict {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = Subdistrict.childSerializers
        var seen: kotlin.Int
        var id: kotlin.String?
        var name: kotlin.String?
        var countryId: kotlin.String?
        var provinceId: kotlin.String?
        var cityId: kotlin.String?
        var districtId: kotlin.String?
        var postalCode: kotlin.String?
        var latitude: kotlin.Double?
        var longitude: kotlin.Double?
        var metadata: kotlin.collections.Map<kotlin.String, kotlinx.serialization.json.JsonElement?>?
        if (compositeDecoder.decodeSequentially()) {
            // Sequential formats give all ten elements once, in index order, so each is read in
            // turn and the mask is set to 1023, all ten bits.
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            name = compositeDecoder.decodeStringElement(descriptor, 1)
            countryId = compositeDecoder.decodeStringElement(descriptor, 2)
            provinceId = compositeDecoder.decodeStringElement(descriptor, 3)
            cityId = compositeDecoder.decodeStringElement(descriptor, 4)
            districtId = compositeDecoder.decodeStringElement(descriptor, 5)
            // decodeNullableSerializableElement returns null when the input holds a null marker
            // and otherwise reads the value with the plain String serializer.
            postalCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            latitude = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Double.serializer(), null)
            longitude = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, Double.serializer(), null)
            metadata = compositeDecoder.decodeSerializableElement(descriptor, 9, (childSerializers[9] as KSerializer<Map<String, JsonElement?>>), null)
            seen = 1023
        } else {
            // Every value starts as null here. Because null is also a valid postal code or
            // coordinate, only the mask separates a missing element from an explicit null.
            var inInt = true
            seen = 0
            id = null
            name = null
            countryId = null
            provinceId = null
            cityId = null
            districtId = null
            postalCode = null
            latitude = null
            longitude = null
            metadata = null
            while (inInt) {
                // -1 ends the loop, and any index above 9 throws UnknownFieldException.
                var index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> {
                        inInt = false
                    }
                    0 -> {
                        id = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        name = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        countryId = compositeDecoder.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        provinceId = compositeDecoder.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        cityId = compositeDecoder.decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        districtId = compositeDecoder.decodeStringElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        // The prior value is passed in so a format that repeats an element can
                        // merge into it; on the first read it is null.
                        postalCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), postalCode)
                        seen = seen or 0x40
                    }
                    7 -> {
                        latitude = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Double.serializer(), latitude)
                        seen = seen or 0x80
                    }
                    8 -> {
                        longitude = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, Double.serializer(), longitude)
                        seen = seen or 0x100
                    }
                    9 -> {
                        metadata = compositeDecoder.decodeSerializableElement(descriptor, 9, (childSerializers[9] as KSerializer<Map<String, JsonElement?>>), metadata)
                        seen = seen or 0x200
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        // Closed before validation, so the whole subdistrict is consumed before a missing element
        // is reported.
        compositeDecoder.endStructure(descriptor)
        // every element is required, so each bit of the mask must be set
        if (seen != 1023) {
            // For example, a record lacking latitude but holding an explicit null postal code sets
            // every bit except 0x80, giving 895. Latitude is reported missing, while the null
            // postal code counts as present.
            throwMissingFieldException(seen, 1023, descriptor)
        }
        // The six strings and the map take !!, which holds once the mask is full, since each bit
        // follows a non-null decode. The three nullable values pass through as read, possibly
        // null.
        return Subdistrict(id!!, name!!, countryId!!, provinceId!!, cityId!!, districtId!!, postalCode, latitude, longitude, metadata!!)
    }

    /**
     * Writes all ten elements in index order with nothing skipped, so a null postal code or
     * coordinate is written as an explicit null, which the decoder then accepts as present.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Subdistrict) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = Subdistrict.childSerializers
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        compositeEncoder.encodeStringElement(descriptor, 2, value.countryId)
        compositeEncoder.encodeStringElement(descriptor, 3, value.provinceId)
        compositeEncoder.encodeStringElement(descriptor, 4, value.cityId)
        compositeEncoder.encodeStringElement(descriptor, 5, value.districtId)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.postalCode)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, Double.serializer(), value.latitude)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, Double.serializer(), value.longitude)
        compositeEncoder.encodeSerializableElement(descriptor, 9, (childSerializers[9] as KSerializer<Map<String, JsonElement?>>), value.metadata)
        compositeEncoder.endStructure(descriptor)
    }
}
