package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * PATCH body for one order item: the new quantity and price and the amounts they give.
 */
@Serializable
data class UpdateOrderItemRequest(
    val quantity: Int? = null,
    @SerialName("unit_price")
    val unitPrice: Double? = null,
    val subtotal: Double? = null,
    val total: Double? = null,
)
