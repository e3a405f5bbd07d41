/*
 * Drives the stock screen. Each intent either changes state through a reducer or launches a load.
 * List loads go through DataLoadLambda, and opening a stock goes through ActionDispatchLambda.
 * State is read with state() and replaced only through setState, while errors that need no state
 * reach the screen as effects. opening holds the most recently selected id and is written before
 * the load starts, so the loader can drop answers for any earlier stock.
 */
package app.stock

import app.api.MovementApi
import app.api.ProductApi
import app.api.StockApiClient
import app.api.StockBatchApi
import app.api.fetchProductsByProvider
import app.auth4.SessionManager
import app.cache2.StocksCache
import app.loader.ActionDispatchLambda
import app.loader.ProductReducer
import app.mvi.BaseViewModel
import app.mvi.setState
import app.mvi.UiEffect
import app.result.Failure
import app.result.Success
import app.staff.DataLoadLambda
import app.staff.StaffStateUpdater

class StockViewModel(
    stockApi: StockApiClient,
    val batchApi: StockBatchApi,
    val movementApi: MovementApi,
    val productApi: ProductApi,
    val stockRepo: StocksCache,
    val sessionContext: SessionManager,
) : BaseViewModel<StockState, StockIntent, UiEffect>() {
    /** The stock list's cache, as the shared list loader reads it. */
    val stockCache: StocksCache get() = stockRepo

    /** The stock opened last: one answered after another was opened is dropped ([ActionDispatchLambda]). */
    var opening: String? = null

    override fun initialState() =
        StockState(
            isLoading = false,
            isRevalidating = false,
            error = null,
            stocks = emptyList(),
            searchQuery = "",
            warehouseIdFilter = null,
            currentPage = 1,
            hasNext = false,
            total = 0,
            selectedStock = null,
            isDetailLoading = false,
            batches = emptyList(),
            isBatchesLoading = false,
            movements = emptyList(),
            isMovementsLoading = false,
            alertStocks = emptyList(),
            products = emptyList(),
        )

    override fun onIntent(intent: StockIntent) {
        when (intent) {
            is RefreshIntent -> launch(DataLoadLambda(this, true, 1))
            is LoadMoreIntent -> {
                val s = state()
                // Starts a next-page load only while no load is running and more pages exist, so
                // repeated load-more intents during a load are ignored.
                if (!s.isLoading && s.hasNext) {
                    setState(
                        StaffStateUpdater(
                            4,
                        ),
                    )
                    launch(DataLoadLambda(this, false, 1))
                }
            }
            is SearchIntent -> {
                // The reducer runs before the load is launched, so the load reads the new query
                // and page 1.
                setState(
                    StateReducer(
                        intent,
                        0,
                    ),
                )
                launch(DataLoadLambda(this, true, 1))
            }
            is WarehouseFilterIntent -> {
                // The filter is set and paging reset before the reload, for the same reason as the
                // search above.
                setState(
                    StateReducer(
                        intent,
                        1,
                    ),
                )
                launch(DataLoadLambda(this, true, 1))
            }
            is SelectStockIntent -> {
                // Written before launching so the loader's comparison already sees this id.
                opening = intent.id
                launch(
                    ActionDispatchLambda(
                        this,
                        intent.id,
                    ),
                )
            }
            is NotesIntent -> launch(DataLoadLambda(this, true, 1))
        }
    }

    /**
     * Fetches the products of the session's provider. StockState.shows matches the search against
     * them, so until they load a non-blank query matches no stock.
     */
    suspend fun loadProducts() {
        val result = fetchProductsByProvider(productApi, sessionContext.getProviderId())
        when (result) {
            is Success ->
                setState(
                    ProductReducer(
                        result,
                        14,
                    ),
                )
            is Failure -> emitEffect(ShowError("Gagal memuat produk"))
        }
    }
}
