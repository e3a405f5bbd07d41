package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

/**
 * Update Goods Receipt Request
 */
@Serializable
data class UpdateGoodsReceiptRequest(
    val supplierName: String? = null,
    val receiptDate: String? = null,
    val deliveryNote: String? = null,
    val requiresQc: Boolean? = null,
    val notes: String? = null
) {
    /** The constructor [UpdateGoodsReceiptRequestSerializer] builds with: [seen1] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen1: Int, supplierName: String?, receiptDate: String?, deliveryNote: String?, requiresQc: Boolean?, notes: String?) : this(
        if (seen1 and 1 != 0) checkSeen(intArrayOf(seen1), intArrayOf(0), serializer().descriptor, supplierName) else null,
        if (seen1 and 2 != 0) receiptDate else null,
        if (seen1 and 4 != 0) deliveryNote else null,
        if (seen1 and 8 != 0) requiresQc else null,
        if (seen1 and 16 != 0) notes else null,
    )
}
