package app.transfer

import app.api.StockTransferItemApi
import app.result.Failure
import app.result.Success

/**
 * Loads the transfer, then its items, one after the other.
 */
internal suspend fun TransferViewModel.loadTransferDetail(transferId: String) {
    setState { it.copy(isDetailLoading = true) }
    when (val result = transferRepo.readItem(transferId)) {
        is Success -> setState { it.copy(selectedTransfer = result.value, isDetailLoading = false) }
        is Failure -> {
            setState { it.copy(isDetailLoading = false) }
            sendEvent(ShowError("Gagal memuat detail"))
        }
    }
    // Items load even if the detail failed; an item failure here shows no error.
    when (val result = StockTransferItemApi.fetchStockTransferItems(itemApi, transferId)) {
        is Success -> setState { it.copy(transferItems = result.value, isItemsLoading = false) }
        is Failure -> setState { it.copy(isItemsLoading = false) }
    }
}

internal suspend fun TransferViewModel.loadTransferItems(transferId: String) {
    // A failure here sends an error event and keeps the current items.
    when (val result = StockTransferItemApi.fetchStockTransferItems(itemApi, transferId)) {
        is Success -> setState { it.copy(transferItems = result.value) }
        is Failure -> sendEvent(ShowError("Gagal memuat item transfer"))
    }
}
