/*
 * Acts as one no-argument callback whose behaviour is picked by the type code set at construction.
 * Each public constructor fixes a code (6, 4 or 5) or takes one from the caller, then places its
 * typed arguments into the shared untyped slots vm1 to vm6. invoke switches on that code and casts
 * the slots back. Codes 0 to 3 launch a DropdownSelectionTask for the current dropdown selection,
 * code 4 checks form states and submits a calendar event request, code 5 applies a custom date
 * filter and hides a sheet, and any other code closes a drawer and resets four states.
 */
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
import app.warehouse.ui.StateUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

/**
 * All state lives in these seven immutable slots, and only the constructors below can fill them,
 * so the code and the slot layout always come from one of them.
 */
@OptIn(ExperimentalMaterial3Api::class)
class FormActionLambda private constructor(
    private val type: Int,
    private val vm1: Any?,
    private val vm2: Any?,
    private val vm3: MutableState<*>,
    private val vm4: MutableState<*>,
    private val vm5: MutableState<*>,
    private val vm6: Any?
) : Function0<Unit> {

    /**
     * Fixes code 6, which has no branch of its own and falls into the else branch of invoke.
     */
    constructor(
        vm1: CoroutineScope,
        vm2: DrawerState,
        vm3: MutableState<*>,
        vm4: MutableState<*>,
        vm5: MutableState<*>,
        vm6: MutableState<*>
    ) : this(6, vm1, vm2, vm3, vm4, vm5, vm6)

    /**
     * vm2 comes last in this parameter list but still goes into the second slot, where code 4
     * reads it as the note state.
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
     * The caller supplies the code. Codes 0 to 3 need vm2 to be the matching ProvinceClient,
     * CityApi, DistrictApiClient or VillageApiClient, otherwise the cast in invoke throws
     * ClassCastException.
     */
    constructor(
        vm3: MutableState<*>,
        vm1: CoroutineScope,
        vm4: MutableState<*>,
        vm5: MutableState<*>,
        vm2: BaseCrudApiClient<*>,
        vm6: MutableState<*>,
        type: Int
    ) : this(type, vm1, vm2, vm3, vm4, vm5, vm6)

    /**
     * Fixes code 5; vm6 carries the view model and vm2 the sheet state.
     */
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
                // The selection is read each time invoke runs, not at construction, and nothing is
                // launched while it is null.
                val selection = vm3.value as DropdownItem?
                if (selection != null) {
                    // The trailing number differs per branch (5, 6, 7, 8); the other arguments are
                    // the two state slots, the client, the selection and the target state.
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
            // onSubmit runs only when the title is not blank and a start date is set; otherwise
            // invoke does nothing.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val onSubmit = vm1 as (CreateCalendarEventRequest) -> Unit
                val endDateState = vm6 as MutableState<*>
                val noteState = vm2 as MutableState<*>
                if (!(vm3.value as String).isBlank()) {
                    if (vm4.value as LocalDate? != null) {
                        // This when is exhaustive, so each ScheduleType maps to exactly one
                        // request string.
                        val scheduleType = when (vm5.value as ScheduleType) {
                            ScheduleType.Closed -> "closed"
                            ScheduleType.SpecialHours -> "special_hours"
                            ScheduleType.Maintenance -> "maintenance"
                            ScheduleType.Holiday -> "holiday"
                        }
                        val title = (vm3.value as String).trim()
                        // The start date is known to be non-null here, so this yields LocalDate's
                        // ISO-8601 text.
                        val date = (vm4.value as LocalDate?).toString()
                        // The end date is optional; a null date stays null instead of becoming the
                        // text "null".
                        val endDate = (endDateState.value as LocalDate?)?.toString()
                        // True for Closed and Holiday, false for SpecialHours and Maintenance.
                        val isClosed = vm5.value as ScheduleType == ScheduleType.Closed ||
                            vm5.value as ScheduleType == ScheduleType.Holiday
                        val trimmedNote = (noteState.value as String).trim()
                        // A note of only spaces, such as "   ", trims to empty and is sent as
                        // null.
                        val note = if (trimmedNote.length == 0) null else trimmedNote
                        onSubmit(CreateCalendarEventRequest(title, scheduleType, date, endDate, isClosed, description = note))
                    }
                }
            }
            5 -> {
                val vm = vm6 as OrderStatsViewModel
                val scope = vm1 as CoroutineScope
                val sheetState = vm2 as SheetState
                // The filter uses whatever date vm3 holds at this moment, which may be null.
                vm.handleIntent(SelectDateFilter(ActionState.Custom, vm3.value as LocalDate?))
                @Suppress("UNCHECKED_CAST")
                (vm4 as MutableState<Boolean>).value = false
                // The completion handler updates vm5 once the sheet job ends, whether it finishes
                // normally, is cancelled or fails.
                scope.launch(block = SheetStateTask(sheetState, null, 15))
                    .invokeOnCompletion(StateUpdater(vm5 as MutableState<Any?>, 15) as (Throwable?) -> Unit)
            }
            else -> {
                val scope = vm1 as CoroutineScope
                val drawerState = vm2 as DrawerState
                @Suppress("UNCHECKED_CAST")
                val lastState = vm6 as MutableState<Any?>
                // close suspends, so it is launched; the state writes below run at once without
                // waiting for the drawer to finish closing.
                scope.launch { drawerState.close() }
                @Suppress("UNCHECKED_CAST")
                (vm3 as MutableState<Boolean>).value = true
                @Suppress("UNCHECKED_CAST")
                (vm4 as MutableState<Any?>).value = null
                @Suppress("UNCHECKED_CAST")
                (vm5 as MutableState<Boolean>).value = false
                lastState.value = null
            }
        }
    }
}
