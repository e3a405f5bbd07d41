package app.api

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
)
