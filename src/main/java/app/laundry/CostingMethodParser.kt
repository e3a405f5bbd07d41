/*
 * Maps a costing-method code string to its CostingMethod value and hands out the serializer for
 * that type.
 */
package app.laundry

import kotlinx.serialization.KSerializer

object CostingMethodParser {
    /**
     * Unlisted codes, such as "FIFO" in uppercase, resolve to STANDARD, the same result as
     * "standard".
     */
    fun parse(value: String): CostingMethod = when (value) {
        "standard" -> StandardCostMethod.STANDARD
        "fifo" -> FifoOrdering.INSTANCE
        "weighted_average" -> WeightedAverageCostMethod.WEIGHTED_AVERAGE
        "last_purchase" -> LastPurchaseCostMethod.LAST_PURCHASE
        else -> StandardCostMethod.STANDARD
    }
    fun serializer(): KSerializer<CostingMethod> = CostingMethodSerializer
}
