/*
 * Draws one full-width row with a label at the start and, at the end, the quantity after
 * adjustment followed by its formatted unit. The value turns the warning color while the highlight
 * state is true. Reading that state inside the composable makes the row recompose when it changes.
 */
package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.inventory.InventoryItem
import app.compose.theme.PrimaryText
import app.compose.theme.SecondaryText
import app.compose.theme.WarningColor
import app.util.UnitFormatter

// ─── Component: StockSummary ──────────────────────────────────────────────────
// Card body showing the stock that remains after the adjustment
@Composable
internal fun StockSummary(quantity: Double, item: InventoryItem, highlighted: State<Boolean>) {
    // SpaceBetween pushes the label and the value to opposite ends of the row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "Stok setelah penyesuaian",
            color = SecondaryText,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Whole numbers are shown without a decimal part
        val qty = if (quantity == quantity.toLong().toDouble()) quantity.toLong().toString() else quantity.toString()
        // The check converts to Long and back. 5.0 passes and prints "5", while 2.5 fails and
        // prints "2.5". A value outside the Long range is clamped by toLong, fails the comparison
        // and prints with toString.
        Text(
            text = "$qty ${UnitFormatter.format(item.unit)}",
            color = if (highlighted.value) WarningColor else PrimaryText,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}
