/*
 * Immutable state for the warehouse list and detail views. Each change is made by copy, as
 * LoadWarehouseDetail and WarehouseStateUpdater do. Paging starts at page 1 with 50 per page.
 */
package app.warehouse

import app.laundry.LocationType
import app.model.Address
import app.model.Warehouse
import app.mvi.UiState

/**
 * address is a read-only alias of selectedWarehouseAddress, so the two cannot diverge.
 */
data class WarehouseState(
    val isLoading: Boolean = false,
    val isRevalidating: Boolean = false,
    val error: String? = null,
    val warehouses: List<Warehouse> = emptyList(),
    val searchQuery: String = "",
    val selectedTypeFilter: LocationType? = null,
    val currentPage: Int = 1,
    val pageSize: Int = 50,
    val hasNext: Boolean = false,
    val total: Int = 0,
    val selectedWarehouse: Warehouse? = null,
    val selectedWarehouseAddress: Address? = null,
    val isDetailLoading: Boolean = false,
    val isSaving: Boolean = false
) : UiState {
    /** The selected warehouse's address, as the detail screen reads it. */
    val address: Address? get() = selectedWarehouseAddress
}
