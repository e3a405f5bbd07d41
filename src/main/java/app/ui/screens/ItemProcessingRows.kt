package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.OrderItemDto
import app.order.ItemProcessingState

/** A lazy list's key for the entry at an index: what [key] gives for that entry. */
class KeyAt(private val kind: Int, private val key: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

/** Keys of list entries by their id (kind 7: an order item). */
class KeySelectors(private val kind: Int) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any = (entry as OrderItemDto).id
}

/** Content types of the item-processing list. */
object ContentTypeDefaults {
    @JvmField
    val itemProcessing: (Any?) -> Any? = { "item_processing" }
}

/**
 * One order item in the processing list: its name, count and status, a check that accepts its
 * services, and buttons that switch its stock mode and remove it. Every control is off while this
 * item is changing ([ItemProcessingState.transitioningItemId]).
 */
class ItemProcessingContent(
    val items: List<*>,
    val state: ItemProcessingState,
    val onAcceptServicesChange: Function2<*, *, *>,
    val onItemStockTypeModeChange: Function1<*, *>,
    val onRemove: Function1<*, *>,
    val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index] as OrderItemDto
        val enabled = state.transitioningItemId != item.id
        val body: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = item.processingStatus != "pending",
                    onCheckedChange = { (onAcceptServicesChange as (Any?, Any?) -> Any?)(item, it) },
                    enabled = enabled
                )
                Column(Modifier.weight(1f)) {
                    Text("${item.itemName ?: item.id} x${item.quantity}")
                    Text(item.processingStatus)
                }
                TextButton(onClick = { (onItemStockTypeModeChange as (Any?) -> Any?)(item) }, enabled = enabled) { Text("Stok") }
                TextButton(onClick = { (onRemove as (Any?) -> Any?)(item) }, enabled = enabled) { Text("Hapus") }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
