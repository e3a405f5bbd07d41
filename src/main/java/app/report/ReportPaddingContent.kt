/*
 * Provides two scaffold bodies with one shared layout. Each is a full-size LazyColumn padded by
 * the scaffold insets plus 16dp on each side. It has 8dp of top and 40dp of bottom content
 * padding, with 12dp between items. Neither body builds rows itself. Each one passes its arguments
 * to a LazyListScope builder that emits the items: stock adjustment entries in one case and daily
 * summary sections in the other.
 */
package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.inventory.InventoryItem

// ─── Scaffold content: stock adjustment list ──────────────────────────────────
@Composable
internal fun StockAdjustmentContent(
    paddingValues: PaddingValues,
    quantity: Double,
    selectedItems: ArrayList<InventoryItem>,
    items: List<InventoryItem>,
) {
    // The scaffold padding comes before the horizontal padding, so the 16dp side margin is added
    // inside the insets rather than overlapping them.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp),
        contentPadding = PaddingValues(top = 8.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The arguments are reordered here. The builder takes the selected items first, then the
        // quantity, then the full item list.
        stockAdjustmentItems(selectedItems, quantity, items)
    }
}

// ─── Scaffold content: daily summary list ─────────────────────────────────────
@Composable
internal fun DailySummaryContent(
    paddingValues: PaddingValues,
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
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp),
        contentPadding = PaddingValues(top = 8.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The arguments pass through in their declared order. The mutable filter state is passed
        // along so the selector inside the builder can write the chosen option back.
        dailySummarySections(
            totalRevenue,
            paymentTotal,
            totalOrders,
            completedCount,
            newCount,
            inProgressCount,
            cancelledCount,
            paymentTotals,
            filterOptions,
            selectedFilter,
        )
    }
}
