package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * With no SerialName here, JSON keys stay camelCase, such as "countryId".
 */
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
     * This stays empty so that extension functions can be declared on Subdistrict.Companion.
     */
    companion object
}
