package app.loader

import app.api.ProductApi
import app.api.ProductCategoryClient
import app.auth4.SessionManager
import app.cache2.ProductCategoryRepository
import app.cache2.ProductRepository
import app.mvi.BaseViewModel
import app.mvi.UiIntent
import app.mvi.UiState
import app.ui.screens.CheckoutMapperLambda

class ProductViewModel(
    val productApi: ProductApi,
    categoryApi: ProductCategoryClient,
    val productRepo: ProductRepository,
    val categoryRepo: ProductCategoryRepository,
    val sessionContext: SessionManager
) : BaseViewModel() {
    
    override fun createInitialState(): UiState {
        return ProductState(false, false, null, emptyList(), "", null, 1, false, 0, null, false, false, emptyList())
    }

    override fun handleIntent(intent: UiIntent) {
        val productIntent = intent as ProductAction
        when (productIntent) {
            is ProductAction.Search -> {
                // The query is written to the state before the load is launched. Filter-by-type
                // follows the same order.
                setState(ProductStateUpdater(productIntent, facilityId = 0))
                setLoading(true)
            }
            is ProductAction.FilterByType -> {
                setState(ProductStateUpdater(productIntent, facilityId = 1))
                setLoading(true)
            }
            is ProductAction.SelectProduct -> {
                launch(ActionDispatchLambda(this, productIntent.id, null, 1))
            }
            is ProductAction.CreateProduct -> {
                launch(ActionDispatchLambda(this, productIntent.request, null, 0))
            }
            is ProductAction.UpdateProduct -> {
                launch(AdminActionLambda(this, productIntent.id, productIntent.request, null, 0))
            }
            is ProductAction.LoadMore -> {
                val state = getState() as ProductState
                // A further page is requested only when no load is running and the current state
                // reports another page.
                if (!state.isLoading && state.hasNext) {
                    setState(CheckoutMapperLambda(invoke = 12))
                    setLoading(false)
                }
            }
            is ProductAction.IntentEvent -> {
                launch(LoadScreenDataLambda(this, null, 0))
            }
            is ProductAction.Refresh -> {
                setLoading(true)
            }
            is ProductAction.SettingsIntent -> {
                setLoading(true)
            }
        }
    }
    
    /**
     * Every call launches a new DataLoader coroutine. Repeated calls are not merged here.
     */
    fun setLoading(isLoading: Boolean) {
        launch(DataLoader(this, isLoading, null, 0))
    }
}
