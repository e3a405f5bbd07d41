/*
 * Draws the overview header: two chips for period and filter, then three equal-width figure cards
 * for orders, completed orders and revenue. OverviewHeader takes an explicit composer and runs its
 * body through the private run helper. Figure is the card shared by each number.
 */
package summaries

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import overview.OverviewFilter
import app.ui.screens.OverviewPeriod
import app.ui.screens.OverviewStats

/** Summary cards over lists and the overview, as the lowered screens (ScreenContent5) call them. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object SummaryCards {
    /**
     * Invokes the composable body directly with the caller's composer and 0 for changed, so code
     * without a composable context can still emit UI.
     */
    private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

    @Composable
    private fun Figure(label: String, value: String, modifier: Modifier) = Card(modifier) {
        Column(Modifier.padding(12.dp)) {
            // The value sits above its label in larger bold text.
            Text(value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /**
     * The overview's header: the period chip (a tap runs [onPeriodClick]), the filter chip ([onFilterClick]),
     * then the period's figures.
     */
    @JvmStatic
    fun OverviewHeader(stats: OverviewStats, period: OverviewPeriod, filter: OverviewFilter, onPeriodClick: () -> Unit,
                       onFilterClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) = run(composer) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                AssistChip(onClick = onPeriodClick, label = { Text(period.label) })
                AssistChip(onClick = onFilterClick, label = { Text(filter.label) })
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each card has weight 1f, so the three share the row's width equally whatever
                // their text length.
                Figure("Pesanan", stats.totalOrders.toString(), Modifier.weight(1f))
                Figure("Selesai", stats.completedOrders.toString(), Modifier.weight(1f))
                // The format groups thousands and rounds away decimals using the default locale.
                // For example, 1234567.8 gives "Rp 1,234,568" in an English locale.
                Figure("Pendapatan", "Rp %,.0f".format(stats.revenue), Modifier.weight(1f))
            }
        }
    }
}
