/*
 * Immutable snapshot of initial-sync progress across its list of steps.
 */
package app.sync3

data class InitialSyncProgress(
    val totalSteps: Int = 0,
    val currentStep: Int = 0,
    val steps: List<StepProgress> = emptyList(),
    val isComplete: Boolean = false
)
