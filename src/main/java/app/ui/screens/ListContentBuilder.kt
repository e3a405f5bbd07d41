@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.customer.ui.EquipmentContentLambda
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.notification.settings.DateBucket
import app.notification.settings.InboxIntent
import app.notification.settings.NotificationInboxState
import app.notification.settings.NotificationSettingsViewModel
import app.outlet.NotificationDismissEffect
import app.inventory.InventoryState
import app.stock.MoreButton
import app.stock.RecordRow
import app.stock.StockListState
import app.stock.StockListViewModel
import app.stock.qty
import androidx.compose.runtime.MutableState

/**
 * Builds lazy-list content; kind 16 is the stock search list (each stock with what is available; a
 * tap picks it into the selection state, the last row loads the next page), kind 20 the inventory
 * list (each item with its counted quantity from the map, or its current stock; a tap hands the item
 * on), kind 28 the notification inbox: each date group's header, then its notifications (a click
 * marks one read and opens it, an end-to-start swipe dismisses it), and on reaching the last one the
 * next page when there is one.
 */
@Suppress("UNCHECKED_CAST")
class ListContentBuilder(
    private val state: Any?,
    private val viewModel: Any?,
    private val onAction: Any?,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            16 -> stockItems(scope)
            20 -> inventoryItems(scope)
            else -> inbox(scope)
        }
    }

    private fun stockItems(scope: LazyListScope) {
        val list = (state as State<StockListState>).value
        val viewModel = viewModel as StockListViewModel
        val selection = onAction as MutableState<Any?>
        scope.items(list.filteredItems(), key = { it.id }) { stock ->
            RecordRow(stock.productId, stock.binLocation ?: stock.warehouseId, qty(stock.quantityOnHand - stock.quantityReserved)) {
                selection.value = stock
            }
        }
        scope.item { MoreButton(list.hasNext) { viewModel.loadMore() } }
    }

    private fun inventoryItems(scope: LazyListScope) {
        val items = (state as State<InventoryState>).value.items
        val quantities = viewModel as Map<*, *>
        val onItemClick = onAction as (Any?) -> Unit
        scope.items(items, key = { it.id }) { item ->
            val quantity = quantities[item.id] as? Double ?: item.currentStock
            RecordRow(item.itemName, item.itemCode ?: item.unit.toString(), qty(quantity)) { onItemClick(item) }
        }
    }

    private fun inbox(scope: LazyListScope) {
        val inbox = (state as State<NotificationInboxState>).value
        val viewModel = viewModel as NotificationSettingsViewModel
        val last = inbox.groupedNotifications.lastOrNull()?.notifications?.lastOrNull()
        for (group in inbox.groupedNotifications) {
            scope.item(key = group.group.name) {
                val title = when (group.group) {
                    DateBucket.Today -> "Today"
                    DateBucket.Yesterday -> "Yesterday"
                    DateBucket.ThisWeek -> "This Week"
                    DateBucket.Older -> "Older"
                }
                Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(16.dp, 12.dp))
            }
            scope.items(group.notifications, key = { it.id }) { notification ->
                val dismissState = rememberSwipeToDismissBoxState()
                NotificationDismissEffect(dismissState, viewModel, notification)
                SwipeToDismissBox(dismissState, backgroundContent = {}) {
                    // The first commit's notification row (EquipmentContentLambda kind 5: its text and dismiss); a tap marks it read.
                    val row = remember(notification, viewModel) { EquipmentContentLambda(notification, viewModel, onAction, 5) }
                    Box(Modifier.clickable(onClick = StateActionHandler(viewModel, notification, onAction, 5))) {
                        row(this, u0.q_2.wrap(currentComposer), 0)
                    }
                }
                if (notification === last && inbox.hasNext) {
                    LaunchedEffect(inbox.currentPage) { viewModel.handleIntent(InboxIntent.LoadMore) }
                }
            }
        }
    }
}
