/*
 * Draws a summary row of two centered stat columns, the quantity labelled "Total Item" and the
 * formatted total value labelled "Total Nilai", separated by a dot. The three constructor values
 * are fixed per instance, and the value goes through AmountFormats.formatCurrency with unit as its
 * prefix.
 */
package app.inventory.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette

/**
 * Composes the total summary row showing item count and total value.
 */
class TotalSummaryCard(
    val totalValue: Double,
    val quantity: Int,
    val unit: String
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Uses the same skip check as ItemInfoCard: the row is rebuilt unless the masked changed
        // bits equal 16 while the composer is skipping.
        if ((changed and 17) != 16 || !composer.skipping) {
            // The Row spreads its three children with equal gaps (SpaceEvenly), so the dot is
            // centered only when both columns have the same width.
            val body: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Quantity is printed as a plain Int with no unit, e.g. 12 shows "12".
                    Text(
                        text = this@TotalSummaryCard.quantity.toString(),
                        color = AccentPalette.color01,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = "Total Item",
                        color = AccentPalette.color13,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The dot is only a separator and carries no data.
                Text(
                    text = "·",
                    color = AccentPalette.color13,
                    style = MaterialTheme.typography.bodyMedium
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // unit is passed as the currency prefix, so "Rp" with 1250000.0 shows "Rp
                    // 1250000", and with 99.5 shows "Rp 99.5".
                    Text(
                        text = AmountFormats.formatCurrency(this@TotalSummaryCard.unit, this@TotalSummaryCard.totalValue),
                        color = AccentPalette.color04,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = "Total Nilai",
                        color = AccentPalette.color13,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            }
            (body as (Composer, Int) -> Unit)(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
