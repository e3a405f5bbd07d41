package app.order

import app.model.ProviderServiceAddon as Addon
import app.mvi.UiState

/**
 * Holds the addon list for a provider and outlet, together with the
 * loading, paging, saving and error state of the screen.
 */
data class ProviderServiceAddonState(
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isSaving: Boolean = false,
    val addons: List<Addon> = emptyList(),
    val searchQuery: String = "",
    val providerId: String = "",
    val outletId: String = "",
    val currentPage: Int = 1,
    val pageSize: Int = 20,
    val totalPages: Int = 1,
    val hasNext: Boolean = false,
    val error: String? = null,
    val showCreateForm: Boolean = false,
    val editingAddonId: String? = null,
) : UiState {
    /** Addons whose `deleted_at` is not set. */
    val activeAddons: List<Addon>
        get() = addons.filter { it.metadata["deleted_at"] == null }
}
