package app.order

import app.model.Addon
import app.mvi.UiState

/**
 * Holds the addon list for a provider and outlet, together with the
 * loading, paging, saving and error state of the screen.
 */
data class ProviderServiceAddonState(
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val isSaving: Boolean,
    val addons: List<Addon>,
    val searchQuery: String,
    val providerId: String,
    val outletId: String,
    val currentPage: Int,
    val pageSize: Int = 20,
    val totalPages: Int,
    val hasNext: Boolean,
    val error: String?,
) : UiState {
    /** Addons whose `deleted_at` is not set. */
    val activeAddons: List<Addon>
        get() = addons.filter { it.attributes["deleted_at"] == null }
}
