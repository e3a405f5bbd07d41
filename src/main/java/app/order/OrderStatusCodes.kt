package app.order

/** The status codes the order detail's transition actions send (the order lifecycle's codes). */
object OrderStatus {
    const val IN_PROGRESS = "pickup_in_progress"
    const val DELIVERED = "delivered"
    const val CANCELLED = "cancelled"

    /** Not a status of its own: the delivery moves to another date and the order keeps its status. */
    const val RESCHEDULED = "rescheduled"
}
