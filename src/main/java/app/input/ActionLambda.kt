package app.input

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDown
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The pointer-event loop that SyncSuspendLambda runs for its non-tap kind (built as (target, null, 4)):
 * every press that reaches the area clears the focus held through [target], as the tap kind does.
 */
class ActionLambda(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (AwaitPointerEventScope) -> Unit {

    private val loop: suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            if (event.changes.any { it.changedToDown() }) (target as FocusManager).clearFocus()
        }
    }

    // The loop runs with the scope as its receiver, as awaitPointerEventScope would start it.
    override suspend fun invoke(scope: AwaitPointerEventScope) =
        suspendCoroutineUninterceptedOrReturn { cont -> loop.startCoroutineUninterceptedOrReturn(scope, cont) }
}
