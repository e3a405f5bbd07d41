package app.customer

import app.api.CustomerDto as Customer
import app.mvi.UiState

/**
 * Screen state for the customer list. currentPage starts at 1, and pageSize defaults to 20.
 */
data class CustomerCrmState(
    val isLoading: Boolean,
    val isRevalidating: Boolean,
    val customers: List<Customer>,
    val searchQuery: String,
    val selectedFlagFilter: CustomerFlagFilter,
    val selectedTierFilter: String?,
    val selectedSegmentFilter: String?,
    val currentPage: Int,
    val pageSize: Int = 20,
    val totalPages: Int,
    val total: Int,
    val hasNext: Boolean,
    val error: String?
) : UiState {
    companion object {
        /**
         * The state after a page of customers loaded: [customers] is the whole list, [pageData] the
         * page the response brought (held in customers already). A set mask bit 3 to 6 keeps the
         * current search query, flag, tier or segment filter; the paging fields come from the page's
         * meta, and there is a next page while [page] is before [lastPage].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun copyWith(
            state: CustomerCrmState, isLoading: Boolean, pageData: List<*>, customers: List<*>, searchQuery: String?,
            flagFilter: CustomerFlagFilter?, tierFilter: String?, segmentFilter: String?, page: Int, lastPage: Int,
            total: Int, perPage: Int, error: String?, mask: Int
        ): CustomerCrmState = state.copy(
            isLoading = isLoading,
            customers = customers as List<Customer>,
            searchQuery = if (mask and 8 != 0) state.searchQuery else searchQuery ?: "",
            selectedFlagFilter = if (mask and 16 != 0) state.selectedFlagFilter else flagFilter ?: state.selectedFlagFilter,
            selectedTierFilter = if (mask and 32 != 0) state.selectedTierFilter else tierFilter,
            selectedSegmentFilter = if (mask and 64 != 0) state.selectedSegmentFilter else segmentFilter,
            currentPage = page,
            pageSize = perPage,
            totalPages = lastPage,
            total = total,
            hasNext = page < lastPage,
            error = error,
        )
    }
}
