/*
 * Holds a capacity snapshot: daily capacity, concurrent order limit, today's weight and active
 * orders, staff count and equipment counts kept as raw JSON. Every property has a default, so a
 * key missing from the input decodes to 0, 0.0 or null.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * In the internal constructor, bit n of seen0 (the values 1, 2, 4 … 32) picks argument n and a
 * clear bit falls back to that property's default. For example, seen0 = 5 leaves
 * maxConcurrentOrders, todayActiveOrders and staffCount at 0 and equipmentCount null.
 */
@Serializable
data class CapacitySummaryDto(
    val dailyCapacityKg: Double = 0.0,
    val maxConcurrentOrders: Int = 0,
    val todayWeightKg: Double = 0.0,
    val todayActiveOrders: Int = 0,
    val staffCount: Int = 0,
    val equipmentCount: JsonObject? = null,
) {
    /** The constructor [CapacitySummaryDtoSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, dailyCapacityKg: Double?, maxConcurrentOrders: Int?, todayWeightKg: Double?, todayActiveOrders: Int?, staffCount: Int?, equipmentCount: JsonObject?) : this(
        if (seen0 and 1 != 0) checkSeen(intArrayOf(seen0), intArrayOf(0), serializer().descriptor, dailyCapacityKg) as Double else 0.0,
        if (seen0 and 2 != 0) maxConcurrentOrders as Int else 0,
        if (seen0 and 4 != 0) todayWeightKg as Double else 0.0,
        if (seen0 and 8 != 0) todayActiveOrders as Int else 0,
        if (seen0 and 16 != 0) staffCount as Int else 0,
        if (seen0 and 32 != 0) equipmentCount else null,
    )
}
