package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.model.ServiceTemplateItem
import app.ui.screens.OrderServiceItem
import receipt.CurrencyFormatter

/** Pieces of the order's service list: the total label and one row per chosen service. */
object ServiceListScreen {
    /**
     * The header's trailing mark after the item count: both first-commit callers pass a constant 0 and no modifier, as
     * OrderSummaryCard2's "Detail Pesanan" header passes them to TrailingIndicator, the same piece.
     */
    @Composable
    fun SummaryLabel(color: Long, modifier: Modifier?) = app.ui.widgets.TrailingIndicator(color, modifier)

    /** One chosen service: its name and unit price, the quantity and the line total; a tap runs [selector]. */
    @Composable
    fun ServiceRowCard(entry: ServiceTemplateItem, ds: OrderServiceItem, selector: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = selector).padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(entry.name, fontWeight = FontWeight.Medium)
                Text("${ds.quantity} ${entry.unit} x ${entry.price}", style = MaterialTheme.typography.bodySmall)
            }
            Text(CurrencyFormatter.formatRupiahInt(ds.totalPrice), fontWeight = FontWeight.SemiBold)
        }
    }
}
