/*
 * Sends a status change for one stock transfer to the view model when invoked, with the target
 * status chosen by the action type fixed at construction.
 */
package app.transfer.ui

import app.transfer.TransferViewModel
import app.transfer.UpdateStatus
import app.model.StockTransfer

class StatusIntentAction(
    private val viewModel: TransferViewModel,
    private val transferState: StockTransfer,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        // Codes 0 to 5 map to in_transit, received, completed, cancelled, pending_approval and
        // cancelled, so codes 3 and 5 send the same status; any other code, negatives included,
        // sends approved.
        when (actionType) {
            0 -> viewModel.handleIntent(UpdateStatus(transferState.id, "in_transit"))
            1 -> viewModel.handleIntent(UpdateStatus(transferState.id, "received"))
            2 -> viewModel.handleIntent(UpdateStatus(transferState.id, "completed"))
            3 -> viewModel.handleIntent(UpdateStatus(transferState.id, "cancelled"))
            4 -> viewModel.handleIntent(UpdateStatus(transferState.id, "pending_approval"))
            5 -> viewModel.handleIntent(UpdateStatus(transferState.id, "cancelled"))
            else -> viewModel.handleIntent(UpdateStatus(transferState.id, "approved"))
        }
    }
}
