/*
 * Sends adjustment intents from a suspending call: kind 0 requests products and then stock, in
 * that order, and any other kind sends CloseIntent. The coroutine scope passed in plays no part in
 * choosing or sending intents.
 */
package app.stocktake.ui

import app.adjustment.AdjustmentViewModel
import app.adjustment.CloseIntent
import app.adjustment.LoadProductsIntent
import app.adjustment.LoadStockIntent

internal class StockIntentCoroutine(
    private val viewModel: AdjustmentViewModel,
    private val kind: Int
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> {
                viewModel.handleIntent(LoadProductsIntent)
                viewModel.handleIntent(LoadStockIntent)
            }

            else -> {
                viewModel.handleIntent(CloseIntent)
            }
        }
    }
}
