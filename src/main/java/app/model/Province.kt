package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Province — subdivision of a country.
 */
@Serializable
data class Province(
    val id: String,
    val name: String,
    val countryId: String,
    val metadata: Map<String, JsonElement?>,
)
