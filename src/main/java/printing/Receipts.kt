package printing

import app.order.OrderDetailState
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import receipt.ReceiptData
import receipt.ReceiptItem

/** Builds the printable receipt of the order shown on the detail screen. */
object Receipts {

    /** The receipt of the loaded order, or null while no order is loaded. */
    fun fromOrder(state: OrderDetailState): ReceiptData? {
        val order = state.order ?: return null
        val items = state.items.mapTo(ArrayList()) { item ->
            ReceiptItem(
                name = item.itemName ?: "Item",
                serviceName = state.itemTierNames[item.id],
                quantity = item.quantity,
                unitPrice = item.unitPrice,
                total = item.total,
            )
        }
        return ReceiptData(
            orderNumber = order.orderNumber,
            customerName = state.customer?.name ?: "-",
            orderDate = format(Clock.System.now()),
            items = items,
            subtotal = order.subtotal,
            deliveryFee = order.deliveryFee + order.pickupFee,
            platformFee = order.platformFee,
            taxAmount = order.taxAmount,
            discountAmount = order.discountAmount,
            grandTotal = order.grandTotal,
            paidAmount = order.paidAmount,
            paymentMethod = state.payments.lastOrNull()?.channel ?: "cash",
            estimatedReady = order.estimatedReadyAt?.let(::format),
        )
    }

    /** dd/MM/yyyy HH:mm in the device's time zone. */
    private fun format(instant: Instant): String {
        val t = instant.toLocalDateTime(TimeZone.currentSystemDefault())
        fun two(n: Int) = n.toString().padStart(2, '0')
        return "${two(t.dayOfMonth)}/${two(t.monthNumber)}/${t.year} ${two(t.hour)}:${two(t.minute)}"
    }
}
