/*
 * A callback that sends FilterAction.ForceRefresh to the held view model each time it is invoked.
 */
package app.report

import app.order.FilterAction.ForceRefresh as CreateStockTransferRequest
import app.order.OrderStatsViewModel

class SendIntentAction(val viewModel: OrderStatsViewModel) : () -> Unit {
    override fun invoke() { viewModel.handleIntent(CreateStockTransferRequest) }
}
