package app.laundry

import kotlinx.serialization.KSerializer

object CostingMethodParser {
    /**
     * Unlisted values fall back to StandardCostMethod instead of failing.
     */
    fun parse(value: String): CostingMethod = when (value) {
        "standard" -> StandardCostMethod
        "fifo" -> FifoOrdering
        "weighted_average" -> WeightedAverageCostMethod
        "last_purchase" -> LastPurchaseCostMethod
        else -> StandardCostMethod
    }
    fun serializer(): KSerializer<CostingMethod> = CostingMethodSerializer
}
