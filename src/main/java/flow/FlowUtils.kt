package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Wraps a view model's state flow for callers that observe it with a callback instead of collecting. */
object FlowUtils {
    fun <T> from(flow: Flow<T>): CommonFlow<T> = CommonFlow(flow)
}

/** A flow that can also be watched with a callback; [watch]'s handle stops the watching. */
class CommonFlow<T>(private val origin: Flow<T>) : Flow<T> by origin {
    fun watch(block: (T) -> Unit): AutoCloseable {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        origin.onEach { block(it) }.launchIn(scope)
        return AutoCloseable { scope.cancel() }
    }
}
