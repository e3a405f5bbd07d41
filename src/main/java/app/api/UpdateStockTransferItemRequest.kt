/*
 * Serializable partial update for a stock transfer item; every field is nullable and defaults to
 * null.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class UpdateStockTransferItemRequest(
    val shippedQuantity: Double? = null,
    val receivedQuantity: Double? = null,
    val rejectedQuantity: Double? = null,
    val rejectionReason: String? = null,
    val status: String? = null,
    val notes: String? = null,
)
