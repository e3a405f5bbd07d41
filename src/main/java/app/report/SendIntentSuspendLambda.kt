/*
 * A suspend callback taking a coroutine scope, which it ignores; each call sends
 * FilterAction.Refresh to the held view model.
 */
package app.report

import app.order.OrderStatsViewModel
import app.order.FilterAction.Refresh as SendIntent
import kotlinx.coroutines.CoroutineScope

class SendIntentSuspendLambda(val viewModel: OrderStatsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleIntent(SendIntent)
    }
}
