package app.catalog

import androidx.compose.runtime.MutableState

/** The setup run's timing (StepSequenceRunner): each step's delay, and the progress it reports. */
object Warehouse2 {
    /** Milliseconds each step stays active: categories, service types, services copied to the outlet. */
    val stepDelays: List<Long> = listOf(1200L, 1400L, 1200L)

    /** Reports that [completed] steps are done. */
    fun setProgress(progress: MutableState<Int>, completed: Int) {
        progress.value = completed
    }
}
