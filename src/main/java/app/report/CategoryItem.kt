/*
 * Renders one payment-method group as a report row and picks its layout by mode. Mode 0 builds the
 * row inline: icon, name, transaction count with percentage, and the formatted amount, with any
 * sub-item lines indented below. Every other mode hands the whole group to
 * CategoryComponents.ItemCard. In the inline layout, the icon tint and the amount colour both come
 * from the group's colour.
 */
package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.address.CategoryComponents
import receipt.CurrencyFormatter

/**
 * mode defaults to 0, so CategoryItem(group) gets the inline row; ReportContentBuilder passes 1,
 * so it gets the card.
 */
data class CategoryItem(val summary: PaymentMethodGroup, val mode: Int = 0) {
    @Composable
    fun Content() {
    when (mode) {
        0 -> {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        summary.icon,
                        contentDescription = null,
                        tint = summary.color,
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // weight(1f) gives this column whatever width the icon and amount leave, so a
                    // long name wraps instead of pushing the amount off the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            summary.name,
                            style = MaterialTheme.typography.bodyLarge,
                            fontWeight = FontWeight.SemiBold
                        )
                        // The count and percentage are inserted as they stand, so 3 and 25 give "3
                        // transaksi · 25%"; any rounding must already be done in the group.
                        Text(
                            "${summary.transactions} transaksi · ${summary.percentage}%",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    Text(
                        CurrencyFormatter.formatRupiahDouble(summary.amount),
                        style = MaterialTheme.typography.bodyLarge,
                        fontWeight = FontWeight.Bold,
                        color = summary.color
                    )
                }

                // Sub-items
                if (summary.subItems.isNotEmpty()) {
                    // When subItems is empty, both this 8dp gap and the sub-item rows are skipped.
                    Spacer(modifier = Modifier.height(8.dp))
                    // The 36dp start padding equals the 24dp icon plus the 12dp spacer, so each
                    // sub-item lines up under the group name.
                    summary.subItems.forEach { item ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(start = 36.dp, top = 2.dp, bottom = 2.dp),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(item)
                        }
                    }
                }
            }
        }
        else -> {
            // Any mode other than 0, including negative values, lands here.
            CategoryComponents.ItemCard(summary)
        }
    }
    }
}
