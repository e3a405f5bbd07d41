/*
 * A plain record of one item's processing: its status, notes, optional names, and start and
 * completion times.
 */
package app.order

data class ProcessingItem(
    val id: String,
    val orderId: String,
    val itemName: String?,
    val serviceName: String?,
    val processingStatus: String,
    val processingNotes: String?,
    val startedAt: String?,
    val completedAt: String?
)
