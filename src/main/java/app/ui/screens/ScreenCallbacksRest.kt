@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.auth4.SessionManager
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
import app.order.OrderAnalyticsResult
import app.order.OrderStatsViewModel
import app.order.ReportsState
import app.order.ReviewResult
import app.order.RevenueResult
import app.order.SelectDateFilter
import app.transfer.TransferState
import app.outlet.DaySchedule
import app.ui.common.EmptyStateContent
import app.ui.common.NullContentType
import app.ui.entries.EntryKeySelector
import app.ui.entries.ItemsContentType
import app.ui.entries.SectionListContent
import app.ui.lazy.IndexedContentTypeLambda
import app.ui.list.IndexedKeyLambda
import app.warehouse.ui.StateUpdater
import c1.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The branches of [ScreenCallbacks] that nothing in the tree constructs, moved here unchanged: they
 * use list contents and a business-hours view model that are not in the tree (see README, "Files
 * left out").
 * One callable that serves several screen callbacks; caseId picks which branch of invoke runs and
 * how the five untyped fields are read. Each branch casts the fields, so a mismatched order or
 * caseId fails with ClassCastException only when the callback fires, not when it is built.
 */
class ScreenCallbacksRest(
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
     * Most branches return Unit. Branch 8 returns the new ReportsState. Branch 2 was a library
     * lambda (Decompose's predictive-back effect) that nothing here constructs; it is left out.
     */
    override fun invoke(msg: Any?): Any? = when (caseId) {
        8 -> { // Copies the loaded report values into the state
            val onBack = first as ReviewResult
            val transfer = second as ArrayList<*>
            val error = third as RevenueResult
            val onClose = fourth as OrderAnalyticsResult
            val onRefresh = fifth as TransferState
            // The copy is positional, so the values must follow the ReportsState constructor
            // order. Reordering that class would silently misassign values of the same type. The
            // first three are reset to false, false and null, and the transfer count is the list
            // size.
            val state = msg as ReportsState
            // the fourth to sixth values are kept as they are
            state.copy(
                false, false, null,
                state.component4(), state.component5(), state.component6(),
                onBack.totalRevenue, onBack.revenueTrend, onBack.avgOrderValue, onBack.avgOrderValueTrend,
                transfer.size,
                error.byStatus, error.byFulfillment, error.byPaymentMethod, error.byOutlet,
                onClose.totalOrders, onClose.ordersTrend, onClose.completedOrders, onClose.cancelledOrders,
                onRefresh.totalTransfers, onRefresh.transfersTrend, onRefresh.pendingTransfers, onRefresh.completedTransfers,
            )
        }
        else -> Unit
    }
}
