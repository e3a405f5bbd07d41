package app.equipment

import app.laundry.ApplianceType
import app.laundry.DeviceStatus
import app.model.ProviderEquipment
import app.mvi.UiState

// ─── State ────────────────────────────────────────────────────────────────────
data class EquipmentState(
    val isLoading: Boolean = true,
    val isRevalidating: Boolean = false,
    val error: String? = null,
    val equipments: List<ProviderEquipment> = emptyList(),
    val searchQuery: String = "",
    val selectedTypeFilter: ApplianceType? = null,
    val selectedStatusFilter: DeviceStatus? = null,
    val currentPage: Int = 1,
    val pageSize: Int = 50,
    val hasNext: Boolean = false,
    val total: Int = 0,
    val selectedEquipment: ProviderEquipment? = null,
    val isDetailLoading: Boolean = false,
    val isSaving: Boolean = false,
    val showStatusSheet: Boolean = false,
    val showMaintenanceSheet: Boolean = false,
    // The list screen's sheets and dialog, and a key that forces a reload (app.customer.StateReducer)
    val showCreateSheet: Boolean = false, val showFilterSheet: Boolean = false, val showDialog: Boolean = false, val refreshKey: Int = 0,
) : UiState {
    /** Derived: equipments grouped by type */
    fun groupByType(): Map<ApplianceType, List<ProviderEquipment>> = equipments.groupBy { it.equipmentType }

    /** The equipment list and its grouping under the names the capacity view reads. */
    val equipment: List<ProviderEquipment> get() = equipments

    fun equipmentByType(): Map<ApplianceType, List<ProviderEquipment>> = groupByType()

    /** Whether the list keeps [equipment]: the search in its name, brand or model (as its row shows them), its type and status. */
    fun shows(equipment: ProviderEquipment): Boolean =
        (searchQuery.isBlank() || listOfNotNull(equipment.equipmentName, equipment.brand, equipment.modelNumber).any { it.contains(searchQuery, ignoreCase = true) }) &&
            (selectedTypeFilter == null || equipment.equipmentType == selectedTypeFilter) &&
            (selectedStatusFilter == null || equipment.status == selectedStatusFilter)
}
