package app.adjustment

import app.api.fetchProductsByProvider
import app.api.fetchStocks
import app.loader.providerId
import app.api.listWarehousesForProvider
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.CoroutineScope

/** Loads logistics stock-adjustment lookups (products / stock / warehouses) and updates UI state. */
class LoadLookupsLambda(val viewModel: AdjustmentViewModel, val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The kind picks the lookup: 0 loads products, 1 loads stock, and any other value loads
     * warehouses. On failure only a ShowError effect is sent, so the list already in state is
     * kept.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> when (val result = viewModel.productApi.fetchProductsByProvider(viewModel.sessionContext.providerId())) {
                is Success -> viewModel.reduce { copy(products = result.value.data) }
                is Failure -> viewModel.sendEffect(ShowError("Gagal memuat produk"))
            }
            // Only this single call's results reach state, and they replace the previous stocks
            // list.
            1 -> when (val result = viewModel.stockApi.fetchStocks(1, 200, "created_at", true, providerId = viewModel.sessionContext.providerId())) {
                is Success -> viewModel.reduce { copy(stocks = result.value.data) }
                is Failure -> viewModel.sendEffect(ShowError("Gagal memuat stok"))
            }
            // The list keeps what a search finds by the warehouses' names as it lands: a search answered before them (a slow
            // network) found none, so a standing search is read again once they have landed.
            else -> when (val result = viewModel.warehouseApi.listWarehousesForProvider(viewModel.sessionContext.providerId())) {
                is Success -> { viewModel.reduce { copy(warehouses = result.value.data) }; viewModel.currentState.searchQuery.takeIf { it.isNotEmpty() }?.let { viewModel.handleIntent(Search(it)) } }
                is Failure -> viewModel.sendEffect(ShowError("Gagal memuat daftar gudang"))
            }
        }
    }
}
