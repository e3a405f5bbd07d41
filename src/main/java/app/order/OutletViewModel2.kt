package app.order

import app.mvi.BaseViewModel
import app.mvi.emit
import app.api.ProviderOutletApi
import app.auth4.SessionManager
import app.cache2.OutletCache
import app.result.Failure
import app.result.Success

/**
 * Outlet List ViewModel
 */
class OutletViewModel2(
    outletApi: ProviderOutletApi,
    val outletRepo: OutletCache,
    val sessionContext: SessionManager
) : BaseViewModel<OutletListState, OutletIntent, OutletEffect>() {
    /**
     * Starts on page 1 of 1, with filter All, an empty search and no outlet being edited.
     */
    override fun createInitialState() = OutletListState(
        isLoading = false, isRevalidating = false, outlets = emptyList(), error = null,
        filter = FilterOption.ALL, currentPage = 1, totalPages = 1, hasNext = false,
        searchQuery = "", activeOutletId = sessionContext.getActiveOutletId()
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

    /**
     * Loads the first page of the provider's outlets through the cache and keeps them in the session too (an added one can then
     * be made active), beside the session's outlets past that page (the active one among them stays active); a failed load
     * ends through the first commit's `FailureReducer` 22.
     */
    private suspend fun refreshOutlets() {
        setState { copy(isLoading = true, error = null) }
        when (val result = outletRepo.fetchRecentList(1, currentState.pageSize)) {
            is Success -> {
                setState { copy(isLoading = false, outlets = result.value.data, currentPage = result.value.page, totalPages = result.value.totalPages, hasNext = result.value.hasNext) }
                sessionContext.selectActiveOutlet(result.value.data + sessionContext.outlets.value.filter { o -> result.value.data.none { it.id == o.id } })
            }
            is Failure -> emit(FailureReducer(result.error, 22))
        }
    }
}
