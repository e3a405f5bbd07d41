// Stands for kotlinx.coroutines.flow.StateFlowKt (R8 ec.m0): MutableStateFlow(value).
package ec

import kotlinx.coroutines.flow.MutableStateFlow

object m0_2 {
    @JvmStatic fun <T> b(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
