package app.order

/**
 * notes may be omitted, in which case it defaults to null; so may the day a reschedule moves to.
 */
data class TransitionStatus(
    val orderId : String,
    val toStatus: String,
    val role    : String,
    val notes   : String? = null,
    val rescheduledFor: kotlinx.datetime.Instant? = null,
) : OrderAction()
