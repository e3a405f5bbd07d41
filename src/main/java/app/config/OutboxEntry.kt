package app.config

/**
 * lastRetryAt is written by incrementRetryCount, in epoch milliseconds.
 */
data class OutboxEntry(
    val id: String,
    val entityType: String,
    val entityId: String,
    val operation: String,
    val payload: String,
    val createdAt: Long,
    val retryCount: Long,
    val lastRetryAt: Long?,
    val status: String,
    val errorMessage: String?,
    val priority: Long,
    val deviceId: String,
    val version: Long,
) {
    /** The table and the operation, as the discard dialog names the entry. */
    val label: String get() = entityType
    val detail: String get() = operation
}
