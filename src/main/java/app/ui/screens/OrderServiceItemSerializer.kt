package app.ui.screens

import app.common.model.ServiceTemplateItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A single service line item of an order.
 *
 * @param service      The selected service template
 * @param deliveryTier Selected delivery tier
 * @param quantity     Ordered quantity
 */
@Serializable
@SerialName("com.bersihir.presentation.ui.screens.orders.OrderServiceItem")
data class OrderServiceItem(
    val service: ServiceTemplateItem,
    val deliveryTier: ServiceTier = ServiceTier.Regular,
    val quantity: Float = 1f
)
