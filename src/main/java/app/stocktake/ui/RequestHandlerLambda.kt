/*
 * Routes a submitted request to the adjustment view model by kind, using one shared MutableState
 * whose content type depends on kind: a Boolean for kind 0 and an AdjustmentState for any other.
 */
package app.stocktake.ui

import androidx.compose.runtime.MutableState
import app.adjustment.AdjustmentViewModel
import app.adjustment.AdjustmentState
import app.adjustment.CreateAdjustmentItem
import app.adjustment.UpdateAdjustment
import app.api.CreateStockAdjustmentItemRequest
import app.api.UpdateStockAdjustmentRequest

internal class RequestHandlerLambda(
    private val viewModel: AdjustmentViewModel,
    private val state: MutableState<*>,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // The item intent is sent before the Boolean state is set to false, so the flag
                // clears only after dispatch.
                viewModel.handleIntent(CreateAdjustmentItem(input as CreateStockAdjustmentItemRequest))
                (state as MutableState<Boolean>).value = false
            }
            else ->
                (state as MutableState<AdjustmentState>).value.selectedAdjustment
                    ?.id?.let {
                        // Runs only when an adjustment is selected and its id is non-null.
                        // Otherwise the input is dropped and no intent is sent, without an error.
                        viewModel.handleIntent(UpdateAdjustment(it, input as UpdateStockAdjustmentRequest))
                    }
        }
    }
}
