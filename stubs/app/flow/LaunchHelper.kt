// Stands for kotlinx.coroutines' CoroutineScopeKt (CoroutineScope(), cancel(), coroutineScope()) under the name the callers import.
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

object LaunchHelper {
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    suspend fun <R> withScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}
