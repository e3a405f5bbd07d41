/*
 * Drives the stock transfer screen: handleIntent turns each user action into a state reduction, a
 * coroutine that calls the transfer, item, warehouse or product APIs, or both. List loading goes
 * through loadTransfers, which fetches a page through the cache's fetch, keeps only the rows that
 * match the selected status and the state's search, then replaces or extends the list. Every
 * transfer save passes through saved, which caches the result, invalidates cached lists, selects
 * the transfer, reports the outcome as effects and reloads the first page. A status change patches
 * the transfer, then moves each item to match, then rereads the items.
 */
package app.transfer

import app.api.ProductApi
import app.api.StockTransferApi
import app.api.StockTransferItemApi
import app.api.UpdateStockTransferItemRequest
import app.api.WarehouseApiClient
import app.api.fetchProductsByProvider
import app.api.fetchStockTransferItems
import app.api.fetchWarehouses
import app.api.updateStockTransferItem
import app.auth4.SessionManager
import app.mvi.BaseViewModel
import app.cache2.StockTransfersCache
import app.result.Failure
import app.result.Success
import app.result.Result2
import app.api.CreateStockTransferRequest
import app.api.UpdateStockTransferRequest
import app.api.CreateStockTransferItemRequest
import app.api.UpdateTransferStatusRequest
import app.api.createStockTransfer
import app.api.updateStockTransfer
import app.api.patchStockTransfer
import app.api.createStockTransferItem
import app.laundry.PurchaseOrderStatus2
import app.loader.fetch
import app.model.StockTransfer

/**
 * The session manager is only used to get the provider id for the warehouse and product lookups;
 * the cache receives the extension functions below.
 */
class TransferViewModel(
    private val transferApi: StockTransferApi,
    val itemApi: StockTransferItemApi,
    private val warehouseApi: WarehouseApiClient,
    private val productApi: ProductApi,
    val transferRepo: StockTransfersCache,
    private val sessionContext: SessionManager
) : BaseViewModel<TransferState, TransferAction, UiEvent>() {

    override fun createInitialState(): TransferState = TransferState()

    /**
     * Lets code outside the view model emit one-off UI events through the same effect channel the
     * view model uses.
     */
    fun sendEvent(event: UiEvent) = sendEffect(event)

    override fun handleIntent(intent: TransferAction) {
        when (intent) {
            is Search -> {
                // FilterStateReducer is called with 0 here and with 1 for the status filter.
                // isLoading is set in the same reduction, so a LoadMore that arrives before this
                // reload finishes is refused by the guard below.
                reduce { FilterStateReducer(intent, 0)(this).copy(isLoading = true) }
                loadTransfers(true)
            }
            is StatusFilterAction -> {
                reduce { FilterStateReducer(intent, 1)(this).copy(isLoading = true) }
                loadTransfers(true)
            }
            is LoadMore -> {
                // Allows one page request at a time and none after the last page. The page number
                // is advanced before the fetch, and loadPage steps it back if the fetch fails.
                if (!uiState.value.isLoading && uiState.value.hasNext) {
                    reduce { copy(currentPage = currentPage + 1, isLoading = true) }
                    loadTransfers(false)
                }
            }
            is RefreshTransfers -> loadTransfers(true)
            is CreateTransfer -> launch { transferRepo.createTransfer(intent.request) }
            is SelectTransfer -> launch { loadTransferDetail(intent.id) }
            is UpdateTransfer -> launch { transferRepo.updateTransfer(intent.id, intent.request) }
            is UpdateStatus -> launch {
                // The transfer status is updated first and its items follow it (updateTransferStatus),
                // so a refused move leaves the items as they were.
                transferRepo.updateTransferStatus(intent.id, intent.status)

            }
            is ServiceStatusIntent ->
                launch {
                    // On success the warehouse list in state is replaced. On failure the old list
                    // stays and only an error effect is sent.
                    when (val result = warehouseApi.fetchWarehouses(sessionContext.getProviderId())) {
                        is Success -> reduce { copy(warehouses = result.value.data) }
                        is Failure -> sendEffect(ShowError("Gagal memuat daftar gudang"))
                    }
                }
            is CreateTransferItem -> launch { transferRepo.createTransferItem(intent.request) }
            is OpenListIntent ->
                launch {
                    when (val result = productApi.fetchProductsByProvider(sessionContext.getProviderId())) {
                        is Success -> reduce { copy(products = result.value.data) }
                        is Failure -> sendEffect(ShowError("Gagal memuat produk"))
                    }
                }
            is BackIntent -> loadTransfers(true)

        }
    }

    /**
     * Replaces transferItems with the freshly fetched items. On failure the previous items stay in
     * state.
     */
    private suspend fun loadTransferDetails(transferId: String) {
        when (val result = itemApi.fetchStockTransferItems(transferId)) {
            is Success -> reduce { copy(transferItems = result.value.data) }
            is Failure -> sendEffect(ShowError("Gagal memuat detail pengiriman."))
        }
    }

    // Brings every item of the transfer in line with the new transfer status.
    private suspend fun syncTransferItems(transferId: String, status: String) {

        // Items already in state for this transfer are reused. Otherwise they are fetched, and a failed
        // fetch returns without updating any item.
        val items = if (uiState.value.transferItems.isNotEmpty() && uiState.value.selectedTransfer?.id == transferId) {
            // These items are reused only when the selected transfer is this one, because
            // transferItems may still hold another transfer's items.
            uiState.value.transferItems
        } else {
            when (val result = itemApi.fetchStockTransferItems(transferId)) {
                is Success -> result.value.data
                else -> return
            }
        }

        for (item in items) {

            // For example, take an item with requested 10. If it has shipped 0, "received" sends
            // shipped 10 and received 10. If it has shipped 7, it sends no shipped value and
            // received 7. A status outside the listed ones, such as "pending", gives null and
            // leaves the item alone.
            val updateRequest = when (status) {

                "shipped" -> UpdateStockTransferItemRequest(
                    shippedQuantity = item.requestedQuantity,
                    status = "shipped"
                )

                "completed",
                "received" -> UpdateStockTransferItemRequest(
                    // the shipped quantity is only filled in when nothing was shipped yet
                    shippedQuantity = item.requestedQuantity.takeIf { item.shippedQuantity <= 0 },
                    receivedQuantity = item.shippedQuantity
                        .takeIf { it > 0 }
                        ?: item.requestedQuantity,
                    status = "received"
                )

                "cancelled" -> UpdateStockTransferItemRequest(
                    status = "rejected"
                )

                else -> null
            }

            if (updateRequest != null) {
                // Items are updated one after another in list order. The result of each call is
                // not checked, so a failed item does not stop the rest.
                itemApi.updateStockTransferItem(
                    item.id,
                    updateRequest
                )
            }
        }
    }

    // The transfer repository's save and page calls: each save sends the request, shows the
    // outcome and, on success, puts the saved transfer in state and reloads the list; the form's saves then close it.
    private suspend fun StockTransfersCache.createTransfer(request: CreateStockTransferRequest) =
        saved(transferApi.createStockTransfer(request), "Transfer berhasil dibuat", "Gagal membuat transfer", TransferFormClosed)

    private suspend fun StockTransfersCache.updateTransfer(id: String, request: UpdateStockTransferRequest) =
        saved(transferApi.updateStockTransfer(id, request), "Transfer berhasil diperbarui", "Gagal memperbarui transfer", TransferFormClosed)

    private suspend fun StockTransfersCache.updateTransferStatus(id: String, status: String) {
        val result = transferApi.patchStockTransfer(id, UpdateTransferStatusRequest(status))
        // Items are touched only when the patch succeeded. This runs before saved, so they are
        // moved before the snackbar and the list reload.
        if (result is Success) syncTransferItems(id, status)
        // No close event is passed here, so a status change leaves the form open. This differs
        // from create and update.
        saved(result, "Status transfer berhasil diperbarui", "Gagal memperbarui status transfer")
        // The items' shipped and received quantities follow the move: read them again.
        loadTransferDetails(id)
    }

    private suspend fun StockTransfersCache.createTransferItem(request: CreateStockTransferItemRequest) {
        // Both branches below clear isSaving again, so the flag is never left set after the call
        // returns.
        reduce { copy(isSaving = true) }
        when (val result = itemApi.createStockTransferItem(request)) {
            is Success -> {
                reduce { copy(isSaving = false) }
                sendEffect(ShowSnackbar("Item transfer berhasil ditambahkan"))
                // The header too, read fresh: the backend's totals follow the item.
                removeItem(request.transferId)
                loadTransferDetail(request.transferId)
            }
            is Failure -> {
                reduce { copy(isSaving = false) }
                // The backend's message is preferred. The fixed text is shown only when the error
                // has no message.
                sendEffect(ShowError(result.error.message ?: "Gagal menambahkan item transfer"))
            }
        }
    }

    private suspend fun StockTransfersCache.saved(result: Result2<StockTransfer>, done: String, failed: String, closed: UiEvent? = null) {
        when (result) {
            is Success -> {
                // The saved transfer is cached under its id. invalidateLists then makes cached
                // list pages stale, so the reload below does not serve the old rows.
                putItem(result.value, result.value.id)
                invalidateLists()
                reduce { copy(isSaving = false, selectedTransfer = result.value) }
                sendEffect(ShowSnackbar(done))
                // The close event, when given, is sent only after the success snackbar.
                closed?.let(::sendEffect)
                // loadTransfers launches a separate coroutine, so saved returns before the
                // refreshed list arrives.
                loadTransfers(true)
            }
            is Failure -> {
                // The error text is both kept in state and shown once as an effect.
                reduce { copy(isSaving = false, error = result.error.message ?: failed) }
                sendEffect(ShowError(result.error.message ?: failed))
            }
        }
    }

    // The first page (with the status filter) or the next one, into the list in state.
    private suspend fun StockTransfersCache.loadFirstPage(status: PurchaseOrderStatus2?) = loadPage(1, status)

    /**
     * LoadMore has already incremented currentPage, so this requests the page after the one last
     * shown.
     */
    private suspend fun StockTransfersCache.loadNextPage() = loadPage(uiState.value.currentPage, uiState.value.selectedStatusFilter)

    private suspend fun StockTransfersCache.loadPage(page: Int, status: PurchaseOrderStatus2?) {
        when (val result = fetch(page, uiState.value.pageSize)) {
            is Success -> {
                // If the status filter changed while this request ran, the result is dropped
                // without touching state. The StatusFilterAction that changed the filter has
                // already started its own reload.
                if (status != uiState.value.selectedStatusFilter) return
                // Status is compared by string form, and the rows are filtered here rather than on
                // the server. A page can therefore show fewer than pageSize rows, while hasNext
                // and total still come from the server.
                val rows = result.value.data.filter { (status == null || it.status.toString() == status.toString()) && uiState.value.finds(it) }
                // Page 1 replaces the list and any later page is appended. currentPage is taken
                // from the server's response, not from the request.
                reduce {
                    copy(
                        isLoading = false,
                        error = null,
                        transfers = if (page == 1) rows else transfers + rows,
                        currentPage = result.value.page,
                        hasNext = result.value.hasNext,
                        total = result.value.total,
                    )
                }
            }
            is Failure -> {
                // For example, LoadMore moves the page from 2 to 3 and the fetch fails. The page
                // goes back to 2, so the next LoadMore asks for 3 again. A failed first page
                // leaves currentPage as it was.
                reduce { copy(isLoading = false, error = result.error.message, currentPage = if (page == 1) currentPage else page - 1) }
                sendEffect(ShowError("Gagal memuat transfer"))
            }
        }
    }

    // Loads the transfer list; [reset] starts again from the first page.
    fun loadTransfers(reset: Boolean) {
        // Each call starts its own coroutine, and earlier loads are not cancelled. Only the filter
        // check in loadPage discards results that were fetched for a status no longer selected.
        launch {
            if (reset) transferRepo.loadFirstPage(status = uiState.value.selectedStatusFilter)
            else transferRepo.loadNextPage()
        }
    }
}
