package accounts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.adjustment.AdjustmentState
import app.adjustment.AdjustmentViewModel
import app.adjustment.RemoveItemIntent
import app.inventory.InventoryState
import app.inventory.InventoryViewModel
import app.inventory.ShowMessageIntent
import app.receipt2.GoodsReceiptState
import app.receipt2.ReceiptViewModel
import app.receipt2.StatusFilterAction
import app.warehouse.DataIntent
import app.warehouse.WarehouseState
import app.warehouse.WarehouseViewModel

/**
 * The leading "all" chip of a filter row, before one chip per option: checked while the list has
 * no filter, and a click clears it. [kind] picks the list: 6 stock takes (status), 7 warehouses
 * (type), 17 goods receipts (status), 18 supplies inventory (type). [state] holds the list's state.
 */
class ContentLambda(
    private val kind: Int,
    private val viewModel: Any,
    private val state: u0.p2_2,
) : Function3<LazyItemScope, u0.n_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: u0.n_2, changed: Int) {
        val body: @Composable () -> Unit = {
            val selected = when (kind) {
                6 -> (state.value as AdjustmentState).selectedStatusFilter == null
                7 -> (state.value as WarehouseState).selectedTypeFilter == null
                17 -> (state.value as GoodsReceiptState).selectedStatusFilter == null
                else -> (state.value as InventoryState).selectedTypeFilter == null
            }
            FilterChip(
                selected = selected,
                onClick = {
                    when (kind) {
                        6 -> (viewModel as AdjustmentViewModel).handleIntent(RemoveItemIntent(null))
                        7 -> (viewModel as WarehouseViewModel).handleIntent(DataIntent(null))
                        17 -> (viewModel as ReceiptViewModel).onIntent(StatusFilterAction(null))
                        else -> (viewModel as InventoryViewModel).handleIntent(ShowMessageIntent(null))
                    }
                },
                label = { Text("Semua") },
            )
        }
        (body as (Composer, Int) -> Unit)((composer as? u0.q_2)?.real ?: composer as Composer, changed)
    }
}
