// Stand-in for the runtime's Recomposer (R8 u0.w1) as its frame clock's new-awaiter callback (DispatchFunction0 kind 13)
// reads its private members: b the state lock, x() the frame awaiter to resume (taken once), r the state flow, d the
// cause it was closed with.
@file:Suppress("ClassName")

package u0

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

class w1_2 {
    @JvmField
    val b = Any()

    @JvmField
    val r: MutableStateFlow<Recomposer.State> = MutableStateFlow(Recomposer.State.Inactive)

    @JvmField
    var d: Throwable? = null

    /** The continuation waiting for the next frame, set under [b]. */
    @JvmField
    var awaiter: CancellableContinuation<Unit>? = null

    fun x(): CancellableContinuation<Unit>? = awaiter.also { awaiter = null }
}
