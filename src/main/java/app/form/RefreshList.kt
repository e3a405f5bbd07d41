package app.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.adjustment.AdjustmentState
import app.equipment.EquipmentState
import app.inventory.InventoryState
import app.loader.ProductState
import app.productcategory.ProductCategoryState
import app.receipt2.GoodsReceiptState
import app.transfer.TransferState
import app.warehouse.WarehouseState

/**
 * A list screen's body as the first commit draws it: [RefreshContent] of [kind] over the screen's
 * state (its loading line, empty hint or rows, each row handing its id to [onAction]); once the
 * last rows show, [ScrollNearEndCheck] of [pageKind] asks for the next page through [onLoadMore]. The screen may keep
 * [listState] (to scroll the rows itself).
 */
@Composable
fun RefreshList(state: State<*>, kind: Int, pageKind: Int, onAction: (Any?) -> Unit, onLoadMore: () -> Unit, modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState()) {
    val holder = remember(state) { u0.p2_2.of(state) }
    val body = remember(holder, onAction) { c1.q_2(RefreshContent(listState, holder, onAction, kind), true, 0x2F1A + kind) }
    // With no row that passes the screen's filters RefreshContent draws its hint and no list, and listState keeps the last
    // list's layout: a page that the filters leave empty never read on. The first commit counts an empty list as at its end.
    val unlaid = remember { LazyListState() }
    val nearEnd by remember(holder) { derivedStateOf { ScrollNearEndCheck(if (rows(state.value).isEmpty()) unlaid else listState, holder, pageKind).invoke() as Boolean } }
    // Asked again whenever the state changes: a search's first page that replaced the list between two frames leaves it near the end as before.
    LaunchedEffect(nearEnd, state.value) { if (nearEnd) onLoadMore() }
    Box(modifier) { body.invoke(this, currentComposer, 0) }
}

private fun rows(state: Any?): List<*> = when (state) {
    is ProductState -> state.products
    is ProductCategoryState -> state.categories
    is TransferState -> state.transfers
    is AdjustmentState -> state.adjustments
    is WarehouseState -> state.warehouses
    is EquipmentState -> state.equipments
    is GoodsReceiptState -> state.receipts
    is InventoryState -> state.inventoryItems
    else -> listOf(state)
}
