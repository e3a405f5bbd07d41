package app.ui.screens

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.api.CityApi
import app.api.CreateCalendarEventRequest
import app.api.DistrictApiClient
import app.api.ProvinceClient
import app.api.VillageApiClient
import app.common.model.DropdownItem
import app.http.BaseCrudApiClient
import app.order.ActionState
import app.order.OrderStatsViewModel
import app.order.SelectDateFilter
import app.outlet.ScheduleType
import app.ui.handlers.StateResetHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

/**
 * Types 0-3 and 5 of [FormActionLambda], which nothing in the tree constructs, moved here unchanged:
 * they use `DropdownSelectionTask`, `VillageApiClient` and `StateResetHandler`, which are not in the
 * tree (see README, "Files left out").
 * One Function0 whose action is picked by type. Each public constructor fixes which slot holds
 * what, so invoke() casts each slot back to the type that constructor put there.
 */
@OptIn(ExperimentalMaterial3Api::class)
class FormActionLambdaRest private constructor(
    private val type: Int,
    private val vm1: Any?,
    private val vm2: Any?,
    private val vm3: MutableState<*>,
    private val vm4: MutableState<*>,
    private val vm5: MutableState<*>,
    private val vm6: Any?
) : Function0<Unit> {

    constructor(
        vm1: CoroutineScope,
        vm2: DrawerState,
        vm3: MutableState<*>,
        vm4: MutableState<*>,
        vm5: MutableState<*>,
        vm6: MutableState<*>
    ) : this(6, vm1, vm2, vm3, vm4, vm5, vm6)

    /**
     * The arguments are not in slot order. The last argument (vm2) is the note state and vm6 is
     * the end-date state.
     */
    constructor(
        vm1: (CreateCalendarEventRequest) -> Unit,
        vm3: MutableState<*>,
        vm4: MutableState<*>,
        vm5: MutableState<*>,
        vm6: MutableState<*>,
        vm2: MutableState<*>
    ) : this(4, vm1, vm2, vm3, vm4, vm5, vm6)

    /**
     * The caller's type must match the client in vm2: 0 ProvinceClient, 1 CityApi, 2
     * DistrictApiClient, 3 VillageApiClient. Otherwise the cast in invoke() throws
     * ClassCastException.
     */
    constructor(
        vm3: MutableState<*>,
        vm1: CoroutineScope,
        vm4: MutableState<*>,
        vm5: MutableState<*>,
        vm2: BaseCrudApiClient,
        vm6: MutableState<*>,
        type: Int
    ) : this(type, vm1, vm2, vm3, vm4, vm5, vm6)

    constructor(
        vm6: OrderStatsViewModel,
        vm1: CoroutineScope,
        vm3: MutableState<*>,
        vm4: MutableState<*>,
        vm2: SheetState,
        vm5: MutableState<*>
    ) : this(5, vm1, vm2, vm3, vm4, vm5, vm6)

    override fun invoke() {
        when (type) {
            0 -> {
                val scope = vm1 as CoroutineScope
                val api = vm2 as ProvinceClient
                val target = vm6 as MutableState<*>
                // With no dropdown selection nothing is launched, so the dependent list keeps its
                // current contents.
                val selection = vm3.value as DropdownItem?
                if (selection != null) {
                    scope.launch(block = DropdownSelectionTask(vm4, vm5, api, selection, target, null, 5))
                }
            }
            1 -> {
                val scope = vm1 as CoroutineScope
                val api = vm2 as CityApi
                val target = vm6 as MutableState<*>
                val selection = vm3.value as DropdownItem?
                if (selection != null) {
                    scope.launch(block = DropdownSelectionTask(vm4, vm5, api, selection, target, null, 6))
                }
            }
            2 -> {
                val scope = vm1 as CoroutineScope
                val api = vm2 as DistrictApiClient
                val target = vm6 as MutableState<*>
                val selection = vm3.value as DropdownItem?
                if (selection != null) {
                    scope.launch(block = DropdownSelectionTask(vm4, vm5, api, selection, target, null, 7))
                }
            }
            3 -> {
                val scope = vm1 as CoroutineScope
                val api = vm2 as VillageApiClient
                val target = vm6 as MutableState<*>
                val selection = vm3.value as DropdownItem?
                if (selection != null) {
                    scope.launch(block = DropdownSelectionTask(vm4, vm5, api, selection, target, null, 8))
                }
            }
            5 -> {
                val vm = vm6 as OrderStatsViewModel
                val scope = vm1 as CoroutineScope
                val sheetState = vm2 as SheetState
                // The filter is applied first. The flag in vm4 is cleared at once, and vm5 is
                // reset only after the sheet task ends, cancellation included.
                vm.handleIntent(SelectDateFilter(ActionState.Custom, vm3.value as LocalDate?))
                @Suppress("UNCHECKED_CAST")
                (vm4 as MutableState<Boolean>).value = false
                scope.launch(block = SheetStateTask(sheetState, null, 15))
                    .invokeOnCompletion(StateResetHandler(vm5, 15))
            }
        }
    }
}
