/*
 * Turns filter intents into ServiceTypeState for the session's business. Service types come from
 * typeApi a page at a time, filtered by search text, statuses and category, and categories come
 * from the cached repository. A search fetches at once. A category or status change only resets
 * paging and empties the list, so the rows load on the next fetch. A create reloads page 1, and on
 * failure only the error is set.
 */
package app.order

import app.api.ServiceCategoryClient
import app.api.ServiceTypeApi
import app.auth4.CategoryRepository
import app.auth4.SessionManager
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.cache2.ServiceTypeRepository
import app.inventory.screen.AsyncActionTask

class ServiceTypeViewModel(
    val typeApi: ServiceTypeApi,
    private val serviceTypeRepo: ServiceTypeRepository,
    categoryApi: ServiceCategoryClient,
    private val cachedCategoryRepo: CategoryRepository,
    val sessionContext: SessionManager
) : BaseViewModel<ServiceTypeState, FilterIntent, UiEffect>() {

    override fun initialState(): ServiceTypeState {
        return ServiceTypeState()
    }

    override fun handleIntent(intent: FilterIntent) {
        when (val it = intent) {
            // Only the first load sets isLoading. Refresh leaves it alone, and loadServiceTypes
            // clears both flags once a page lands.
            LoadServiceTypes -> {
                reduce { copy(isLoading = true, error = null) }
                loadServiceTypes(resetPage = true)
                loadCategories()
            }
            FilterIntent.Refresh -> {
                loadServiceTypes(resetPage = true)
                loadCategories()
            }
            is SearchQuery2 -> {
                reduce { copy(searchQuery = it.query, error = null) }
                loadServiceTypes(resetPage = true)
            }
            is SetCategoryFilter -> {
                // hasNext is set back to true so that paging works again under the new filter. No
                // fetch starts here.
                reduce { copy(filterCategoryId = it.categoryId, currentPage = 1, serviceTypes = emptyList(), hasNext = true, error = null) }
            }
            is SetStatuses -> {
                reduce { copy(filterStatus = it.statuses, currentPage = 1, serviceTypes = emptyList(), hasNext = true, error = null) }
            }
            is SetPricingModelFilter -> reduce { StateReducer3(it)(this) }
            is SetActiveFilter -> {
                reduce { copy(activeFilter = it.active) }
            }
            LoadMore -> {
                // Only page forward when more data exists and no load is running.
                val st = currentState()
                if (st.hasNext && !st.isLoading && !st.isLoadingMore) {
                    // The page is raised before the fetch because loadServiceTypes reads
                    // currentPage when resetPage is false. For example, 2 becomes 3, and page 3 is
                    // then requested and appended. isLoadingMore also blocks a second LoadMore
                    // while this one runs.
                    reduce { copy(currentPage = currentPage + 1, isLoadingMore = true) }
                    loadServiceTypes(resetPage = false)
                }
            }
            is CreateType -> {
                val data = it.data
                launch {
                    try {
                        typeApi.createServiceType(
                            businessId = sessionContext.businessId(),
                            data = data,
                        )
                        // The list is emptied and paging reset so that the reload starts clean
                        // from page 1.
                        reduce { copy(serviceTypes = emptyList(), currentPage = 1, hasNext = true) }
                        loadServiceTypes(resetPage = true)
                    } catch (e: Exception) {
                        // A refused create keeps the current rows and shows only the exception's
                        // message.
                        reduce { copy(error = e.message) }
                    }
                }
            }
            // The first commit's service type update (AsyncActionTask kind 26): saving while the PATCH runs
            // (ProviderStateReducer 25), then ServiceTypeFormClosed and the list read again (setSaved), or saving ended
            // (27) and ServiceTypeError with the refusal.
            is UpdateType -> {
                val id = it.id
                val data = it.data
                launch(AsyncActionTask(this, id, data, 26))
            }
        }
    }

    // Page 1 replaces the list; later pages are appended.
    private fun loadServiceTypes(resetPage: Boolean = false) = launch {
        val st = currentState()
        // resetPage forces page 1 whatever currentPage holds. Otherwise the page that LoadMore has
        // just raised is used.
        val effectivePage = if (resetPage) 1 else st.currentPage
        val result = typeApi.getServiceTypes(
            businessId = sessionContext.businessId(),
            searchQuery  = currentState().searchQuery,
            statuses = currentState().filterStatus,
            categoryId = currentState().filterCategoryId,
            page = effectivePage,
        )
        // An older search's answer, landed after a newer search started (a slow network), stood over its rows: it is dropped.
        if (currentState().searchQuery != st.searchQuery) return@launch
        // currentPage, totalPages and hasNext are taken from the server's answer, not from the
        // page requested.
        reduce {
            copy(
                isLoading = false,
                isLoadingMore = false,
                serviceTypes = if (effectivePage == 1) result.data else this.serviceTypes + result.data,
                currentPage = result.page,
                totalPages = result.totalPages,
                hasNext = result.hasNext,
                error = null,
            )
        }
    }

    private fun loadCategories() = launch {
        // The fetched list replaces the state's categories whole.
        val categories = cachedCategoryRepo.getCategories(sessionContext.businessId())
        reduce { copy(categories = categories) }
    }
}
