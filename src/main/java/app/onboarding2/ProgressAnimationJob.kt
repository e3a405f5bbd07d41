/*
 * Drives a stage-by-stage progress display for a background flow whose outcome is read from
 * stateFlow. Each stage is marked Active, held for its entry in ProgressSteps.stepDelaysMs, then
 * marked Completed, and indexState follows through ProgressSteps.setCurrentIndex. Once success is
 * seen, the remaining stages finish quickly and onDone runs. An error marks the current stage
 * Error and copies its message into errorState. If the timed stages run out first, the last stage
 * waits for the real outcome.
 */
package app.onboarding2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.onboarding.ErrorState
import app.onboarding.ScreenState
import app.onboarding.SuccessState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class ProgressAnimationJob(
    val count: Int,
    val statuses: SnapshotStateList<Any?>,
    val onDone: () -> Unit,
    val stateFlow: MutableState<ScreenState>,
    val errorState: MutableState<String?>,
    val indexState: MutableState<Int>
) {
    suspend fun run() {
        var i = 0
        if (i < count) {
            statuses.set(i, StepStatus.Active)
            // stepDelaysMs needs an entry for every index below count, since each stage reads its
            // own delay.
            delay(ProgressSteps.stepDelaysMs[i])
            // Step through the stages until the flow has finished or failed.
            while (true) {
                val state = stateFlow.value
                val flowDone = state is SuccessState
                val error = state is ErrorState
                // The outcome is sampled only after a stage's delay, so a failure is reported on
                // whichever stage was showing at that moment.
                if (error) {
                    statuses.set(i, StepStatus.Error)
                    errorState.value = (state as? ErrorState)?.message
                    return
                }
                if (flowDone) {
                    statuses.set(i, StepStatus.Completed)
                    i++
                    ProgressSteps.setCurrentIndex(indexState, i)
                    break
                }
                statuses.set(i, StepStatus.Completed)
                i++
                ProgressSteps.setCurrentIndex(indexState, i)
                // The timed stages ran out before the flow finished, so awaitFinalState reopens
                // the last stage and waits.
                if (i >= count) {
                    awaitFinalState()
                    return
                }
                statuses.set(i, StepStatus.Active)
                delay(ProgressSteps.stepDelaysMs[i])
            }
            // The flow is done: run through the remaining stages quickly.
            while (i < count) {
                // Example: with count 4 and success seen at stage 1, stages 2 and 3 take 200 ms
                // each, then 600 ms pass before onDone.
                statuses.set(i, StepStatus.Active)
                delay(200L)
                statuses.set(i, StepStatus.Completed)
                i++
                ProgressSteps.setCurrentIndex(indexState, i)
            }
            delay(600L)
            onDone()
        } else {
            awaitFinalState()
        }
    }

    private suspend fun awaitFinalState() {
        val last = count - 1
        statuses.set(last, StepStatus.Active)
        ProgressSteps.setCurrentIndex(indexState, last)
        // snapshotFlow re-reads stateFlow whenever that Compose state changes, so this suspends
        // until a terminal state appears.
        val state = snapshotFlow { stateFlow.value }
            .first { it is SuccessState || it is ErrorState }
        if (state !is SuccessState) {
            statuses.set(count - 1, StepStatus.Error)
            errorState.value = (state as? ErrorState)?.message
        } else {
            statuses.set(count - 1, StepStatus.Completed)
            // Setting the index to count, one past the last stage, matches the value the fast loop
            // in run ends on.
            ProgressSteps.setCurrentIndex(indexState, count)
            delay(600L)
            onDone()
        }
    }
}
