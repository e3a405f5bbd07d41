package app.model

import app.laundry.AccountStatus
import app.laundry.ServiceArea as ServiceAreaType
import app.laundry.ServiceTier
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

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
)
