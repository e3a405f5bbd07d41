package app.receipt2

import app.api.CreateGoodsReceiptItemRequest
import app.api.CreateGoodsReceiptRequest
import app.api.GoodsReceiptApi
import app.api.GoodsReceiptItemFetcher
import app.mvi.setState
import app.result.Failure
import app.result.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The goods receipt screen's save and detail bodies, by [mode]: 0 creates a receipt, 1 adds an
 * item to one, 2 loads the selected receipt and its items.
 */
class ReceiptJob(
    private val viewModel: ReceiptViewModel,
    private val argument: Any?,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> createReceipt(argument as CreateGoodsReceiptRequest)
            1 -> createItem(argument as CreateGoodsReceiptItemRequest)
            else -> loadReceipt(argument as String)
        }
    }

    /** Saves a new receipt; on success it is the selected one and the list reloads; a failure shows a fixed text, as the receipt's edit does. */
    private suspend fun createReceipt(request: CreateGoodsReceiptRequest) {
        viewModel.setState(ReceiptStateReducer(2))
        when (val result = GoodsReceiptApi.createGoodsReceipt(viewModel.receiptApi, request)) {
            is Success -> {
                viewModel.updateState { copy(selectedReceipt = result.value, isSaving = false) }
                viewModel.sendEffect(ShowSnackbar("Penerimaan berhasil dibuat"))
                viewModel.sendEffect(ReceiptFormClosed)
                viewModel.setLoading(true)
            }
            is Failure -> {
                viewModel.setState(ReceiptStateReducer(3))
                viewModel.sendEffect(ShowError("Gagal membuat penerimaan"))
            }
        }
    }

    /** Adds an item to its receipt; on success the receipt's items are read again. */
    private suspend fun createItem(request: CreateGoodsReceiptItemRequest) {
        viewModel.setState(ReceiptStateReducer(14))
        when (val result = GoodsReceiptItemFetcher.createGoodsReceiptItem(viewModel.itemApi, request)) {
            is Success -> {
                viewModel.setState(ReceiptStateReducer(15))
                viewModel.sendEffect(ShowSnackbar("Item berhasil ditambahkan"))
                loadItems(result.value.goodsReceiptId)
            }
            is Failure -> {
                viewModel.setState(ReceiptStateReducer(15))
                viewModel.sendEffect(ShowError("Gagal menambahkan item"))
            }
        }
    }

    /** Reads the receipt (cache first), then its items; the receipt opened before leaves its items with it. */
    private suspend fun loadReceipt(receiptId: String) {
        viewModel.setState(ReceiptStateReducer(5))
        viewModel.updateState { copy(receiptItems = emptyList()) }
        when (val result = viewModel.receiptRepo.readItem(receiptId)) {
            is Success -> viewModel.updateState { copy(selectedReceipt = result.value, isDetailLoading = false) }
            is Failure -> {
                viewModel.setState(ReceiptStateReducer(6))
                viewModel.sendEffect(ShowError("Gagal memuat detail penerimaan"))
            }
        }
        loadItems(receiptId)
    }

    private suspend fun loadItems(receiptId: String) {
        when (val result = GoodsReceiptItemFetcher.fetchGoodsReceiptItems(viewModel.itemApi, receiptId, 1, 100)) {
            // A receipt's items, answered after another receipt was opened (a slow network), stood under that one: they are dropped.
            is Success -> if (viewModel.state().selectedReceipt?.id == receiptId) viewModel.updateState { copy(receiptItems = result.value.data, isItemsLoading = false) } else viewModel.setState(ReceiptStateReducer(7))
            is Failure -> viewModel.setState(ReceiptStateReducer(7))
        }
    }
}
