package app.transfer.ui

import androidx.compose.runtime.MutableState
import app.transfer.TransferViewModel
import app.transfer.CreateTransferItem
import app.transfer.UpdateTransfer
import app.transfer.TransferState
import app.api.UpdateStockTransferRequest
import app.api.CreateStockTransferItemRequest

/**
 * Type 0 expects a CreateStockTransferItemRequest with state holding a Boolean. Other types expect
 * an UpdateStockTransferRequest with state holding a TransferState. A mismatched type throws
 * ClassCastException.
 */
class RequestCallback(
    private val viewModel: TransferViewModel,
    private val state: MutableState<Any?>,
    private val callbackType: Int
) : (Any?) -> Unit {
    override fun invoke(request: Any?) {
        when (callbackType) {
            0 -> {
                // An item tapped in while one is being added (isSaving, set as that starts) sends nothing more.
                if (!viewModel.currentState.isSaving) viewModel.handleIntent(CreateTransferItem(request as CreateStockTransferItemRequest))
                state.value = false
            }
            else -> {
                // The cast runs before the id check, so a wrong request type throws even when
                // nothing is selected.
                val updateRequest = request as UpdateStockTransferRequest
                // Only update when a transfer with an id is selected
                val transferId = (state.value as TransferState).selectedTransfer?.id
                if (transferId != null) {
                    viewModel.handleIntent(UpdateTransfer(transferId, updateRequest))
                }
            }
        }
    }
}
