/*
 * Adds the daily report's list items in a fixed order. The header comes first, then sales, orders,
 * stock and products, each opened by a title item and a summary item. The report actions follow,
 * and an admin block comes last. Detail items such as payment, order, warning, product and
 * category lists are added only when the report holds data for them. No callback is called here;
 * each one is handed to the composable that owns the matching control.
 */
package app.report

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.components.DailyReportHeader
import app.viewmodel.ViewDailyReportManager

// ─── Daily report LazyColumn sections ─────────────────────────────────────────
// Optional blocks are only added when the report has data for them
internal fun LazyListScope.dailyReportSections(
    report: ViewDailyReportManager,
    onPrint: () -> Unit,
    onShare: () -> Unit,
    onExport: () -> Unit,
    onViewOrders: () -> Unit,
    onViewPayments: () -> Unit,
    onViewStock: () -> Unit,
    showAdminActions: Boolean,
    onCloseDay: () -> Unit,
    onReopenDay: () -> Unit,
    onResetData: () -> Unit,
    onOpenSettings: () -> Unit,
    onManageUsers: () -> Unit,
    onDateChange: (String) -> Unit,
) {
    // The header gets the whole report and the date-change callback.
    item {
        DailyReportHeader(report, onDateChange)
    }

    item { SalesSectionTitle() }
    item { SalesSummary(report) }
    if (report.paymentSummaries.isNotEmpty()) {
        item { PaymentSummaryList(report) }
    }

    item { OrdersSectionTitle() }
    item { OrdersSummary(report) }
    if (report.orders.isNotEmpty()) {
        item { OrderList(report) }
    }

    item { StockSectionTitle() }
    item { StockOverview(report) }
    // The warning block appears when the two counts sum above zero. For example, 0 low and 2 out
    // of stock gives 2, so the block is added.
    if (report.lowStockCount + report.outOfStockCount > 0) {
        item { StockWarnings(report) }
    }

    item { ProductsSectionTitle() }
    item { ProductOverview(report) }
    // The top products item is added only if some pair has a second value above zero. A list whose
    // entries are all zero leaves it out, even though it is not empty.
    if (report.productSales.any { it.second > 0 }) {
        item { TopProducts(report) }
    }
    if (report.categorySales.isNotEmpty()) {
        item { CategorySales(report) }
    }

    item { ActionsSectionTitle() }
    item {
        ReportActions(onPrint, onShare, onExport, onViewOrders, onViewPayments, onViewStock)
    }

    // The flag skips the admin title and the admin actions together, so neither appears without
    // the other.
    if (showAdminActions) {
        item { AdminSectionTitle() }
        item {
            AdminActions(onCloseDay, onReopenDay, onResetData, onOpenSettings, onManageUsers)
        }
    }
}
