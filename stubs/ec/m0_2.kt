// Stands for kotlinx.coroutines' MutableStateFlow (StateFlowImpl) under its R8 name: b = MutableStateFlow(value), g = compareAndSet, i = updateState.
package ec

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class m0_2 private constructor(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    /** compareAndSet(expect, update). */
    fun g(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)

    /** updateState(expected, new): a null expectation sets the value unconditionally. */
    fun i(expected: Any?, new: Any?): Boolean =
        if (expected == null) {
            flow.value = new
            true
        } else {
            flow.compareAndSet(expected, new)
        }

    companion object {
        /** MutableStateFlow(value). */
        @JvmStatic
        fun b(value: Any?): m0_2 = m0_2(MutableStateFlow(value))
    }
}
