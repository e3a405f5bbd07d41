/*
 * Turns product-screen intents into state updates and coroutine launches on the base MVI view
 * model. Search and type-filter intents first apply an updater to state and then restart loading
 * through setLoading, which cancels the previous load job so only the newest load can write
 * results. Selection, creation, update and screen-data intents each launch a dedicated lambda that
 * carries this view model and the intent's payload.
 */
package app.loader

import app.api.ProductApi
import app.api.ProductCategoryClient
import app.auth4.SessionManager
import app.cache2.ProductCategoryRepository
import app.cache2.ProductRepository
import app.mvi.BaseViewModel
import app.mvi.getState
import app.mvi.setState
import app.mvi.UiIntent
import app.mvi.UiState
import app.ui.screens.CheckoutMapperLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class ProductViewModel(
    val productApi: ProductApi,
    categoryApi: ProductCategoryClient,
    val productRepo: ProductRepository,
    val categoryRepo: ProductCategoryRepository,
    val sessionContext: SessionManager
) : BaseViewModel<ProductState, ProductAction, UiEvent>() {
    
    override fun createInitialState(): ProductState {
        // Starts idle on page 1 with hasNext false, a zero total and empty lists, so LoadMore is
        // ignored until some load reports a next page.
        return ProductState(false, false, null, emptyList(), "", null, currentPage = 1, hasNext = false, total = 0, selectedProduct = null, isDetailLoading = false, isSaving = false, categories = emptyList())
    }

    override fun handleIntent(intent: ProductAction) {
        val productIntent = intent
        when (productIntent) {
            is Search -> {
                setState(ProductStateUpdater(productIntent, facilityId = 0))
                setLoading(true)
            }
            is FilterByType -> {
                setState(ProductStateUpdater(productIntent, facilityId = 1))
                setLoading(true)
            }
            is SelectProduct -> {
                launch(ActionDispatchLambda(this, productIntent.id, null, 1))
            }
            is CreateProduct -> {
                launch(ActionDispatchLambda(this, productIntent.request, null, 0))
            }
            is UpdateProduct -> {
                launch(AdminActionLambda(this, productIntent.id, productIntent.request, null, 0))
            }
            is LoadMore -> {
                val state = getState() as ProductState
                // Paging proceeds only when no load is running and the last page said more exist.
                // This stops repeated scroll events from stacking duplicate page requests.
                if (!state.isLoading && state.hasNext) {
                    setState(CheckoutMapperLambda(12))
                    // Passing false skips the cancel and leaves the tracked job alone, so
                    // appending a page never replaces or aborts the load that a search started.
                    setLoading(false)
                }
            }
            is IntentEvent -> {
                launch(LoadScreenDataLambda(this, null, 0))
            }
            is RefreshIntent -> {
                // Refresh and settings intents change no state first: they only restart loading,
                // which cancels any load still in flight.
                setLoading(true)
            }
            is SettingsIntent -> {
                setLoading(true)
            }
        }
    }
    
    /** The load running: a new search or type filter drops it (answered late, an older search's products stood over the newer one's). */
    private var loading: Job? = null

    fun setLoading(isLoading: Boolean) {
        if (isLoading) loading?.cancel()
        // The cancel runs before the new launch, so a stale job cannot write state after its
        // replacement starts. Only loads started with true are remembered for later cancellation.
        launch(DataLoader(this, isLoading, null, 0)).also { if (isLoading) loading = it }
    }

    /** Each saved product (the create or update confirmation), as the product area waits for it. */
    val saved: Flow<Unit> get() = effects.filterIsInstance<ShowSnackbar>().map { }
}
