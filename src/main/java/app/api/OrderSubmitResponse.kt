/*
 * Serializable result of an order submission: ids, payment status and item count.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class OrderSubmitResponse(
    val orderId: String,
    val orderNumber: String,
    val paymentStatus: String,
    val itemsCount: Int,
    val paymentId: String
)
