package app.order

import app.mvi.BaseViewModel
import app.api.ProviderOutletApi
import app.auth4.SessionManager
import app.cache2.OutletCache

/**
 * Outlet List ViewModel
 */
class OutletViewModel2(
    outletApi: ProviderOutletApi,
    private val outletRepo: OutletCache,
    private val sessionContext: SessionManager
) : BaseViewModel<OutletListState, OutletIntent, OutletEffect>() {
    /**
     * Starts on page 1 of 1, with filter All, an empty search and no outlet being edited.
     */
    override fun createInitialState() = OutletListState(
        isLoading = false, isRefreshing = false, outlets = emptyList(), error = null,
        filter = FilterOption.All, currentPage = 1, totalPages = 1, hasNext = false,
        searchQuery = "", editingOutlet = null
    )

    override fun handleIntent(intent: OutletIntent) {
        // Refresh and reload run the same call. Filter and search changes only update state and do
        // not fetch again.
        when (intent) {
            is RefreshOutlets -> launch { refreshOutlets() }
            is ReloadOutlets -> launch { refreshOutlets() }
            is SetFilter -> setState { copy(filter = intent.filter) }
            is SearchQuery -> setState { copy(searchQuery = intent.query) }
        }
    }
}
