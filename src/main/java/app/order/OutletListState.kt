/*
 * Holds one page of outlets with loading, paging, filter and search state, and derives the visible
 * list from them.
 */
package app.order

import app.mvi.UiState
import androidx.compose.runtime.Immutable
import app.model.ProviderOutlet

@Immutable
data class OutletListState(
    val isLoading: Boolean,
    val isRevalidating: Boolean,
    val outlets: List<ProviderOutlet>,
    val activeOutletId: String?,
    val filter: FilterOption,
    val currentPage: Int,
    val pageSize: Int = 20,
    val totalPages: Int,
    val hasNext: Boolean,
    val searchQuery: String,
    val error: String?
) : UiState {
    /** The loaded outlets, as the list's count line calls them. */
    fun outlets(): List<ProviderOutlet> = outlets

    /**
     * Recomputed on each read: outlets whose deleted_at metadata entry is non-null are always
     * dropped, then the filter keeps all, only active or only inactive ones.
     */
    val filteredOutlets: List<ProviderOutlet>
        get() {
            val base = when (filter) {
                FilterOption.ALL ->
                    outlets.filter { it.metadata["deleted_at"] == null }

                FilterOption.ACTIVE ->
                    outlets.filter { it.isActive && it.metadata["deleted_at"] == null }

                FilterOption.INACTIVE ->
                    outlets.filter { !it.isActive && it.metadata["deleted_at"] == null }
            }

            // A blank query keeps the filtered list; otherwise the match is a case-insensitive
            // substring of name or address, e.g. "main" finds "12 Main St".
            return if (searchQuery.isBlank()) base
            else {
                val q = searchQuery.lowercase()
                base.filter {
                    it.name.lowercase().contains(q) ||
                    it.addressLine.lowercase().contains(q)
                }
            }
        }
}
