package inventory

/** How many items are stocked and how many are low (ActionLambda3 kind 24). */
data class StockSummary(val itemCount: Int, val lowStockCount: Int)

/** How many adjustments there are and their quantity in all (ActionLambda3 kind 25). */
data class AdjustmentSummary(val count: Int, val totalQuantity: Double)
