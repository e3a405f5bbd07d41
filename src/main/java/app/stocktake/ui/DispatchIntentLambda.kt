/*
 * Turns a no-argument callback into one of three adjustment intents by kind: 0 sends back, 1 sends
 * dismiss, and any other value sends a remove-item intent with a null argument.
 */
package app.stocktake.ui

import app.adjustment.AdjustmentViewModel
import app.adjustment.BackIntent
import app.adjustment.DismissIntent
import app.adjustment.RemoveItemIntent

internal class DispatchIntentLambda(
    private val viewModel: AdjustmentViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.handleIntent(BackIntent)
            1 -> viewModel.handleIntent(DismissIntent)
            else -> viewModel.handleIntent(RemoveItemIntent(null))
        }
    }
}
