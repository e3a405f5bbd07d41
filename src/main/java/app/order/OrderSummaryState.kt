package app.order

import app.ui.screens.OrderServiceItem

/** The order summary step: the cart lines, the note and whether the order is being sent (OutletListLambda mode 0). */
data class OrderSummaryState(
    val items: List<OrderServiceItem> = emptyList(),
    val notes: String = "",
    val isSubmitting: Boolean = false,
) {
    /** The sum of the lines' totals, in rupiah. */
    val total: Int get() = items.sumOf { it.totalPrice }
}
