package app.api

import kotlinx.serialization.Serializable

/**
 * Fields without defaults (ids, items, subtotal, grandTotal, paidAmount) must be present when
 * decoding; the others fall back to the values shown.
 */
@Serializable
data class OrderSubmitRequest(
    val orderNumber: String,
    val customerId: String,
    val providerId: String,
    val outletId: String? = null,
    val orderType: String = "kiloan",
    val fulfillmentMethod: String = "drop_off",
    val items: List<OrderSubmitItem>,
    val subtotal: Double,
    val pickupFee: Double = 0.0,
    val deliveryFee: Double = 0.0,
    val platformFee: Double = 0.0,
    val taxAmount: Double = 0.0,
    val grandTotal: Double,
    val paidAmount: Double,
    val isPartialPayment: Boolean = false,
    val gateway: String = "manual",
    val channel: String = "cash",
    val notes: String? = null,
    val estimatedHours: Int = 72,
    val deliveryTierId: String? = null,
)
