package app

import app.laundry.OrderStatus

/** The order lifecycle as the app checks it before asking the backend for a status change. */
object StateMachine {
    /** The outcome of a check: valid, or the reason the change is refused. */
    data class TransitionCheck(val valid: Boolean, val error: String? = null)

    private val orderFlow = listOf(
        "pending", "confirmed", "pickup_scheduled", "pickup_in_progress", "picked_up", "received", "queue_washing", "washing",
        "drying", "queue_ironing", "ironing", "quality_check", "packing", "ready", "delivery_scheduled", "delivery_in_progress",
        "delivered", "completed",
    )

    /**
     * A change goes forward along the lifecycle, or to cancelled, and never out of a final status
     * (completed, cancelled). A reschedule keeps the status, so only a final status refuses it.
     */
    fun validateOrderTransition(from: OrderStatus?, to: String): TransitionCheck {
        val current = from?.toString() ?: return TransitionCheck(false, "Pesanan belum dimuat")
        if (current == "cancelled" || current == orderFlow.last())
            return TransitionCheck(false, "Status '$current' sudah final, tidak bisa diubah ke '$to'")
        if (to == "cancelled" || to == "rescheduled") return TransitionCheck(true)
        val a = orderFlow.indexOf(current)
        val b = orderFlow.indexOf(to)
        return when {
            b < 0 -> TransitionCheck(false, "Status '$to' tidak dikenal")
            current == to -> TransitionCheck(false, "Pesanan sudah berstatus '$to'")
            a >= 0 && b < a -> TransitionCheck(false, "Status tidak bisa mundur dari '$current' ke '$to'")
            else -> TransitionCheck(true)
        }
    }
}
