/*
 * Carries one order line to the API, mapping camelCase properties to snake_case keys through
 * SerialName. Quantity, unit_type and the three trailing fields have defaults, while unit_price,
 * subtotal and total must always be given.
 */
package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateOrderItemRequest(
    @SerialName("order_id") val orderId: String,
    @SerialName("item_name") val itemName: String,
    val quantity: Int = 1,
    @SerialName("unit_type") val unitType: String = "per_item",
    @SerialName("unit_price") val unitPrice: Double,
    val subtotal: Double,
    val total: Double,
    @SerialName("service_id") val serviceId: String? = null,
    @SerialName("delivery_tier_id") val deliveryTierId: String? = null,
    @SerialName("special_instructions") val specialInstructions: String? = null,
)
