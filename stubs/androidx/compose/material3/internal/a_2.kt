// Stands for material3's internal AnchoredDraggable.kt (androidx.compose.material3.internal, R8 a; internal in the library): restartable, which reruns a drag block whenever its inputs change.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.compose.material3.internal

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import q0.moveTo

object a_2 {
    private class DragFinished : CancellationException("Anchored drag finished")

    /**
     * restartable: runs [block] (a suspend function of one argument) with the latest value of [inputs];
     * when the inputs change, the running block is cancelled and started again with the new value.
     */
    suspend fun a(inputs: () -> Any?, block: Any) {
        val body = block as suspend (Any?) -> Unit
        try {
            coroutineScope {
                var previous: Job? = null
                snapshotFlow(inputs).collect { latest ->
                    previous?.apply { cancel(DragFinished()); join() }
                    previous = launch(start = CoroutineStart.UNDISPATCHED) {
                        body(latest)
                        this@coroutineScope.cancel(DragFinished())
                    }
                }
            }
        } catch (_: DragFinished) {
        }
    }

    /** animateTo (R8 c): moves the sheet of [state] to [target]; the velocity is the library's own. */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    suspend fun c(state: q0.SheetDraggableState, target: androidx.compose.material3.SheetValue, velocity: Float) =
        q0.c9_2(state.sheet).moveTo(target)
}
