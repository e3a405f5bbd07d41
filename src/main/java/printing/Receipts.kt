/*
 * Turns the order detail screen's state into receipt data and that data into a chat-ready text
 * message. fromOrder resolves the outlet through the session found in Koin and formats dates with
 * format; text then renders every amount with the rupiah formatter, so fromOrder runs first and
 * its result feeds text.
 */
package printing

import app.auth4.SessionManager
import app.order.OrderDetailState
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.mp.KoinPlatform
import receipt.CurrencyFormatter
import receipt.ReceiptData
import receipt.ReceiptItem

/** Builds the printable receipt of the order shown on the detail screen. */
object Receipts {

    /** The receipt of the loaded order, or null while no order is loaded. */
    fun fromOrder(state: OrderDetailState): ReceiptData? {
        // No loaded order means no receipt at all.
        val order = state.order ?: return null
        // The order's outlet as the signed-in session lists it.
        val outlet = KoinPlatform.getKoinOrNull()?.getOrNull<SessionManager>()?.outlets?.value?.firstOrNull { it.id == order.outletId }
        // A missing item name falls back to "Item"; the service name is looked up by item id and
        // stays null when absent.
        val items = state.items.mapTo(ArrayList()) { item ->
            ReceiptItem(
                name = item.itemName ?: "Item",
                serviceName = state.itemTierNames[item.id],
                quantity = item.quantity,
                unitPrice = item.unitPrice,
                total = item.total,
            )
        }
        // Pickup and delivery fees merge into one delivery line; an unmatched outlet prints as
        // "Outlet", a missing creation time uses now, and the method is the latest payment's
        // channel or "cash".
        return ReceiptData(
            orderNumber = order.orderNumber,
            outletName = outlet?.name ?: "Outlet",
            outletAddress = outlet?.addressLine,
            customerName = state.customer?.name ?: "-",
            orderDate = format(order.createdAt ?: Clock.System.now()),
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

    /** The receipt as a chat message: the outlet, the order, each item and the totals, a line each. */
    fun text(r: ReceiptData): String = buildString {
        val rp = CurrencyFormatter::formatRupiahDouble
        appendLine("*${r.outletName}*")
        // Blank addresses are skipped rather than printed as an empty line.
        r.outletAddress?.takeIf { it.isNotBlank() }?.let(::appendLine)
        appendLine("No: ${r.orderNumber}")
        appendLine("Tanggal: ${r.orderDate}")
        appendLine("Pelanggan: ${r.customerName}")
        r.items.forEach { appendLine("${it.name} ${it.quantity} x ${rp(it.unitPrice)} = ${rp(it.total)}") }
        appendLine("Subtotal: ${rp(r.subtotal)}")
        // Each optional fee or discount line appears only when its amount is above zero.
        if (r.deliveryFee > 0) appendLine("Ongkir: ${rp(r.deliveryFee)}")
        if (r.platformFee > 0) appendLine("Biaya Layanan: ${rp(r.platformFee)}")
        if (r.taxAmount > 0) appendLine("Pajak: ${rp(r.taxAmount)}")
        if (r.discountAmount > 0) appendLine("Diskon: -${rp(r.discountAmount)}")
        appendLine("*Total: ${rp(r.grandTotal)}*")
        appendLine("Dibayar (${r.paymentMethod}): ${rp(r.paidAmount)}")
        // Only underpayment shows a balance: a total of 50000 with 20000 paid prints 30000
        // remaining; overpayment prints nothing.
        if (r.paidAmount < r.grandTotal) appendLine("Sisa Tagihan: ${rp(r.grandTotal - r.paidAmount)}")
        r.estimatedReady?.let { appendLine("Estimasi Selesai: $it") }
        append("Terima kasih")
    }

    /** dd/MM/yyyy HH:mm in the device's time zone. */
    private fun format(instant: Instant): String {
        val t = instant.toLocalDateTime(TimeZone.currentSystemDefault())
        // Pads to two digits, so day 5, month 3, hour 9, minute 7 give "05/03/<year> 09:07".
        fun two(n: Int) = n.toString().padStart(2, '0')
        return "${two(t.dayOfMonth)}/${two(t.monthNumber)}/${t.year} ${two(t.hour)}:${two(t.minute)}"
    }
}
