/*
 * Immutable state for the service area screen: loaded areas, loading and saving flags, paging info
 * and error text.
 */
package app.order

import app.model.ServiceArea
import app.mvi.UiState

data class ServiceAreaState(
    val isLoading: Boolean,
    val isSaving: Boolean,
    val areas: List<ServiceArea>,
    val filterAreaType: String? = null,
    val filterStatus: String? = null,
    val currentPage: Int,
    val pageSize: Int = 20,
    val totalPages: Int,
    val hasNext: Boolean,
    val error: String?
) : UiState
