/*
 * Drives the customer list screen by turning screen intents into changes of CustomerCrmState and
 * loads started through setLoading. A refresh, search or filter change resets to page 1 and starts
 * a reload that takes the place of any reload still running. A next-page request adds a load only
 * when none is under way and more pages exist. applyFilters narrows a list of customers by the
 * flag, tier and segment held in the current state.
 */
package app.customer

import app.api.CustomerDto as Customer
import app.api.CustomerApiClient
import app.auth4.SessionManager
import app.cache2.CustomerRepository
import app.loader.DataLoader
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import customer.ClearFilters
import customer.FilterBySegment
import customer.FilterByTier

class CustomerCrmViewModel(
    val customerApi: CustomerApiClient,
    val sessionContext: SessionManager,
    private val customerRepo: CustomerRepository
) : BaseViewModel<CustomerCrmState, BackendEntityResponse, UiEffect>() {

    /**
     * Starts on page 1 of 1 with hasNext false, so a next-page intent does nothing until a load
     * brings a later page.
     */
    override fun initialState() = CustomerCrmState(
        isLoading = false,
        isRevalidating = false,
        customers = emptyList(),
        searchQuery = "",
        selectedFlagFilter = CustomerFlagFilter.All,
        selectedTierFilter = null,
        selectedSegmentFilter = null,
        currentPage = 1,
        totalPages = 1,
        total = 0,
        hasNext = false,
        error = null
    )

    override fun handleIntent(intent: BackendEntityResponse) {
        when (intent) {

            is BackendListResponse -> setLoading(refresh = true)
            is EquipmentLabels   -> setLoading(refresh = true)

            is ContextScope -> {
                val s = state()
                // Example: on page 2 with hasNext true and no load running, the page becomes 3 and
                // a non-refresh load starts; otherwise the intent is ignored.
                if (!s.isLoading && s.hasNext) {
                    setState { copy(currentPage = currentPage + 1) }
                    setLoading(refresh = false)
                }
            }

            is Search -> setState { copy(searchQuery = intent.query, currentPage = 1) }
                .also { setLoading(true) }

            is FilterByFlag -> setState { copy(selectedFlagFilter = intent.filter, currentPage = 1) }
                .also { setLoading(true) }

            is FilterByTier -> setState { copy(selectedTierFilter = intent.tier, currentPage = 1) }
                .also { setLoading(true) }

            is FilterBySegment -> setState { copy(selectedSegmentFilter = intent.segment, currentPage = 1) }
                .also { setLoading(true) }

            is ClearFilters -> setState {
                // Clearing keeps the search query; only the flag, tier and segment filters go back
                // to their defaults.
                copy(selectedFlagFilter = CustomerFlagFilter.All, selectedTierFilter = null, selectedSegmentFilter = null, currentPage = 1)
            }.also { setLoading(true) }
        }
    }

    // ── The filter screen's calls ─────────────────────────────────────────────

    /** The load errors, as snackbar text. */
    val messages: Flow<String> = effects.filterIsInstance<ShowError>().map { it.message }

    fun refresh() = handleIntent(BackendListResponse)

    fun setSearchQuery(query: String) = handleIntent(Search(query))

    /** A null segment drops the segment filter. */
    fun setSegmentFilter(segment: String?) =
        if (segment != null) handleIntent(FilterBySegment(segment))
        else setState { copy(selectedSegmentFilter = null, currentPage = 1) }.also { setLoading(true) }

    // ── Loader ────────────────────────────────────────────────────────────────

    /**
     * The reload running: a new search or filter drops it (answered late, an older search's rows stood over the newer one's).
     * A next page doesn't take its place (a page asked beside it was dropped instead, and the reload ran on).
     */
    private var loading: Job? = null

    private fun setLoading(refresh: Boolean) {
        // Only reloads are cancelled here; a next-page load is never stored in loading, so it runs
        // to its end.
        if (refresh) loading?.cancel()
        launch(DataLoader(this, refresh, null, 8)).also { if (refresh) loading = it }
    }

    // ── Client-side filters (flag, tier, segment) from the current state ──────

    fun applyFilters(list: List<Customer>): List<Customer> {
        // Filters run flag, then tier, then segment, each narrowing the last, so a customer must
        // match all of them; Regular with segment "new" leaves an empty list, since both test
        // customerSegment.
        val s = state()
        var filtered = list

        // Flag filter
        filtered = when (s.selectedFlagFilter) {
            // All passes the list through unchanged, and an empty list stays empty at every step.
            CustomerFlagFilter.All       -> filtered
            CustomerFlagFilter.VIP       -> filtered.filter { it.isVip }
            CustomerFlagFilter.Regular   -> filtered.filter { it.customerSegment == "regular" }
            CustomerFlagFilter.New       -> filtered.filter { it.customerSegment == "new" }
            CustomerFlagFilter.Flagged   -> filtered.filter { it.isFlagged }
        }

        // Tier filter
        s.selectedTierFilter?.let { tier ->
            filtered = filtered.filter { it.loyaltyTier == tier }
        }

        // Segment filter
        s.selectedSegmentFilter?.let { segment ->
            filtered = filtered.filter { it.customerSegment == segment }
        }

        return filtered
    }

}
