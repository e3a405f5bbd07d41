// Stands for kotlinx.coroutines under R8 names (bc.k0 BuildersKt's launch and ExceptionsKt's CancellationException).
package bc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object k0_2 {
    /** CancellationException(message, cause) (ExceptionsKt). */
    @JvmStatic
    fun a(message: String, cause: Throwable?): java.util.concurrent.CancellationException = kotlinx.coroutines.CancellationException(message, cause)

    /** launch(context, block); mask bit 0 marks the context defaulted. The block is a suspend (CoroutineScope) -> Unit. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(scope: CoroutineScope, context: CoroutineContext?, block: Any, default: Int): Job =
        scope.launch(if (default and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block as suspend CoroutineScope.() -> Unit)
}
