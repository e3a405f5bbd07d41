package stateflow

import kotlinx.coroutines.flow.MutableStateFlow

/** State holders for code outside the view models. */
object FlowUtils {
    fun <T> create(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
}
