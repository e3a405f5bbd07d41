package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Model District
 */
@Serializable
data class District(
    val id: String,
    val name: String,
    @SerialName("country_id") val countryId: String,
    @SerialName("province_id") val provinceId: String,
    @SerialName("city_id") val cityId: String,
    val metadata: Map<String, JsonElement?>
)
