/*
 * Bundles the callbacks of several screens into one callable class that picks its behaviour from
 * `caseId`. The five untyped slots hold the values a callback captures, and each secondary
 * constructor places its arguments into the slots in the order that its branch casts them back.
 * Branches either write into Compose state holders, add rows to a `LazyListScope`, launch
 * coroutines, or build a new `ReportsState`. The `caseId` must match what was stored in the slots,
 * because a mismatch makes the first cast in `invoke` throw `ClassCastException`.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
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
import app.auth4.SessionManager
import app.order.ActionState
import app.order.TransferState as OrderAnalyticsResult
import app.order.OrderStatsViewModel
import app.order.ReportsState
import app.order.RevenueResult as ReviewResult
import app.order.OrderAnalyticsResult as RevenueResult
import app.order.SelectDateFilter
import app.order.ReviewResult as TransferState
import app.outlet.DaySchedule
import app.onboarding.AgentTaskCompanion as BusinessHoursViewModel
import app.state.StateReducer
import app.ui.common.EmptyStateContent
import app.ui.common.NullContentType
import app.ui.entries.EntryKeySelector
import app.ui.entries.ItemsContentType
import app.ui.entries.SectionListContent
import app.ui.lazy.IndexedContentTypeLambda
import app.ui.list.IndexedKeyLambda
import app.warehouse.ui.StateUpdater
import c1.item
import c1.items
import c1.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenCallbacks(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseId: Int,
) : (Any?) -> Any? {
    /**
     * Builds the outlet-selection callback (case 6), with the error holder in the first slot and
     * the scope, session manager, sheet state and view model in slots two to five.
     */
    constructor(
        coroutineScope: CoroutineScope,
        authRepository: SessionManager,
        authApiClient: SheetState,
        result: OrderStatsViewModel,
        errorHandlerFactory: MutableState<Any?>,
    ) : this(errorHandlerFactory, coroutineScope, authRepository, authApiClient, result, 6)

    /**
     * Moves the three state holders to the front and `source`/`target` to slots four and five.
     * This order is what the time-picker branches (case 1 and the final branch) read back, with
     * the day data in `fourth` and its list or view model in `fifth`.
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
     * Builds the entry-list callback (case 4), putting the two state holders before the lists and
     * the click handler.
     */
    constructor(
        entries: List<Any?>,
        sectionItems: List<Any?>,
        onEntryClick: Function1<*, *>,
        headerState: MutableState<Any?>,
        sectionState: MutableState<Any?>,
    ) : this(headerState, sectionState, entries, sectionItems, onEntryClick, 4)

    /**
     * Builds the date-filter callback (case 5), with the two flags first, then the view model,
     * scope and sheet state.
     */
    constructor(
        viewModel: OrderStatsViewModel,
        coroutineScope: CoroutineScope,
        onValueChange: MutableState<Any?>,
        onDismissRequest: SheetState,
        onChange: MutableState<Any?>,
    ) : this(onValueChange, onChange, viewModel, coroutineScope, onDismissRequest, 5)

    /**
     * Most branches return Unit. Branch 8 returns the new ReportsState. Branch 2 was a library
     * lambda (Decompose's predictive-back effect) that nothing here constructs; it is left out.
     */
    override fun invoke(msg: Any?): Any? = when (caseId) {
        // A new choice makes the dependent values stale. Two are reset to null and two to an empty
        // list, so any later read sees "nothing chosen" rather than data left over from the
        // previous item.
        0 -> { // Stores the chosen item and clears the dependent selections
            val type = first as MutableState<Any?>
            val defaultDuration = second as MutableState<Any?>
            val preparationTimeMinutes = third as MutableState<Any?>
            val leadTimeOptions = fourth as MutableState<Any?>
            val calendarPeekDays = fifth as MutableState<Any?>
            // `msg` must be a `DropdownItem`, otherwise this cast throws before any state is
            // changed.
            val selectedType = msg as DropdownItem
            type.value = selectedType
            defaultDuration.value = null
            preparationTimeMinutes.value = emptyList<String>()
            leadTimeOptions.value = null
            calendarPeekDays.value = emptyList<String>()
            Unit
        }
        1 -> { // Writes the picked time into the schedule of the selected day
            // The copy is made from the schedule captured at construction, not from the value
            // currently stored at `dayIndex` in the list.
            val schedule = fourth as DaySchedule
            val schedules = fifth as SnapshotStateList<DaySchedule>
            val isOpenTime = first as MutableState<Boolean>
            val dayIndex = second as MutableState<Int>
            val showTimePicker = third as MutableState<Boolean>
            val time = msg as String
            // For example, with `isOpenTime` true and time "09:00", only `openTime` becomes
            // "09:00" and `closeTime` keeps its old value.
            val updated = if (isOpenTime.value) schedule.copy(openTime = time) else schedule.copy(closeTime = time)
            // `dayIndex.value` must be a valid index into `schedules`, otherwise the snapshot list
            // throws `IndexOutOfBoundsException`.
            schedules[dayIndex.value] = updated
            // The picker is hidden only after the write, so one pick changes exactly one field.
            showTimePicker.value = false
            Unit
        }
        3 -> { // Option list of the bottom sheet, or an empty state when there are no options
            val options = first as List<Any?>
            val selectedItem = second as DropdownItem?
            val onItemSelected = third as Function1<*, *>
            // The scope and sheet state are only passed on to each option row; this branch itself
            // does not launch anything.
            val coroutineScope = fourth as CoroutineScope
            val sheetState = fifth as SheetState
            val listScope = msg as LazyListScope
            // An empty option list produces a single empty-state row instead of zero rows.
            if (options.isEmpty()) {
                listScope.item(content = EmptyStateContent.content)
            } else {
                val size = options.size
                val contentType = ContentTypeLambda(options, 11, NullContentType.instance)
                val itemContent = OptionItemContent(options, selectedItem, onItemSelected, coroutineScope, sheetState)
                // One row is added per option, with `null` passed in the key position.
                listScope.items(size, null, contentType, q_2(itemContent, true, -632812321))
            }
            Unit
        }
        4 -> { // Three header sections followed by one row per entry
            val headerState = first as MutableState<Any?>
            val sectionState = second as MutableState<Any?>
            val entries = third as List<Any?>
            val sectionItems = fourth as List<Any?>
            val onEntryClick = fifth as Function1<*, *>
            val listScope = msg as LazyListScope
            // The three single items are added in a fixed order: header, section list, then entry
            // summary. This keeps them above the per-entry rows added below.
            val headerContent = HeaderSectionContent(headerState, 16)
            listScope.item(content = q_2(headerContent, true, -1452706188))
            val sectionContent = SectionListContent(sectionItems, sectionState, 1)
            listScope.item(content = q_2(sectionContent, true, -511774371))
            val summaryContent = EntriesSummaryContent(entries, 11)
            listScope.item(content = q_2(summaryContent, true, 1285676092))
            val keySelector = EntryKeySelector(1)
            val defaultContentType = ItemsContentType.instance
            // The row count is `entries.size`, and the key, content type and row content all
            // receive the same `entries` list.
            val size = entries.size
            val key = IndexedKeyLambda(11, keySelector, entries)
            val contentType = IndexedContentTypeLambda(entries, 6, defaultContentType)
            val itemContent = EntryItemContent(entries, 7, onEntryClick)
            listScope.items(size, key, contentType, q_2(itemContent, true, -632812321))
            Unit
        }
        5 -> { // A custom range opens the range picker, any other filter is applied and the sheet is closed
            val viewModel = third as OrderStatsViewModel
            val coroutineScope = fourth as CoroutineScope
            val onValueChange = first as MutableState<Boolean>
            val onDismissRequest = fifth as SheetState
            val onChange = second as MutableState<Any?>
            val filter = msg as ActionState
            // A custom range only raises the range-picker flag. No filter intent is sent and the
            // sheet is not closed on this path.
            if (filter == ActionState.Custom) {
                onValueChange.value = true
            } else {
                viewModel.handleIntent(SelectDateFilter(filter, null))
                // `invokeOnCompletion` runs the `StateUpdater` once the sheet coroutine finishes,
                // whether it completes normally, is cancelled or fails.
                coroutineScope.launch(block = SheetStateTask(onDismissRequest, null, 16))
                    .invokeOnCompletion(StateUpdater(onChange, 14) as (Throwable?) -> Unit)
            }
            Unit
        }
        6 -> { // Starts the work for the chosen outlet
            val coroutineScope = second as CoroutineScope
            val authRepository = third as SessionManager
            val authApiClient = fourth as SheetState
            val result = fifth as OrderStatsViewModel
            val errorHandlerFactory = first as MutableState<Any?>
            val outletId = msg as String
            // The work is launched and not awaited, so this callback returns before it finishes.
            // Any outcome is handled inside the launched block.
            coroutineScope.launch(block = ResumableLambda(authRepository, outletId, authApiClient, result, errorHandlerFactory, null))
            Unit
        }
        7 -> { // Navigation drawer item click, then the drawer is closed
            val onTabSelected = first as (BottomTab) -> Unit
            val onManageTeam = second as () -> Unit
            val onSettingsClick = third as () -> Unit
            val coroutineScope = fourth as CoroutineScope
            val drawerState = fifth as DrawerState
            val item = msg as NavItem
            // This `when` is a statement, so a `NavItem` not listed here triggers no action, but
            // the drawer is still closed.
            when (item) {
                is DashboardNavItem -> onTabSelected(BottomTab.Home)
                is OrdersNavItem -> onTabSelected(BottomTab.Orders)
                is OutletNavItem -> onTabSelected(BottomTab.Outlets)
                is Customers -> onTabSelected(BottomTab.Customers)
                is ReportsNavItem -> onTabSelected(BottomTab.Reports)
                is SettingsNavItem -> onManageTeam()
                is StaffNavItem -> onSettingsClick()
            }
            // `DrawerState.close` suspends, so it needs a coroutine. It runs after the selected
            // action has already been invoked.
            coroutineScope.launch { drawerState.close() }
            Unit
        }
        8 -> { // Copies the loaded report values into the state
            // `onBack` supplies the revenue fields, `transfer` only its size, `error` the status
            // counts, `onClose` the timing figures and `onRefresh` the rating data.
            val onBack = first as ReviewResult
            val transfer = second as ArrayList<*>
            val error = third as RevenueResult
            val onClose = fourth as OrderAnalyticsResult
            val onRefresh = fifth as TransferState
            // The positional `copy` sets the first two values to false and the third to null. It
            // keeps values four to six from `state` and replaces every value after them with
            // fields from the five captured results.
            val state = msg as ReportsState
            // the fourth to sixth values are kept as they are
            state.copy(
                false, false, null,
                state.component4(), state.component5(), state.component6(),
                onBack.totalRevenue, onBack.revenueTrend, onBack.avgOrderValue, onBack.dailyRevenue,
                transfer.size,
                error.completed, error.cancelled, error.byStatus, error.byFulfillment,
                onClose.onTimeRate, onClose.avgCompletionHours, onClose.ordersOnTime, onClose.ordersLate,
                onRefresh.avgRating, onRefresh.total, onRefresh.distribution, onRefresh.recent,
            )
        }
        else -> { // Writes the picked time into the business hours of the selected day
            val businessHours = fourth as BusinessHoursData
            val hoursViewModel = fifth as BusinessHoursViewModel
            val selectedDay = first as MutableState<String>
            val isOpenTime = second as MutableState<Boolean>
            val showTimePicker = third as MutableState<Boolean>
            val time = msg as String
            // The current hours for the selected day are read from the captured
            // `BusinessHoursData`, and only the open or close time is replaced.
            val currentHours = businessHours.getHoursFor(selectedDay.value)
            val updated = if (isOpenTime.value) currentHours.copy(openTime = time) else currentHours.copy(closeTime = time)
            val day = selectedDay.value
            // The change reaches the view model as a `StateReducer` built from the edited hours
            // and the day name, instead of being written to a local list as in case 1.
            hoursViewModel.updateForm(StateReducer(updated, 23, day))
            // The picker is closed after the update has been handed to the view model.
            showTimePicker.value = false
            Unit
        }
    }
}
