/*
 * Serializable record of an order in progress. Its defaults make a new snapshot start with no
 * items, customer, pickup address or schedule, zero amounts and drop_off fulfilment. paymentAmount
 * is a Long, while grandTotal and deliveryFee are Int.
 */
package app.navigation2

import app.ui.screens.CreateOrderCustomer
import app.ui.screens.OrderServiceItem as OrderItem
import app.ui.screens.PickupAddress
import app.ui.screens.PickupSchedule
import kotlinx.serialization.Serializable

@Serializable
data class OrderFlowSnapshot(
    val orderItems: List<OrderItem> = emptyList(),
    val customer: CreateOrderCustomer? = null,
    val grandTotal: Int = 0,
    val deliveryFee: Int = 0,
    val paymentAmount: Long = 0,
    val invoiceId: String = "",
    val isPartialPayment: Boolean = false,
    val fulfillmentMethod: String = "drop_off",
    val pickupAddress: PickupAddress? = null,
    val pickupSchedule: PickupSchedule? = null,
)
