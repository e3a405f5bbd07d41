/*
 * Snapshot of one sync step: its label, status and item count.
 */
package app.sync3

data class StepProgress(
    val label: String,
    val status: StepStatus,
    val itemCount: Int,
)
