package app.pending

import app.config.OutboxEntry
import app.sync.PendingItemsViewModel
import app.sync.RetryOne
import app.sync.ShowDiscardDialog

/** A pending outbox row's action: kind 0 schedules [entry] again, any other kind asks to discard it. */
class OutboxEntryAction(
    private val viewModel: PendingItemsViewModel,
    private val entry: OutboxEntry,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.handleIntent(if (kind == 0) RetryOne(entry.id) else ShowDiscardDialog(entry))
    }
}
