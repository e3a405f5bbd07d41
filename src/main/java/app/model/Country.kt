package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * As an Int, phonecode keeps no leading zeros or plus sign.
 */
@Serializable
data class Country(
    val id: String,
    val isocode: String,
    val name: String,
    val phonecode: Int,
    val metadata: Map<String, JsonElement?>
)
