/*
 * Holds the provider services screen state and derives the visible services by status filter and
 * name search.
 */
package app.order

import app.mvi.UiState
import app.model.ProviderServiceTemplate

data class ProviderServiceState(
    val isLoading: Boolean,
    val isSaving: Boolean,
    val services: List<ProviderServiceTemplate>,
    val currentPage: Int,
    val pageSize: Int = 1000,
    val totalPages: Int,
    val hasNext: Boolean,
    val error: String?,
    val searchQuery: String,
    val statusFilter: DeliveryTierDtoCompanion
) : UiState {

    /**
     * The status filter is applied first, then a case-insensitive substring match on name, so the
     * query "wash" keeps an active "Car Wash" under Active.
     */
    fun filteredServices(): List<ProviderServiceTemplate> {
        val statusFiltered = when (statusFilter) {
            DeliveryTierDtoCompanion.All -> services
            DeliveryTierDtoCompanion.Active -> services.filter { it.isActive }
            DeliveryTierDtoCompanion.Inactive -> services.filter { !it.isActive }
        }
        // A blank or whitespace-only query skips name matching and returns the status-filtered
        // list unchanged.
        return if (searchQuery.isNotBlank())
            statusFiltered.filter {
                it.name.contains(
                    searchQuery,
                    ignoreCase = true
                )
            }
        else statusFiltered
    }
}
