package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Items stay raw JsonElement, so entries of any shape decode without a fixed schema.
 */
@Serializable
data class BatchUpdateConditionsResponse(
    val updatedCount: Int,
    val items: List<JsonElement>,
)
