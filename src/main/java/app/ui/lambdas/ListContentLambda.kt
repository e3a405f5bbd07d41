package app.ui.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.ProviderInventory

/**
 * The rows of an alerts list: one card per entry, a tap hands the entry to [onItemClick]. An
 * inventory item shows its name and its stock against the minimum. [type] is the row layout id
 * its callers pass (2 and 3); both draw this card.
 */
@Suppress("UNCHECKED_CAST")
class ListContentLambda(
    private val entries: List<*>,
    private val type: Int,
    private val onItemClick: Function1<*, *>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(entries) { entry ->
            Card(Modifier.fillMaxWidth().clickable { (onItemClick as (Any?) -> Any?)(entry) }) {
                Column(Modifier.padding(12.dp)) {
                    if (entry is ProviderInventory) {
                        Text(entry.itemName, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                        Text("Stok: ${entry.currentStock} (min ${entry.minStock})", style = MaterialTheme.typography.bodySmall)
                    } else {
                        Text(entry.toString(), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }
}
