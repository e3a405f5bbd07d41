/*
 * Holds one sync run's timing, trigger type, result counts, optional details and status as an
 * immutable value.
 */
package app.config

data class SyncHistoryEntry(
    val id: String,
    val startedAt: Long,
    val completedAt: Long?,
    val triggerType: String,
    val totalPushed: Long,
    val totalPulled: Long,
    val totalFailed: Long,
    val totalConflicts: Long,
    val details: String?,
    val status: String,
)
