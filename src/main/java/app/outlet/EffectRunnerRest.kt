package app.outlet

import g0.a1_2
import g0.g0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import y1.x_2

// Starts both gesture loops as sibling coroutines and returns the job of the second one
internal suspend fun launchGestureLoops(pointerScope: x_2, state: a1_2): Job = coroutineScope {
    // coroutineScope returns only after both loops end, and a failure in one cancels the other.
    launch(block = g0_2(pointerScope, state, null, 1) as suspend CoroutineScope.() -> Unit)
    launch(block = g0_2(pointerScope, state, null, 2) as suspend CoroutineScope.() -> Unit)
}
