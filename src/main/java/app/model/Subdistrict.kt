/*
 * Subdistrict is a serializable place record holding its own id and name, the ids of its country,
 * province, city and district, an optional postal code and coordinates, and JSON metadata.
 */
package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Serializable
data class Subdistrict(
    val id: String,
    val name: String,
    val countryId: String,
    val provinceId: String,
    val cityId: String,
    val districtId: String,
    val postalCode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val metadata: Map<String, JsonElement?>
) {
    /**
     * metadata is the tenth element, so its map serializer sits at index 9 after nine nulls.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
