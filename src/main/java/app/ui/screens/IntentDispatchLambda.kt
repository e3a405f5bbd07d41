/*
 * Shows a short snackbar with the text in key, waits for it to finish, then sends RefreshIntent or
 * ResetIntent to the view model depending on kind. The work is a two-state resume loop: state 0
 * starts the snackbar and may suspend, state 1 picks up its result, and both fall through to the
 * dispatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState
import app.order.OrderItemViewModel
import order.RefreshIntent
import order.ResetIntent
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class IntentDispatchLambda(val source: SnackbarHostState, val key: String, val sink: OrderItemViewModel, completion: Continuation<Any?>?, val kind: Int) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {
    /**
     * Resume point: 0 before the first run, 1 once the snackbar call has started; any other value
     * throws.
     */
    var label: Int = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a fresh instance with the same captured values, so its label begins at
        // 0.
        return IntentDispatchLambda(source, key, sink, completion as Continuation<Any?>, kind)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>?): Any? {
        return (create(scope, completion as Continuation<*>) as IntentDispatchLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineResult = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the call so that, if showSnackbar suspends, the resumed call enters
                // state 1 instead of showing the snackbar again.
                label = 1 // suspend state 0
                val showSnackbar: suspend (SnackbarHostState, String, String?, Boolean, androidx.compose.material3.SnackbarDuration) -> Any? = SnackbarHostState::showSnackbar
                val showMessage = showSnackbar as (SnackbarHostState, String, String?, Boolean, androidx.compose.material3.SnackbarDuration, Continuation<Any?>) -> Any?
                if (showMessage(source, key, null, false, androidx.compose.material3.SnackbarDuration.Short, this as Continuation<Any?>) === coroutineResult) return coroutineResult
            }
            1 -> {
                // Rethrows a failure from the snackbar, such as cancellation, so no intent is sent
                // in that case.
                result.getOrThrow()
                // resume state 1
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // kind 0 requests a refresh; every other value resets.
        when (kind) {
            0 -> sink.handleIntent(RefreshIntent)
            else -> sink.handleIntent(ResetIntent)
        }
        return Unit
    }
}
