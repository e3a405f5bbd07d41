package catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.GoodsReceiptItem
import receiptlist.ReceiptState

/**
 * The receipt detail's received items ([kind] names the call site): each item of the state with the
 * quantity taken for it in [quantities] (by item id; its received quantity when none was entered).
 */
@Suppress("UNCHECKED_CAST")
class ReceivedItemsContent(private val detailState: State<*>, private val quantities: Map<*, *>, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val items = (detailState.value as ReceiptState).receivedItems
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                if (items.isEmpty()) Text("Belum ada item", style = MaterialTheme.typography.bodySmall)
                items.forEach { item: GoodsReceiptItem ->
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(item.productId, style = MaterialTheme.typography.bodyMedium)
                        Text("${quantities[item.id] ?: item.receivedQuantity} ${item.uom}", style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
