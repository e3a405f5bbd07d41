package app.report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.inventory.InventoryItem

// ─── Stock adjustment LazyColumn rows ─────────────────────────────────────────
// One card per item; a selected item also shows the stock after the adjustment, in the warning
// colour when that falls below the item's minimum stock.
internal fun LazyListScope.stockAdjustmentItems(
    selectedItems: ArrayList<InventoryItem>,
    quantity: Double,
    items: List<InventoryItem>,
) {
    items(items, key = { it.id }) { item ->
        Card(modifier = Modifier.fillMaxWidth()) {
            Column {
                Text(item.itemName, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp))
                if (item in selectedItems) {
                    StockSummary(quantity, item, remember(item, quantity) { mutableStateOf(quantity < item.minStock) })
                }
            }
        }
    }
}
