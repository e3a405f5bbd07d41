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
) : UiState
