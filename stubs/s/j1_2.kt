// Stands for androidx.compose.animation.core.Transition (R8 s.j1) with its R8 member names: c() currentState, d its targetState's state.
package s

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

class j1_2(@JvmField val real: Transition<Any?>) {
    /** currentState. */
    fun c(): Any? = real.currentState

    /** The state behind targetState (read through value). */
    @JvmField
    val d: State<Any?> = object : State<Any?> {
        override val value: Any?
            get() = real.targetState
    }
}
