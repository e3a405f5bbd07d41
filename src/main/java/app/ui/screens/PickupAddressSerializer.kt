/*
 * Converts PickupAddress to and from any kotlinx.serialization format as a structure of twelve
 * string elements: ten nullable location fields, then the non-null addressLine and postalCode. The
 * descriptor fixes each element's name and its index from 0 to 11, and childSerializers gives the
 * serializer for each index. deserialize and serialize address elements by those same indices.
 * Every element is marked optional, so input may leave any of them out and the field keeps its
 * default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PickupAddressSerializer : GeneratedSerializer<PickupAddress> {

    /**
     * The element count 12 must equal the number of addElement calls; the true flag marks each
     * element optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bersihir.presentation.ui.screens.orders.PickupAddress", this, 12
    ).apply {
        // The order of these calls assigns indices 0 to 11; inserting an element in the middle
        // would shift every later index used in deserialize and serialize.
        addElement("countryId", true)
        addElement("countryName", true)
        addElement("provinceId", true)
        addElement("provinceName", true)
        addElement("cityId", true)
        addElement("cityName", true)
        addElement("districtId", true)
        addElement("districtName", true)
        addElement("subdistrictId", true)
        addElement("subdistrictName", true)
        addElement("addressLine", true)
        addElement("postalCode", true)
    }

    /**
     * Listed in descriptor index order; the last two are the only non-nullable ones, matching
     * addressLine and postalCode.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable, // countryId
        String.serializer().nullable, // countryName
        String.serializer().nullable, // provinceId
        String.serializer().nullable, // provinceName
        String.serializer().nullable, // cityId
        String.serializer().nullable, // cityName
        String.serializer().nullable, // districtId
        String.serializer().nullable, // districtName
        String.serializer().nullable, // subdistrictId
        String.serializer().nullable, // subdistrictName
        String.serializer(),          // addressLine
        String.serializer()           // postalCode
    )

    /**
     * Every local starts at the field's default, so any element absent from the input keeps that
     * default in the returned object.
     */
    override fun deserialize(decoder: Decoder): PickupAddress {
        val dec = decoder.beginStructure(descriptor)
        var countryId: String? = null
        var countryName: String? = null
        var provinceId: String? = null
        var provinceName: String? = null
        var cityId: String? = null
        var cityName: String? = null
        var districtId: String? = null
        var districtName: String? = null
        var subdistrictId: String? = null
        var subdistrictName: String? = null
        // The empty string here is the same value serialize treats as addressLine's and
        // postalCode's default.
        var addressLine: String = ""
        var postalCode: String = ""

        // When the decoder reports sequential decoding, all twelve elements are read once each in
        // index order without asking for indices.
        if (dec.decodeSequentially()) {
            countryId = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer())
            countryName = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer())
            provinceId = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer())
            provinceName = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer())
            cityId = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer())
            cityName = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer())
            districtId = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer())
            districtName = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer())
            subdistrictId = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer())
            subdistrictName = dec.decodeNullableSerializableElement(descriptor, 9, String.serializer())
            addressLine = dec.decodeStringElement(descriptor, 10)
            postalCode = dec.decodeStringElement(descriptor, 11)
        } else {
            // Otherwise elements may come in any order and any subset, read until DECODE_DONE.
            // Example: input holding only cityName and postalCode sets indices 5 and 11 and leaves
            // the other ten at their defaults.
            while (true) {
                // An index outside 0 to 11 throws UnknownFieldException, ending the decode before
                // endStructure.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The current value is passed in and the result assigned back, so a repeated
                    // element replaces the earlier value.
                    0 -> countryId = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), countryId)
                    1 -> countryName = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), countryName)
                    2 -> provinceId = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), provinceId)
                    3 -> provinceName = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), provinceName)
                    4 -> cityId = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), cityId)
                    5 -> cityName = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), cityName)
                    6 -> districtId = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), districtId)
                    7 -> districtName = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), districtName)
                    8 -> subdistrictId = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer(), subdistrictId)
                    9 -> subdistrictName = dec.decodeNullableSerializableElement(descriptor, 9, String.serializer(), subdistrictName)
                    10 -> addressLine = dec.decodeStringElement(descriptor, 10)
                    11 -> postalCode = dec.decodeStringElement(descriptor, 11)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The constructor arguments must follow PickupAddress's parameter order, which here
        // matches the descriptor's index order.
        dec.endStructure(descriptor)
        return PickupAddress(
            countryId, countryName, provinceId, provinceName,
            cityId, cityName, districtId, districtName,
            subdistrictId, subdistrictName, addressLine, postalCode
        )
    }

    /**
     * Nullable fields use the nullable element encoder, so a null is written when the format
     * requests defaults.
     */
    override fun serialize(encoder: Encoder, value: PickupAddress) {
        val enc = encoder.beginStructure(descriptor)
        // Elements still at their default value are written only when the format asks for defaults
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.countryId != null) {
            enc.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.countryId)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.countryName != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.countryName)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.provinceId != null) {
            enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.provinceId)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.provinceName != null) {
            enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.provinceName)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.cityId != null) {
            enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.cityId)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.cityName != null) {
            enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.cityName)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.districtId != null) {
            enc.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.districtId)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.districtName != null) {
            enc.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.districtName)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.subdistrictId != null) {
            enc.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.subdistrictId)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 9) || value.subdistrictName != null) {
            enc.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.subdistrictName)
        }
        // For the two non-null strings the default is the empty string, so an empty addressLine or
        // postalCode is left out unless the format requests defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 10) || value.addressLine != "") {
            enc.encodeStringElement(descriptor, 10, value.addressLine)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 11) || value.postalCode != "") {
            enc.encodeStringElement(descriptor, 11, value.postalCode)
        }
        // Closes the structure opened by beginStructure; every element write comes before this
        // call.
        enc.endStructure(descriptor)
    }
}
