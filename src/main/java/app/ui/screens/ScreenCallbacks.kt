@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.common.model.BusinessHoursData
import app.common.model.DropdownItem
import app.navigation.Customers
import app.navigation.DashboardNavItem
import app.navigation.NavItem
import app.navigation.OrdersNavItem
import app.navigation.OutletNavItem
import app.navigation.ReportsNavItem
import app.navigation.SettingsNavItem
import app.navigation.StaffNavItem
import app.navigation2.BottomTab
import app.order.ActionState
import app.order.OrderStatsViewModel
import app.order.SelectDateFilter
import app.outlet.DaySchedule
import app.onboarding.AgentTaskCompanion as BusinessHoursViewModel
import app.state.StateReducer
import app.warehouse.ui.StateUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One callable that serves several screen callbacks; caseId picks which branch of invoke runs and
 * how the five untyped fields are read. Each branch casts the fields, so a mismatched order or
 * caseId fails with ClassCastException only when the callback fires, not when it is built.
 */
class ScreenCallbacks(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseId: Int,
) : (Any?) -> Any? {
    /**
     * The caller supplies caseId. Branch 1 and the default branch both read source as fourth and
     * target as fifth, but expect different types there (a DaySchedule and its list, or
     * BusinessHoursData and its view model).
     */
    constructor(
        source: Any?,
        target: Any?,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        showTimePicker: MutableState<Any?>,
        caseId: Int,
    ) : this(firstState, secondState, showTimePicker, source, target, caseId)

    /**
     * Layout for branch 5: viewModel and coroutineScope land in third and fourth, so the two
     * MutableStates come first.
     */
    constructor(
        viewModel: OrderStatsViewModel,
        coroutineScope: CoroutineScope,
        onValueChange: MutableState<Any?>,
        onDismissRequest: SheetState,
        onChange: MutableState<Any?>,
    ) : this(onValueChange, onChange, viewModel, coroutineScope, onDismissRequest, 5)

    /**
     * Every branch here returns Unit. Branch 2 was a library
     * lambda (Decompose's predictive-back effect) that nothing here constructs; it is left out.
     * Branches 3, 4, 6 and 8 (with their constructors), which nothing in the tree constructs, stand
     * in [ScreenCallbacksRest]; here they fall to the default branch.
     */
    override fun invoke(msg: Any?): Any? = when (caseId) {
        0 -> { // Stores the chosen item and clears the dependent selections
            val type = first as MutableState<Any?>
            val defaultDuration = second as MutableState<Any?>
            val preparationTimeMinutes = third as MutableState<Any?>
            val leadTimeOptions = fourth as MutableState<Any?>
            val calendarPeekDays = fifth as MutableState<Any?>
            val selectedType = msg as DropdownItem
            type.value = selectedType
            // Later choices depend on the type, so they are reset to avoid keeping values picked
            // for the previous type. Single choices become null and lists become empty.
            defaultDuration.value = null
            preparationTimeMinutes.value = emptyList<String>()
            leadTimeOptions.value = null
            calendarPeekDays.value = emptyList<String>()
            Unit
        }
        1 -> { // Writes the picked time into the schedule of the selected day
            val schedule = fourth as DaySchedule
            val schedules = fifth as SnapshotStateList<DaySchedule>
            val isOpenTime = first as MutableState<Boolean>
            val dayIndex = second as MutableState<Int>
            val showTimePicker = third as MutableState<Boolean>
            val time = msg as String
            val updated = if (isOpenTime.value) schedule.copy(openTime = time) else schedule.copy(closeTime = time)
            // Replacing the element, rather than mutating it, is what lets observers of the
            // SnapshotStateList see the change. dayIndex must be a valid index, or this throws
            // IndexOutOfBoundsException.
            schedules[dayIndex.value] = updated
            // The picker is closed only after the write succeeds.
            showTimePicker.value = false
            Unit
        }
        5 -> { // A custom range opens the range picker, any other filter is applied and the sheet is closed
            val viewModel = third as OrderStatsViewModel
            val coroutineScope = fourth as CoroutineScope
            val onValueChange = first as MutableState<Boolean>
            val onDismissRequest = fifth as SheetState
            val onChange = second as MutableState<Any?>
            val filter = msg as ActionState
            // Custom does not send a filter yet. It only raises the flag that shows the range
            // picker.
            if (filter == ActionState.Custom) {
                onValueChange.value = true
            } else {
                viewModel.handleIntent(SelectDateFilter(filter, null))
                // The intent is sent before the sheet task starts. invokeOnCompletion runs on
                // normal completion and on cancellation, so onChange is updated either way.
                coroutineScope.launch(block = SheetStateTask(onDismissRequest, null, 16))
                    .invokeOnCompletion(StateUpdater(onChange, 14) as (Throwable?) -> Unit)
            }
            Unit
        }
        7 -> { // Navigation drawer item click, then the drawer is closed
            val onTabSelected = first as (BottomTab) -> Unit
            val onManageTeam = second as () -> Unit
            val onSettingsClick = third as () -> Unit
            val coroutineScope = fourth as CoroutineScope
            val drawerState = fifth as DrawerState
            val item = msg as NavItem
            when (item) {
                is DashboardNavItem -> onTabSelected(BottomTab.Home)
                is OrdersNavItem -> onTabSelected(BottomTab.Orders)
                is OutletNavItem -> onTabSelected(BottomTab.Outlets)
                is Customers -> onTabSelected(BottomTab.Customers)
                is ReportsNavItem -> onTabSelected(BottomTab.Reports)
                is SettingsNavItem -> onManageTeam()
                is StaffNavItem -> onSettingsClick()
            }
            // close() suspends, so it runs in the scope. The drawer closes after any item, once
            // its action has run.
            coroutineScope.launch { drawerState.close() }
            Unit
        }
        else -> { // Writes the picked time into the business hours of the selected day
            val businessHours = fourth as BusinessHoursData
            val hoursViewModel = fifth as BusinessHoursViewModel
            val selectedDay = first as MutableState<String>
            val isOpenTime = second as MutableState<Boolean>
            val showTimePicker = third as MutableState<Boolean>
            val time = msg as String
            val currentHours = businessHours.getHoursFor(selectedDay.value)
            val updated = if (isOpenTime.value) currentHours.copy(openTime = time) else currentHours.copy(closeTime = time)
            val day = selectedDay.value
            // The change goes through the view model rather than mutating businessHours directly.
            hoursViewModel.updateForm(StateReducer(updated, 23, day))
            showTimePicker.value = false
            Unit
        }
    }
}
