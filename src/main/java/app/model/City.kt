package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * No property has a default, so all five keys are expected in input.
 */
@Serializable
data class City(
    val id: String,
    val name: String,
    val countryId: String,
    val provinceId: String,
    val metadata: Map<String, JsonElement?>
)
