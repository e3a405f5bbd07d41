package app.order.processing

/** The processing statuses an order item goes through, in order; "problem" stands outside the flow. */
object ItemStatusFlow {
    @JvmField
    val statuses: List<String> = listOf("pending", "washing", "drying", "ironing", "folding", "quality_check", "ready", "delivered")
}
