/*
 * Immutable UI state for a paged, searchable service-category list; filteredCategories is
 * recomputed on each read from categories and searchQuery.
 */
package app.order

import app.mvi.UiState
import app.model.ServiceCategory

data class ServiceCategoryState(
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val categories: List<ServiceCategory> = emptyList(),
    val searchQuery: String = "",
    val expandedCategoryIds: Set<String> = emptySet(),
    val currentPage: Int = 1,
    val pageSize: Int = 100,
    val totalPages: Int = 1,
    val hasNext: Boolean = false,
    val error: String? = null,
    val isLoadingMore: Boolean = false,
) : UiState {
    val filteredCategories: List<ServiceCategory>
        get() {
            // Entries with a "deleted_at" metadata entry are soft-deleted and hidden
            var list = categories.filter { it.metadata["deleted_at"] == null }
            // A query made only of spaces counts as blank, so no search filtering happens.
            if (searchQuery.isNotBlank()) {
                // Matching is a case-insensitive substring test, so the query "Hair" matches the
                // name "Haircut", and a null description never matches.
                val q = searchQuery.lowercase()
                list = list.filter {
                    it.name.lowercase().contains(q) || it.description?.lowercase()?.contains(q) == true
                }
            }
            return list
        }
}
