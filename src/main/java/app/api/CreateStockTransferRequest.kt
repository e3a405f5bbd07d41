/*
 * Serializable request body for creating a stock transfer between two warehouses; only the
 * provider, source and destination warehouse ids and the transfer date have no default, so a
 * caller can send a draft in "IDR" with zero totals.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class CreateStockTransferRequest(
val providerId: String,
    val transferNumber: String = "",
    val transferType: String = "internal",
    val fromWarehouseId: String,
    val toWarehouseId: String,
    val transferDate: String,
    val expectedArrivalDate: String? = null,
    val shippingMethod: String? = null,
    val carrier: String? = null,
    val totalItems: Int = 0,
    val totalQuantity: Double = 0.0,
    val totalValue: Double = 0.0,
    val currency: String = "IDR",
    val status: String = "draft",
    val requiresApproval: Boolean = false,
    val reason: String? = null,
    val notes: String? = null,

    ) {
    companion object
}
