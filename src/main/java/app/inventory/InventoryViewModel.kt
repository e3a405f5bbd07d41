/*
 * Drives the inventory screen: intents arrive in onIntent, which updates InventoryState directly
 * or through numbered reducers and starts coroutines for server work. List loading goes through
 * setLoading, and item creation, update and selection are handed to numbered ViewModelAction jobs.
 * Stock adjustment is built here: it records a transaction, then writes the new stock, then
 * reloads the item and the list.
 */
package app.inventory

import app.api.CreateInventoryTransactionRequest
import app.api.ProviderInventoryClient
import app.api.ProviderInventoryTransactionClient
import app.api.UpdateInventoryRequest
import app.auth4.SessionManager
import app.mvi.BaseViewModel
import app.mvi.setState
import app.api.postTransaction
import app.api.updateProviderInventory
import app.cache2.ProviderInventoryRepository
import app.laundry.InMovementType
import app.loader.DataLoader
import app.receipt2.ReceiptStateReducer
import app.receipt2.ViewModelAction
import app.result.Failure
import app.result.Success
import kotlinx.datetime.Clock

class InventoryViewModel(
    val inventoryApi: ProviderInventoryClient,
    val transactionApi: ProviderInventoryTransactionClient,
    val inventoryRepo: ProviderInventoryRepository,
    private val sessionContext: SessionManager,
) : BaseViewModel<InventoryState, OutletAction, OutletEffect>() {
    /**
     * Starts on page 1 with nothing loaded, no filter, no selection, and every flag and sheet off;
     * pageSize keeps its default.
     */
    override fun initialState(): InventoryState {
        return InventoryState(
            isLoading = false,
            isRevalidating = false,
            error = null,
            inventoryItems = emptyList(),
            searchQuery = "",
            selectedTypeFilter = null,
            currentPage = 1,
            hasNext = false,
            total = 0,
            selectedItem = null,
            isDetailLoading = false,
            transactions = emptyList(),
            isTransactionsLoading = false,
            isSaving = false,
            showAddSheet = false,
            showEditSheet = false,
            showAdjustmentSheet = false,
        )
    }

    override fun onIntent(intent: OutletAction) {
        when (intent) {
            is AdjustStock -> {
                // Stock figures come from the selected item while the id comes from the intent;
                // with no selection the intent is dropped.
                val current = currentState() as InventoryState
                val item = current.selectedItem ?: return
                val currentStock = item.currentStock
                // In-movements add and all others subtract with a floor at zero: stock 10 with
                // quantity 3 gives 13 in and 7 out, and quantity 15 out gives 0.
                val newStock = when (intent.transactionType) {
                    is InMovementType -> currentStock + intent.quantity
                    else -> (currentStock - intent.quantity).coerceAtLeast(0.0)
                }
                // For example, unit cost 2.5 times quantity 4 gives 10.0.
                val totalCost = item.unitCost * intent.quantity
                val request = CreateInventoryTransactionRequest(
                    providerId = item.providerId,
                    inventoryId = intent.inventoryId,
                    outletId = item.outletId,
                    transactionType = intent.transactionType.toString(),
                    quantity = intent.quantity,
                    unit = item.unit.toString(),
                    stockBefore = currentStock,
                    stockAfter = newStock,
                    unitCost = item.unitCost,
                    totalCost = totalCost,
                    currency = item.currency,
                    description = intent.description,
                    notes = intent.notes,
                    transactionDate = Clock.System.now().toString(),
                )
                // The transaction is posted before the stock update. A failure in either step sets
                // the reducer 27 state, shows an error and skips the rest, so the stock write only
                // runs after a recorded transaction.
                launch {
                    setState(ReceiptStateReducer(25))
                    when (transactionApi.postTransaction(request)) {
                        is Failure -> {
                            setState(ReceiptStateReducer(27))
                            sendEffect(ShowError("Gagal menyesuaikan stok"))
                            return@launch
                        }
                        is Success -> {}
                    }
                    // Update stok di server
                    when (
                        inventoryApi.updateProviderInventory(
                            inventoryId = intent.inventoryId,
                            request = UpdateInventoryRequest(
                                currentStock = newStock,
                            ),
                        )
                    ) {
                        is Failure -> {
                            setState(ReceiptStateReducer(27))
                            sendEffect(ShowError("Gagal menyesuaikan stok"))
                            return@launch
                        }
                        is Success -> {}
                    }
                    // After both calls succeed, the selected item is reloaded with the same action
                    // SelectItem uses, and then the list is fetched again with force refresh.
                    setState(ReceiptStateReducer(26))
                    sendEffect(ShowSnackbar("Stok berhasil disesuaikan"))
                    launch(ViewModelAction(this@InventoryViewModel, intent.inventoryId, null, 11))
                    setLoading(forceRefresh = true)
                }
            }
            DismissIntent -> setState(ReceiptStateReducer(22))
            is CreateItem -> launch(ViewModelAction(this, intent.request, null, 10))
            LoadIntent -> setLoading(forceRefresh = true)
            // Fetching the next page is skipped while a load is running or when the server
            // reported no further page.
            LoadMoreIntent -> {
                val current = currentState() as InventoryState
                if (!current.isLoading && current.hasNext) {
                    setState(ReceiptStateReducer(24))
                    setLoading(forceRefresh = false)
                }
            }
            ReloadIntent -> setState(ReceiptStateReducer(19))
            is Search -> {
                // A new query resets paging to page 1 before the forced reload, so results start
                // from the first page.
                setState { copy(searchQuery = intent.query, currentPage = 1) }
                setLoading(forceRefresh = true)
            }
            RefreshIntent -> setState(ReceiptStateReducer(20))
            is UpdateItem -> launch(ViewModelAction(this, intent.id, intent.request, null, 4))
            is ShowMessageIntent -> {
                // Changing the type filter also resets to page 1 and reloads from scratch.
                setState {
                    copy(
                        selectedTypeFilter = intent.filter,
                        currentPage = 1,
                    )
                }
                setLoading(forceRefresh = true)
            }
            ResetIntent -> setState(ReceiptStateReducer(23))
            is SelectItem -> launch(ViewModelAction(this, intent.id, null, 11))
            ToggleFavoriteIntent -> setState(ReceiptStateReducer(21))
            // Opening details reloads the whole list rather than a single item.
            OpenDetailsIntent -> setLoading(forceRefresh = true)
        }
    }

    /**
     * Every list load goes through here, and forceRefresh is passed to the DataLoader job as
     * given.
     */
    fun setLoading(forceRefresh: Boolean) {
        launch(DataLoader(this, forceRefresh, null, 18))
    }
}
