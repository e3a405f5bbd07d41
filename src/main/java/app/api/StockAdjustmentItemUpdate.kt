package app.api

import kotlinx.serialization.Serializable

/**
 * Body of PATCH /api/v1/stock_adjustment_items/{id}: the counted quantity, the variance reason
 * and notes of one stock take line, each optional.
 */
@Serializable(with = UpdateStockAdjustmentItemRequestSerializer::class)
data class StockAdjustmentItemUpdate(
    val countedQuantity: Double? = null,
    val varianceReason: String? = null,
    val notes: String? = null,
) {
    /** The form the serializer builds it in; [seen] marks the fields the input held. */
    internal constructor(seen: Int, countedQuantity: Double?, varianceReason: String?, notes: String?) :
        this(countedQuantity, varianceReason, notes)
}
