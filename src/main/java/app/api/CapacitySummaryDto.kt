package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Every field has a default, so an empty JSON object decodes to zeros and null.
 */
@Serializable
data class CapacitySummaryDto(
    val dailyCapacityKg: Double = 0.0,
    val maxConcurrentOrders: Int = 0,
    val todayWeightKg: Double = 0.0,
    val todayActiveOrders: Int = 0,
    val staffCount: Int = 0,
    val equipmentCount: JsonObject? = null,
)
