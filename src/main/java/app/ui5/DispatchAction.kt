/*
 * Sends one sync intent to a PendingItemsViewModel when invoked as a no-argument callback,
 * choosing the intent by kind.
 */
package app.ui5

import app.sync.ClearHistoryIntent
import app.sync.DeleteAllPendingIntent
import app.sync.PendingItemsViewModel
import app.sync.RetryAllIntent

class DispatchAction(
    private val viewModel: PendingItemsViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Any kind outside 0 to 2 falls back to RetryAllIntent, the same as kind 0.
        when (kind) {
            0 -> viewModel.handleIntent(RetryAllIntent)
            1 -> viewModel.handleIntent(DeleteAllPendingIntent)
            2 -> viewModel.handleIntent(ClearHistoryIntent)
            else -> viewModel.handleIntent(RetryAllIntent)
        }
    }
}
