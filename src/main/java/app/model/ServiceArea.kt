/*
 * Holds one service area record with its identity, geography, administrative region, service tier
 * and status. It is serialized through ServiceAreaSerializer, which calls the internal constructor
 * with a seen mask. The type app.laundry.ServiceArea is imported as ServiceAreaType because its
 * simple name would otherwise clash with this class's own name. The constructor's mask 33554431
 * equals 2^25 − 1, one bit for each of the 25 properties, so every property counts as required,
 * nullable ones included.
 */
package app.model

import app.laundry.AccountStatus
import app.laundry.ServiceArea as ServiceAreaType
import app.laundry.ServiceTier
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Wilayah layanan.
 */
@Serializable
data class ServiceArea(
    val id: String,
    val providerId: String?,
    val outletId: String?,
    val sourceId: String?,
    val isCloned: Boolean,
    // Identification
    val code: String,
    val name: String,
    val description: String?,
    // Type
    val areaType: ServiceAreaType,
    // Geography
    val coordinates: JsonElement,
    val centerLatitude: Double?,
    val centerLongitude: Double?,
    val radiusKm: Double?,
    val postalCodes: JsonElement,
    // Administrative Area
    val countryId: String,
    val provinceId: String?,
    val cityId: String?,
    val districtId: String?,
    val subdistrictId: String?,
    // Service Configuration
    val serviceLevel: ServiceTier,
    val data: JsonElement,
    // State
    val priority: Int,
    val status: AccountStatus,
    val isActive: Boolean,
    // Extensions
    val metadata: Map<String, JsonElement?>,
) {
    /**
     * The constructor ServiceAreaSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, providerId: String?, outletId: String?, sourceId: String?, isCloned: Boolean?, code: String?, name: String?, description: String?, areaType: ServiceAreaType?, coordinates: JsonElement?, centerLatitude: Double?, centerLongitude: Double?, radiusKm: Double?, postalCodes: JsonElement?, countryId: String?, provinceId: String?, cityId: String?, districtId: String?, subdistrictId: String?, serviceLevel: ServiceTier?, data: JsonElement?, priority: Int?, status: AccountStatus?, isActive: Boolean?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(33554431), ServiceArea.serializer().descriptor, id) as String,
        providerId,
        outletId,
        sourceId,
        isCloned as Boolean,
        code as String,
        name as String,
        description,
        areaType as ServiceAreaType,
        coordinates as JsonElement,
        centerLatitude,
        centerLongitude,
        radiusKm,
        postalCodes as JsonElement,
        countryId as String,
        provinceId,
        cityId,
        districtId,
        subdistrictId,
        serviceLevel as ServiceTier,
        data as JsonElement,
        priority as Int,
        status as AccountStatus,
        isActive as Boolean,
        metadata as Map<String, JsonElement?>,
    )

    /**
     * fieldSerializers has 25 entries, one per property in declaration order. Only the last entry
     * is filled: index 24, for metadata, holds a map serializer whose values are nullable
     * JsonElements. The array of nullable entries is cast to a non-null element type, so anyone
     * reading it must check each entry for null before use.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val fieldSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
