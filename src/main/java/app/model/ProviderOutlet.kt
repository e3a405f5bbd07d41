/*
 * Holds one provider outlet as a serializable record of 36 properties covering identity, address,
 * coordinates, contact, capacity, services, manager, status and free-form JSON columns. No
 * property has a default, so every value, nullable ones included, must be supplied. The internal
 * constructor is the entry point for decoding. It takes one nullable argument per property plus
 * two seen masks, validates them through checkSeen, and casts each required argument to its
 * non-null type. The masks -1 and 15 set bits 0–31 and 32–35, so all 36 elements count as required
 * and even nullable ones must appear. The companion array supplies the map serializer for
 * metadata.
 */
package app.model

import app.laundry.AccountStatus2
import app.laundry.OutletType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Provider outlet entity.
 */
@Serializable
data class ProviderOutlet(
    val id: String,

    val providerId: String,

    val code: String,

    val name: String,

    val outletType: OutletType,

    // --- Address ---

    val addressLine: String,

    val addressLine2: String?,

    val countryId: String,

    val provinceId: String,

    val cityId: String,

    val districtId: String,

    val subdistrictId: String,

    val postalCode: String?,

    // --- Geolocation ---

    val latitude: Double,

    val longitude: Double,

    val geohash: String?,

    // --- Contact ---

    val phone: String?,

    val whatsapp: String?,

    val email: String?,

    // --- Capacity ---

    val dailyCapacityKg: Double?,

    val maxConcurrentOrders: Int?,

    // --- Services ---

    val acceptsPickup: Boolean,

    val acceptsDelivery: Boolean,

    val acceptsWalkin: Boolean,

    val availableServices: JsonElement,

    val serviceRadiusKm: Double?,

    val serviceAreas: JsonElement,

    // --- Manager ---

    val managerName: String?,

    val managerPhone: String?,

    val staffCount: Int,

    // --- Status ---

    val status: AccountStatus2,

    val isActive: Boolean,

    val isPrimary: Boolean,

    // --- Equipment ---

    val equipmentCount: JsonElement,

    // --- Split-pattern columns ---

    val data: JsonElement,

    val metadata: Map<String, JsonElement?>,
) {
    /**
     * The constructor ProviderOutletSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, providerId: String?, code: String?, name: String?, outletType: OutletType?, addressLine: String?, addressLine2: String?, countryId: String?, provinceId: String?, cityId: String?, districtId: String?, subdistrictId: String?, postalCode: String?, latitude: Double?, longitude: Double?, geohash: String?, phone: String?, whatsapp: String?, email: String?, dailyCapacityKg: Double?, maxConcurrentOrders: Int?, acceptsPickup: Boolean?, acceptsDelivery: Boolean?, acceptsWalkin: Boolean?, availableServices: JsonElement?, serviceRadiusKm: Double?, serviceAreas: JsonElement?, managerName: String?, managerPhone: String?, staffCount: Int?, status: AccountStatus2?, isActive: Boolean?, isPrimary: Boolean?, equipmentCount: JsonElement?, data: JsonElement?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 15), ProviderOutlet.serializer().descriptor, id) as String,
        providerId as String,
        code as String,
        name as String,
        outletType as OutletType,
        addressLine as String,
        addressLine2,
        countryId as String,
        provinceId as String,
        cityId as String,
        districtId as String,
        subdistrictId as String,
        postalCode,
        latitude as Double,
        longitude as Double,
        geohash,
        phone,
        whatsapp,
        email,
        dailyCapacityKg,
        maxConcurrentOrders,
        acceptsPickup as Boolean,
        acceptsDelivery as Boolean,
        acceptsWalkin as Boolean,
        availableServices as JsonElement,
        serviceRadiusKm,
        serviceAreas as JsonElement,
        managerName,
        managerPhone,
        staffCount as Int,
        status as AccountStatus2,
        isActive as Boolean,
        isPrimary as Boolean,
        equipmentCount as JsonElement,
        data as JsonElement,
        metadata as Map<String, JsonElement?>,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
