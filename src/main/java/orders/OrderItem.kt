package orders

/**
 * An order item as the processing card (ComposeSectionLambda, variant 0) shows it: its name, description
 * and note, its processing status key ("quality_check", "problem", "delivered", ...), and when its work
 * started and finished.
 */
data class OrderItem(
    val name: String?,
    val description: String?,
    val note: String?,
    val status: String,
    val startedAt: String?,
    val finishedAt: String?,
)
