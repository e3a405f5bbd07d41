// Stands for androidx.compose.runtime.State and MutableState under the shortened package `runtime` (ComposeState, MutableState, StateHolder, LoadingState).
package runtime

/** A state as lowered code holds it; instances are u0.p2_2 shims over the runtime's own state. */
interface ComposeState<T> : androidx.compose.runtime.State<T>

/** A mutable state as lowered code holds it; instances are u0.b1_2 shims over the runtime's own state. */
interface MutableState<T> : ComposeState<T>, androidx.compose.runtime.MutableState<T>

interface StateHolder<T> : MutableState<T>

interface LoadingState : StateHolder<Any?>
