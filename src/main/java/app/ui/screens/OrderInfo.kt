package app.ui.screens

import app.model.DeliveryTier
import kotlinx.datetime.Instant

/** How an order's status shows in the orders list (OrderListCollector folds the API statuses into these). */
enum class DisplayStatus { Pending, Processing, Ready, Done, Cancelled }

/**
 * One row of the orders list as OrderListCollector builds it: the order's id, its number ("#..."), the
 * customer's name, the item count, the formatted total, the creation and ready-by dates as shown, the
 * display status, the delivery tier, the creation time and the total amount.
 */
data class OrderInfo(
    val orderId: String,
    val orderNumber: String,
    val customerName: String,
    val totalItems: Int,
    val formattedTotal: String,
    val date: String,
    val readyBy: String?,
    val displayStatus: DisplayStatus,
    val deliveryTier: DeliveryTier,
    val dateTime: Instant?,
    val totalAmount: Double,
)
