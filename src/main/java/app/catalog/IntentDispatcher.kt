/*
 * Turns a view-model intent into a no-argument callback: intentType 0 sends BackIntent to
 * handleIntent, and any other value sends SaveIntent.
 */
package app.catalog

import app.order.LoadServiceTypes as BackIntent
import app.order.LoadMore as SaveIntent
import app.order.ServiceTypeViewModel

class IntentDispatcher(
    private val viewModel: ServiceTypeViewModel,
    private val intentType: Int
) : () -> Unit {
    override fun invoke() {
        when (intentType) {
            0 -> viewModel.handleIntent(BackIntent)
            else -> viewModel.handleIntent(SaveIntent)
        }
    }
}
