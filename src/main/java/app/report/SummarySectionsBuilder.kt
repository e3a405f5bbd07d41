/*
 * Emits the daily summary list in a fixed order: a filter selector, a title, revenue, order status
 * and payment cards, then a note and a footer.
 */
package app.report

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui.components.FilterSelector

// ─── Daily summary LazyColumn sections ────────────────────────────────────────
internal fun LazyListScope.dailySummarySections(
    totalRevenue: Double,
    paymentTotal: Double,
    totalOrders: Int,
    completedCount: Int,
    newCount: Int,
    inProgressCount: Int,
    cancelledCount: Int,
    paymentTotals: LinkedHashMap<String, Double>,
    filterOptions: List<String>,
    selectedFilter: MutableState<String>,
) {
    // The selection is read once, when the builder runs. The selector's callback writes the new
    // option back into the same state, so the next run shows it.
    val selected = selectedFilter.value
    item {
        FilterSelector(filterOptions, selected, { selectedFilter.value = it })
    }

    item { SummaryTitle() }

    item {
        RevenueSummary(totalRevenue, totalOrders, completedCount)
    }

    item {
        // The counts are passed in the parameter order that OrderStatusCard expects: new,
        // completed, in progress, cancelled.
        OrderStatusCard(newCount, completedCount, inProgressCount, cancelledCount)
    }

    item {
        PaymentSummary(paymentTotals, paymentTotal)
    }

    item { PaymentNote() }
    item { SummaryFooter() }
}
