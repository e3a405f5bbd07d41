/*
 * Runs one of two suspendable order tasks as a coroutine body, chosen by kind. Each task first
 * emits an AgentTaskCompanion tagged with its kind, then does its work. Any failure other than
 * cancellation is reported as a SyncErrorEvent: code 3 for kind 2 and code 4 for kind 3.
 */
package app.order

import app.inventory.screen.AsyncActionTask
import app.sync.SyncErrorEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

class ServiceLoadCoroutine(
    private val context: OrderViewModel,
    private val values: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Stays 0 when the object is built with the primary constructor, which makes invoke throw.
     */
    private var kind = 0

    /** The edit screen's form: kind 2 loads the order, kind 3 saves the changes. */
    constructor(context: OrderViewModel, values: String, completion: Continuation<*>?, kind: Int) : this(context, values) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        2 -> runAsyncAction()
        3 -> loadAll()
        else -> throw IllegalArgumentException("ServiceLoadCoroutine kind $kind")
    }

    suspend fun loadItems() = context.orderItemApi.getItemsByOrderId(values)

    suspend fun loadOrder() = context.orderApi.getOrder(values)

    suspend fun runAsyncAction() {
        context.emit(AgentTaskCompanion(2))

        try {
            coroutineScope { AsyncActionTask(context, values, 15).invoke(this) }
        } catch (e: Exception) {
            // Cancellation is rethrown so the enclosing scope still stops instead of reporting it
            // as an error.
            if (e is CancellationException) throw e
            context.emit(SyncErrorEvent(e, 3))
        }
    }

    suspend fun loadAll() {
        context.emit(AgentTaskCompanion(3))

        try {
            // A step that returns null ends the sequence silently, so each later step runs only
            // after the earlier ones produced a value.
            context.removeEntries() ?: return
            context.pushOrderItems(values) ?: return
            context.updateChangedItems() ?: return
            context.saveOrder(values)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            context.emit(SyncErrorEvent(e, 4))
        }
    }
}
