package app.adjustment

import app.api.ProductApi
import app.api.StockAdjustmentApi
import app.api.StockAdjustmentItemClient
import app.api.StockApiClient
import app.api.WarehouseApiClient
import app.auth4.SessionManager
import app.base.BaseViewModel
import app.cache2.StockAdjustmentRepository
import app.loader.DataLoader
import app.text2.ActionContinuation
import app.transfer.ui.SuspendActionLambda

class AdjustmentViewModel(
    val adjustmentApi: StockAdjustmentApi,
    val itemApi: StockAdjustmentItemClient,
    val warehouseApi: WarehouseApiClient,
    val productApi: ProductApi,
    val stockApi: StockApiClient,
    val adjustmentRepo: StockAdjustmentRepository,
    val sessionContext: SessionManager
) : BaseViewModel<AdjustmentIntent, AdjustmentVState>() {


    override fun handleIntent(intent: AdjustmentIntent) {
        when (intent) {
            is CloseIntent -> {
                setLoading(true)
            }
            is DismissIntent -> {
                setLoading(true)
            }
            is SubmitIntent -> {
                // Runs only when nothing is loading and hasNext is set; otherwise the intent does
                // nothing.
                if (!state.isLoading && state.hasNext) {
                    reduce { it.copy(isLoading = false) }
                    setLoading(false)
                }
            }
            is Search -> {
                // The highlight takes the query already in state, not a value carried by the
                // intent.
                reduce { it.copy(highlightedAdjustmentId = it.searchQuery) }
                setLoading(true)
            }
            is RemoveItemIntent -> {
                // Every item with a matching itemId is dropped. An unknown id leaves the list
                // unchanged.
                reduce { it.copy(items = it.items.filter { item -> item.itemId != intent.itemId }) }
                        setLoading(true)
            }
            is SelectAdjustment -> {
                launch(ActionContinuation(this, intent.adjustmentId, null, 4))
            }
            is CreateAdjustment -> {
                launch(ActionContinuation(this, intent.request, null, 2))
            }
            is UpdateAdjustment -> {
                launch(SuspendActionLambda(this, intent.adjustmentId, intent.request, null, 24))
            }
            is UpdateStatus -> {
                launch(SuspendActionLambda(this, intent.adjustmentId, intent.status, null, 26))
            }

            is CreateAdjustmentItem -> {
                launch(ActionContinuation(this, intent.request, null, 3))
            }
            is UpdateItem -> {
                launch(SuspendActionLambda(this, intent.itemId, intent.request, null, 25))
            }
            is ShowCountEntry -> {
                reduce { it.copy(scannedCodes = it.scannedCodes + intent.codes) }
            }

            is LoadWarehousesIntent -> {
                // The numbers must match LoadLookupsLambda's kinds: 2 warehouses, 0 products, 1
                // stock.
                launch(LoadLookupsLambda(this, 2))
            }
            is LoadProductsIntent -> {
                launch(LoadLookupsLambda(this, 0))
            }
            is LoadStockIntent -> {
                launch(LoadLookupsLambda(this, 1))
            }
            is BackIntent -> {
                reduce { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Arguments are positional, so their order must match the AdjustmentVState constructor
     * exactly.
     */
    override fun createInitialState(): AdjustmentVState = AdjustmentVState(
        false, false, null, emptyList(), "", null, 1, false, 0, null, false,
        emptyList(), false, false, false, null, emptyList(),
        emptyList(), emptyList()
    )

    /**
     * Every call launches a separate DataLoader coroutine, so repeated intents can start
     * overlapping loads.
     */
    private fun setLoading(loading: Boolean) {
        launch(DataLoader(loading, this, null, 7))
    }

}
