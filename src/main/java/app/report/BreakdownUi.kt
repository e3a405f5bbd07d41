/*
 * Loads the current user's orders once and sums their amounts. It groups the orders by period and
 * by status into sorted share items, then renders them in a Scaffold. buildItems turns each
 * group's summed amounts into BreakdownItem values with a 0..1 share of the total and a palette
 * color picked by rank. The other composables draw a total card, a titled section of item rows, a
 * share bar per item and a pair of buttons. Because both groupings are keyed on the orders list,
 * they recompute only after the fetch replaces that list.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.auth4.SessionManager
import app.compose.theme.AppColors as AccentPalette
import app.data.OrderRepository
import receipt.CurrencyFormatter as PriceFormatter
import app.model.Order
import org.koin.compose.koinInject

object BreakdownUi {
    /**
     * Five colors assigned by rank in buildItems; the index wraps, so a sixth item reuses color01.
     */
    val colors = listOf(
        AccentPalette.color01,
        AccentPalette.color04,
        AccentPalette.color06,
        AccentPalette.color08,
        AccentPalette.color15
    )

    @Composable
    fun breakdownScreen(onBack: () -> Unit, modifier: Modifier = Modifier) {
        val sessionManager: SessionManager = koinInject()
        val orderRepository: OrderRepository = koinInject()

        // Starts empty, so totals and groupings are zero or empty until the fetch below assigns
        // the loaded list.
        var orders by remember { mutableStateOf(emptyList<Order>()) }
        var isLoading by remember { mutableStateOf(true) }

        // Keyed on Unit, so the fetch runs once when the screen enters composition, not on every
        // recomposition; isLoading is cleared only after getOrders returns.
        LaunchedEffect(Unit) {
            orders = orderRepository.getOrders(sessionManager.currentUserId())
            isLoading = false
        }

        // Recomputed on each recomposition; an empty order list gives 0.0, which buildItems maps
        // to 0f shares.
        val totalRevenue = orders.sumOf { it.amount }

        // Example: orders of 30 in period A and 10 in period B give total 40, then A at 0.75 with
        // color01 and B at 0.25 with color04.
        val periodItems = remember(orders) {
            orders.groupBy { it.period.toString() }
                .mapValues { entry -> entry.value.sumOf { it.amount } }
                .buildItems(totalRevenue)
        }

        // Same grouping as periodItems but keyed by status text, so both sections divide the same
        // total.
        val statusItems = remember(orders) {
            orders.groupBy { it.status.toString() }
                .mapValues { entry -> entry.value.sumOf { it.amount } }
                .buildItems(totalRevenue)
        }

        // Zero content insets keep Scaffold from adding system-bar padding; only the top bar's
        // padding reaches BreakdownContent.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { ReportTopBar(onBack = onBack) },
            containerColor = MaterialTheme.colorScheme.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { padding ->
            BreakdownContent(padding, totalRevenue, statusItems, periodItems, isLoading)
        }
    }

    @Composable
    fun totalLabel(totalRevenue: Double) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AccentPalette.color01),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = PriceFormatter.formatPriceWithDecimals(totalRevenue),
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
        }
    }

    /**
     * Sorting descending gives the largest group the first palette color; sortedByDescending is
     * stable, so ties keep the map's entry order. A total of zero or less yields 0f instead of
     * dividing by it.
     */
    fun Map<String, Double>.buildItems(total: Double): List<BreakdownItem> {
        return this.entries
            .sortedByDescending { it.value }
            .mapIndexed { idx, entry ->
                BreakdownItem(entry.key, entry.value, if (total > 0) (entry.value / total).toFloat() else 0f, colors[idx % colors.size])
            }
    }

    @Composable
    fun sectionHeader(title: String, items: List<BreakdownItem>) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                // Rows appear in list order, which after buildItems is largest amount first.
                items.forEach { itemRow(it) }
            }
        }
    }

    @Composable
    fun itemRow(item: BreakdownItem) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(item.label, style = MaterialTheme.typography.bodyMedium)
                // toInt truncates, so a share of 0.756 shows as 75%, not 76%.
                val formattedAmount = "${PriceFormatter.formatPriceWithDecimals(item.amount)} ${(item.percentage * 100).toInt()}%"
                Text(
                    formattedAmount,
                    fontWeight = s2.k_2.i,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // Track filled up to the item's share of the total
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            ) {
                // fillMaxWidth(fraction) sizes the colored bar to the share, so 0.25 covers a
                // quarter of the track width.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(item.percentage)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(4.dp))
                        .background(item.color)
                )
            }
        }
    }

    @Composable
    fun actionButtons() {
        // Both buttons carry weight 1f, so they split the row's width equally after the 12dp gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Button(onClick = {}, modifier = Modifier.weight(1f)) { PrimaryActionLabel() }
            Button(onClick = {}, modifier = Modifier.weight(1f)) { SecondaryActionLabel() }
        }
    }
}
