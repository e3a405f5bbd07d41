/*
 * Runs a task against a holder's companion, and emits into a flow the first selection that differs
 * from the empty default.
 */
package app.core

import app.inventory.screen.AsyncActionTask
import app.receipt.ReceiptHolder
import kotlinx.coroutines.flow.FlowCollector
import selection.Defaults
import selection.SelectedItem

suspend fun runAsyncTask(holder: ReceiptHolder, task: AsyncActionTask) {
    task(holder.companion)
}

suspend fun emitFirstDifferent(collector: FlowCollector<SelectedItem>, values: Array<SelectedItem>) {
    val empty = Defaults.EMPTY
    val other = values.firstOrNull { it != empty } ?: empty
    collector.emit(other)
}
