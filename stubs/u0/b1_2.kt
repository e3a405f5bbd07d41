// Stands for androidx.compose.runtime.MutableState (R8: u0.b1): a state kept in the runtime's own snapshot state.
@file:Suppress("ClassName")

package u0

import androidx.compose.runtime.MutableState

interface b1_2 : p2_2, runtime.LoadingState {
    companion object {
        /** The runtime's mutable state as lowered code holds it. */
        @JvmStatic
        fun of(state: MutableState<*>): b1_2 = state as? b1_2 ?: MutableStateShim(state)
    }
}

/** Reads and writes go to [real], so snapshots and recomposition see them as the runtime's own. */
@Suppress("UNCHECKED_CAST")
class MutableStateShim(@JvmField val real: MutableState<*>) : b1_2, MutableState<Any?> by (real as MutableState<Any?>) {
    override fun equals(other: Any?): Boolean = other === this || (other is MutableStateShim && other.real === real)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
