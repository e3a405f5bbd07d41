/*
 * Adapts a one-argument callback into an adjustment intent: kind 0 wraps the input in
 * ShowCountEntry, any other kind wraps it in CreateAdjustment. The input must match its kind's
 * cast, or the call throws ClassCastException.
 */
package app.stocktake.ui

import app.adjustment.AdjustmentViewModel
import app.adjustment.CreateAdjustment
import app.adjustment.ShowCountEntry
import app.api.CreateStockAdjustmentRequest
import app.model.StockAdjustmentItem

internal class ItemIntentLambda(
    private val viewModel: AdjustmentViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                viewModel.handleIntent(ShowCountEntry(input as StockAdjustmentItem))
            }

            else -> {
                viewModel.handleIntent(CreateAdjustment(input as CreateStockAdjustmentRequest))
            }
        }
    }
}
