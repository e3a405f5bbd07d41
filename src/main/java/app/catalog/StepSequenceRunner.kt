/*
 * Drives a step-by-step progress display while a submission runs. Each step is marked Active and
 * waits its delay. The run then stops on an error, rushes through the remaining steps on success,
 * or moves on to the next step. If the steps run out before a result arrives, the last step is
 * made Active again and the coroutine suspends until resultState holds a SuccessResult or
 * ErrorEvent. statuses needs at least count entries, and stepDelays must cover every step below
 * count.
 */
package app.catalog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.order.ErrorEvent
import app.order.SuccessResult
import app.order.SubmissionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class StepSequenceRunner(
    private val count: Int,
    private val statuses: SnapshotStateList<StepStatus>,
    private val onSuccess: (Any?) -> Unit,
    private val resultState: MutableState<SubmissionState>,
    private val errorState: MutableState<String?>,
    private val progressState: MutableState<Int>
) {
    suspend fun run() {
        var step = 0
        if (step < count) {
            statuses[step] = StepStatus.Active
            delay(Warehouse2.stepDelays[step])
            while (true) {
                val state = resultState.value
                val isSuccess = state is SuccessResult
                val isFinished = isSuccess || state is ErrorEvent
                // A finished state that is not a success is an ErrorEvent: only the current step
                // shows Error, and later steps keep their status.
                if (isFinished && !isSuccess) {
                    statuses[step] = StepStatus.Error
                    errorState.value = (state as? ErrorEvent)?.message
                    return
                }
                if (isFinished && isSuccess) {
                    statuses[step] = StepStatus.Completed
                    // Example: with count 4 and a success seen at step 1, step 1 completes, steps
                    // 2 and 3 each show Active for 200 ms, and progress rises to 2, 3 and 4 before
                    // onSuccess runs.
                    var next = step + 1
                    Warehouse2.setProgress(progressState, next)
                    // The result is already known, so the remaining steps run through quickly
                    while (next < count) {
                        statuses[next] = StepStatus.Active
                        delay(200)
                        statuses[next] = StepStatus.Completed
                        next++
                        Warehouse2.setProgress(progressState, next)
                    }
                    delay(600)
                    onSuccess((state as SuccessResult).data)
                    return
                }
                statuses[step] = StepStatus.Completed
                step++
                Warehouse2.setProgress(progressState, step)
                if (step >= count) {
                    break
                }
                statuses[step] = StepStatus.Active
                delay(Warehouse2.stepDelays[step])
            }
        }
        // The last step stays active until the submission reports a result
        val last = count - 1
        statuses[last] = StepStatus.Active
        Warehouse2.setProgress(progressState, last)
        val result = snapshotFlow { resultState.value }.first { it is SuccessResult || it is ErrorEvent }
        if (result !is SuccessResult) {
            statuses[count - 1] = StepStatus.Error
            errorState.value = (result as? ErrorEvent)?.message
        } else {
            statuses[count - 1] = StepStatus.Completed
            Warehouse2.setProgress(progressState, count)
            delay(600)
            onSuccess(result.data)
        }
    }
}
