// Stands for androidx.compose.runtime.State (R8: u0.p2): a state read through the runtime's own snapshot state.
@file:Suppress("ClassName")

package u0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

interface p2_2 : runtime.ComposeState<Any?> {
    companion object {
        /** The runtime's state as lowered code holds it. */
        @JvmStatic
        fun of(state: State<*>): p2_2 = when (state) {
            is p2_2 -> state
            is MutableState<*> -> b1_2.of(state)
            else -> StateShim(state)
        }
    }
}

/** Reads go to [real], so snapshot reads are recorded as the runtime's own. */
@Suppress("UNCHECKED_CAST")
class StateShim(@JvmField val real: State<*>) : p2_2, State<Any?> by (real as State<Any?>) {
    override fun equals(other: Any?): Boolean = other === this || (other is StateShim && other.real === real)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
