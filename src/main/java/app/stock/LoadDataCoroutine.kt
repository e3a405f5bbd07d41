/*
 * Loads one detail list for a selected stock and writes it into the view model's state. Kind 0
 * fetches the stock's batches, and any other kind fetches its movements. A success is applied
 * through ProductReducer only while that stock is still the selected one, so a late answer cannot
 * overwrite a stock opened since. A failure is applied through StaffStateUpdater without that
 * check. The view model supplies both APIs and the current state, and run must be called from a
 * coroutine because both fetches suspend.
 */
package app.stock

import app.checkout.ui.fetchStockMovements
import app.loader.ProductReducer
import app.mvi.setState
import app.result.Failure
import app.result.Success
import app.staff.StaffStateUpdater
import app.ui.screens3.fetchStockBatches

class LoadDataCoroutine(
    private val viewModel: StockViewModel,
    private val stockId: String,
    private val productId: String,
    private val kind: Int,
) {
    suspend fun run() {
        // kind is compared only with 0, so every other value, negative ones included, takes the
        // movements branch.
        when (kind) {
            0 -> {
                val result = fetchStockBatches(viewModel.batchApi, 1, 50, "created_at", true, stockId, productId)
                when (result) {
                    // A stock's batches or movements, answered after another stock was opened (a slow network), stood under that one: they are dropped.
                    is Success -> if (viewModel.state().selectedStock?.id == stockId)
                        viewModel.setState(
                            ProductReducer(
                                result,
                                15,
                            ),
                        )

                    is Failure ->
                        viewModel.setState(
                            StaffStateUpdater(
                                5,
                            ),
                        )
                }
            }
            else -> {
                // kind 1 / else: load stock movement list
                val result = fetchStockMovements(viewModel.movementApi, 1, 20, "movement_date", true, productId, stockId)
                when (result) {
                    is Success -> if (viewModel.state().selectedStock?.id == stockId)
                        viewModel.setState(
                            ProductReducer(
                                result,
                                16,
                            ),
                        )

                    is Failure ->
                        viewModel.setState(
                            StaffStateUpdater(
                                12,
                            ),
                        )
                }
            }
        }
    }
}
