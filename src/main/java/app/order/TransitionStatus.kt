package app.order

/**
 * notes may be omitted, in which case it defaults to null.
 */
data class TransitionStatus(
    val orderId : String,
    val toStatus: String,
    val role    : String,
    val notes   : String? = null
) : OrderAction()
