package app.equipment

import app.api.CreateEquipmentRequest
import app.api.UpdateEquipmentRequest
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine bodies EquipmentViewModel.performAction runs, one per intent that calls the
 * server.
 */
internal object EquipmentUseCases {
    fun loadEquipment(vm: EquipmentViewModel, forceRefresh: Boolean): suspend CoroutineScope.() -> Unit =
        { vm.loadEquipments(forceRefresh) }

    fun selectEquipment(vm: EquipmentViewModel, id: String): suspend CoroutineScope.() -> Unit =
        { vm.selectEquipment(id) }

    fun createEquipment(vm: EquipmentViewModel, request: CreateEquipmentRequest): suspend CoroutineScope.() -> Unit =
        { vm.createEquipment(request) }

    fun updateEquipment(vm: EquipmentViewModel, id: String, request: UpdateEquipmentRequest): suspend CoroutineScope.() -> Unit =
        { vm.updateEquipment(id, request) }

    fun updateStatus(vm: EquipmentViewModel, id: String, request: UpdateEquipmentRequest): suspend CoroutineScope.() -> Unit =
        { vm.updateStatus(id, request) }

    fun logMaintenance(vm: EquipmentViewModel, id: String, request: UpdateEquipmentRequest): suspend CoroutineScope.() -> Unit =
        { vm.logMaintenance(id, request) }
}

/**
 * State changes for the intents that only touch the screen state. Load, search and status filter
 * go back to the first page (see DefaultIntent in EquipmentReducer.kt).
 */
internal object EquipmentReducer {
    fun loadState(intent: LoadIntent): (EquipmentState) -> EquipmentState = DefaultIntent(intent as EquipmentIntent)

    fun defaultState(intent: DefaultIntent): (EquipmentState) -> EquipmentState = DefaultIntent(intent as EquipmentIntent)

    fun search(intent: Search): (EquipmentState) -> EquipmentState = DefaultIntent(intent as EquipmentIntent)

    fun loadMore(): (EquipmentState) -> EquipmentState = { s -> s.copy(currentPage = s.currentPage + 1) }

    /** Back to the list: both sheets close. */
    fun openList(): (EquipmentState) -> EquipmentState =
        { s -> s.copy(showStatusSheet = false, showMaintenanceSheet = false) }

    /** Opens the status sheet of the selected equipment. */
    fun openDetail(): (EquipmentState) -> EquipmentState =
        { s -> s.copy(showStatusSheet = true, showMaintenanceSheet = false) }

    /** Opens the maintenance sheet of the selected equipment. */
    fun openEdit(): (EquipmentState) -> EquipmentState =
        { s -> s.copy(showMaintenanceSheet = true, showStatusSheet = false) }
}
