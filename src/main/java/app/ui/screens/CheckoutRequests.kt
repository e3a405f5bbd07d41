package app.ui.screens

import app.api.OrderSubmitItem
import app.api.OrderSubmitRequest
import app.executor2.OrderComponents
import app.notifications.DashboardUi
import app.result.Failure
import app.result.Result2
import app.result.Success

/** The checkout's names for the order flow's cart line, customer, pickup address and schedule. */
typealias CartItem = OrderServiceItem
typealias CheckoutParams = CreateOrderCustomer
typealias AddressRecord = PickupAddress
typealias ContactRecord = PickupSchedule

/** Runs [onSuccess] with the value or [onFailure] with the error. */
inline fun <T, R> Result2<T>.fold(onSuccess: (T) -> R, onFailure: (Throwable) -> R): R = when (this) {
    is Success -> onSuccess(value)
    is Failure -> onFailure(error)
}

/** The slowest tier among the cart's lines; the order's estimate follows it. */
fun OrderComponents.findLongestDeliveryTier(cartItems: List<CartItem>): ServiceTier =
    cartItems.maxOfOrNull { it.deliveryTier } ?: ServiceTier.Regular

/**
 * The submit request of the order flow: the cart's lines (each with its tier's id), the customer,
 * the invoice number, the totals (what grandTotal holds beyond the lines and the delivery fee is
 * the platform fee), the amount paid now and the fulfillment method.
 */
fun DashboardUi.buildShippingQuote(
    cartItems: List<CartItem>,
    selectedAddress: CheckoutParams,
    providerId: String,
    outletId: String?,
    paymentMethod: String,
    pickupSummary: Int,
    pickupSlot: Int,
    pickupSummary2: Long,
    deliverySlotChecked: Boolean,
    deliveryTierId: String?,
    deliveryTierIdMap: Map<String, String>,
    deliveryMethod: String,
): OrderSubmitRequest {
    val items = cartItems.map { item ->
        val line = item.totalPrice.toDouble()
        // The request counts whole units; the unit price keeps the line's total for a fractional quantity.
        val quantity = item.quantity.toInt().coerceAtLeast(1)
        OrderSubmitItem(
            serviceId = item.service.id,
            itemName = item.service.name,
            quantity = quantity,
            unitType = item.service.unit,
            unitPrice = line / quantity,
            subtotal = line,
            total = line,
            deliveryTierId = deliveryTierIdMap[item.deliveryTier.name.lowercase()],
        )
    }
    val subtotal = items.sumOf { it.total }
    return OrderSubmitRequest(
        orderNumber = paymentMethod,
        customerId = selectedAddress.id,
        providerId = providerId,
        outletId = outletId,
        fulfillmentMethod = deliveryMethod,
        items = items,
        subtotal = subtotal,
        deliveryFee = pickupSlot.toDouble(),
        platformFee = (pickupSummary - subtotal - pickupSlot).coerceAtLeast(0.0),
        grandTotal = pickupSummary.toDouble(),
        paidAmount = pickupSummary2.toDouble(),
        isPartialPayment = deliverySlotChecked,
        deliveryTierId = deliveryTierId,
    )
}
