package app.model

import app.laundry.AccountStatus2
import app.laundry.OutletType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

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
     * An empty companion object gives Kotlin a ProviderOutlet.Companion receiver, so extension
     * functions and values can be called on the type itself. Address and geolocation fields are
     * non-null and required. Contact, capacity and manager fields may be null.
     */
    companion object
}
