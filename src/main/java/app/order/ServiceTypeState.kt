/*
 * Immutable UI state for a paged service-type list, with search text, three optional filters and
 * flags for loading, revalidating and saving. filteredServiceTypes drops soft-deleted entries,
 * then narrows the list by category, pricing model and status in turn. The aliases at the end
 * expose that list and the flags under other names.
 */
package app.order

import app.mvi.UiState
import app.model.ServiceType
import app.model.ServiceCategory

data class ServiceTypeState(
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isRevalidating: Boolean = false,
    val isSaving: Boolean = false,
    val serviceTypes: List<ServiceType> = emptyList(),
    val categories: List<ServiceCategory> = emptyList(),
    val providerId: String = "",
    val outletId: String = "",
    val searchQuery: String = "",
    val filterCategoryId: String? = null,
    val filterPricingModel: String? = null,
    val filterStatus: String? = null,
    val currentPage: Int = 1,
    val pageSize: Int = 20,
    val totalPages: Int = 1,
    val hasNext: Boolean = true,
    val error: String? = null,
    val activeFilter: Boolean? = null,
) : UiState {
    val filteredServiceTypes: List<ServiceType>
        get() {
            // Entries with a "deleted_at" metadata entry are soft-deleted and hidden
            var filteredList = serviceTypes.filter { it.metadata["deleted_at"] == null }
            // Each null filter is skipped, and the filters that are set combine as AND, so
            // category "c1" plus status "ACTIVE" keeps only types that match both.
            filterCategoryId?.let { id -> filteredList = filteredList.filter { it.categoryId == id } }
            // Compares the pricing model's name exactly, so case must match.
            filterPricingModel?.let { pm -> filteredList = filteredList.filter { it.pricingModel.name == pm } }
            // Status matching works the same way, by exact name.
            filterStatus?.let { s -> filteredList = filteredList.filter { it.status.name == s } }
            return filteredList
        }

    /** The list screen's names: [isLoading], [isSaving], [hasNext], and the shown types ([filteredServiceTypes]) as the emptiness checks and the list read them. */
    val loading: Boolean get() = isLoading
    val saving: Boolean get() = isSaving
    val hasMore: Boolean get() = hasNext
    val filters: List<ServiceType> get() = filteredServiceTypes
    val filterErrors: List<ServiceType> get() = filteredServiceTypes
}
