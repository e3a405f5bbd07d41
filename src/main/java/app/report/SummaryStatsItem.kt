/*
 * Lays out three info cards in one full-width row, 8 dp apart: the order count, the income
 * formatted as rupiah and the completed count, each with its own label and palette colour.
 */
package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.checkout.ui.InfoCard
import receipt.CurrencyFormatter

@Composable
fun LazyItemScope.SummaryStatsItem(
    orderCount    : Int,
    income        : Double,
    completedCount: Int,
) = Row(
    Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(8.dp)
) {
    // Equal weight 1f on every card splits the width left after spacing into thirds.
    InfoCard(orderCount.toString(),                     "Pesanan",    AccentPalette.color01, Modifier.weight(1f))
    InfoCard(CurrencyFormatter.formatRupiahDouble(income), "Pendapatan", AccentPalette.color04, Modifier.weight(1f))
    InfoCard(completedCount.toString(),                 "Selesai",    AccentPalette.color06, Modifier.weight(1f))
}
