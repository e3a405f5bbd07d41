/*
 * Loads a transfer's detail and items into TransferViewModel state through setState, and reports
 * failures as ShowError events. loadTransferDetail reads the transfer first and then fetches its
 * items, so the items check compares against the transfer that was just selected.
 * loadTransferItems only replaces the item list.
 */
package app.transfer

import app.api.fetchStockTransferItems
import app.result.Failure
import app.result.Success

internal suspend fun TransferViewModel.loadTransferDetail(transferId: String) {
    setState { copy(isDetailLoading = true) }
    when (val result = transferRepo.readItem(transferId)) {
        is Success -> setState { copy(selectedTransfer = result.value, isDetailLoading = false) }
        is Failure -> {
            setState { copy(isDetailLoading = false) }
            sendEvent(ShowError("Gagal memuat detail"))
        }
    }
    // Items are fetched even when the detail read failed. In that case selectedTransfer keeps its
    // old value, so the items are applied only if it already held this transfer.
    when (val result = itemApi.fetchStockTransferItems(transferId)) {
        // A transfer's items, answered after another transfer was opened (a slow network), stood under that one: they are dropped.
        is Success -> if (state().selectedTransfer?.id == transferId) setState { copy(transferItems = result.value.data, isItemsLoading = false) }
        is Failure -> setState { copy(isItemsLoading = false) }
    }
}

internal suspend fun TransferViewModel.loadTransferItems(transferId: String) {
    when (val result = itemApi.fetchStockTransferItems(transferId)) {
        is Success -> setState { copy(transferItems = result.value.data) }
        is Failure -> sendEvent(ShowError("Gagal memuat item transfer"))
    }
}
