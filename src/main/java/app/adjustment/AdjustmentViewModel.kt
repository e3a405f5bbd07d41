/*
 * Sends each AdjustmentIntent either to a direct state change through reduce or to a coroutine
 * started with launch. The coroutine work is held in separate action objects that are given this
 * view model. Lookup lists are loaded by LoadLookupsLambda, which fetches products, stock or
 * warehouses for the session's provider.
 */
package app.adjustment

import app.api.ProductApi
import app.api.StockAdjustmentApi
import app.api.StockAdjustmentItemClient
import app.api.StockApiClient
import app.api.WarehouseApiClient
import app.auth4.SessionManager
import app.mvi.BaseViewModel
import app.cache2.StockAdjustmentRepository
import app.loader.DataLoader
import app.text2.ActionContinuation
import app.transfer.ui.SuspendActionLambda

/**
 * The dependencies are public because the action objects, such as LoadLookupsLambda, reach the
 * APIs and the session through this instance.
 */
class AdjustmentViewModel(
    val adjustmentApi: StockAdjustmentApi,
    val itemApi: StockAdjustmentItemClient,
    val warehouseApi: WarehouseApiClient,
    val productApi: ProductApi,
    val stockApi: StockApiClient,
    val adjustmentRepo: StockAdjustmentRepository,
    val sessionContext: SessionManager
) : BaseViewModel<AdjustmentState, AdjustmentIntent, AdjustmentEffect>() {


    /**
     * Branches that call launch return at once, and their state changes arrive later from the
     * launched action through reduce or sendEffect.
     */
    override fun handleIntent(intent: AdjustmentIntent) {
        when (intent) {
            is CloseIntent -> {
                setLoading(true)
            }
            is DismissIntent -> {
                setLoading(true)
            }
            is SubmitIntent -> {
                // The page advances only while nothing is loading and hasNext is true, so page 1
                // becomes 2 once and a repeated submit is ignored.
                if (!currentState.isLoading && currentState.hasNext) {
                    reduce { copy(currentPage = currentPage + 1) }
                    setLoading(false)
                }
            }
            is Search -> {
                reduce(AdjustmentStateReducer(intent, 0))
                setLoading(true)
            }
            is RemoveItemIntent -> {
                reduce(AdjustmentStateReducer(intent, 1))
                setLoading(true)
            }
            is SelectAdjustment -> {
                launch(ActionContinuation(this, intent.id, null, 4))
            }
            is CreateAdjustment -> {
                launch(ActionContinuation(this, intent.request, null, 2))
            }
            is UpdateAdjustment -> {
                launch(SuspendActionLambda(this, intent.id, intent.request, null, 24))
            }
            is UpdateStatus -> {
                launch(SuspendActionLambda(this, intent.id, intent.status, null, 26))
            }

            is CreateAdjustmentItem -> {
                launch(ActionContinuation(this, intent.request, null, 3))
            }
            is UpdateItem -> {
                launch(SuspendActionLambda(this, intent.itemId, intent.request, null, 25))
            }
            is ShowCountEntry -> {
                reduce(AdjustmentStateReducer(intent, 2))
            }

            is LoadWarehousesIntent -> {
                // Kind 2 reaches LoadLookupsLambda's else branch, which stores the warehouses and
                // then runs any non-empty searchQuery again as a Search.
                launch(LoadLookupsLambda(this, 2))
            }
            is LoadProductsIntent -> {
                // Kind 0 loads the provider's products and sends a ShowError effect if the call
                // fails.
                launch(LoadLookupsLambda(this, 0))
            }
            is LoadStockIntent -> {
                // Kind 1 replaces stocks with page 1 of up to 200 rows, sorted by created_at.
                launch(LoadLookupsLambda(this, 1))
            }
            is BackIntent -> {
                // It also closes the count entry sheet, as its intent says.
                reduce { copy(isLoading = false, showCountEntrySheet = false, editingItem = null) }
            }
        }
    }

    /**
     * Arguments are positional, so their order must match the AdjustmentState constructor
     * exactly.
     */
    override fun createInitialState(): AdjustmentState = AdjustmentState(
        false, false, null, emptyList(), "", null, null, 1, 50, false, 0, null, false,
        emptyList(), false, false, false, null, emptyList(),
        emptyList(), emptyList()
    )

    private fun setLoading(loading: Boolean) {
        launch(DataLoader(loading, this, null, 7))
    }

}
