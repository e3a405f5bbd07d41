package accounts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import app.customer.ui.EquipmentContentLambda
import androidx.compose.material3.Card
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.customer.SegmentDashboardState
import app.inventory.screen.InventoryLabels
import app.laundry.ApplianceType
import app.laundry.ItemType
import app.maintenance.ui.EquipmentLabels
import app.adjustment.AdjustmentState
import app.adjustment.AdjustmentViewModel
import app.inventory.InventoryState
import app.inventory.InventoryViewModel
import app.receipt2.GoodsReceiptState
import app.receipt2.ReceiptViewModel
import app.warehouse.WarehouseState
import app.warehouse.WarehouseViewModel

/**
 * The leading "all" chip of a filter row, before one chip per option: checked while the list has
 * no filter, and a click clears it. [kind] picks the list: 6 stock takes (status), 7 warehouses
 * (type), 17 goods receipts (status), 18 supplies inventory (type). [state] holds the list's state.
 * Kind 9 lists the customer segments with their counts, a click handing the segment to [viewModel]
 * (a callback); kinds 15 and 19 head a group of equipment (by [ApplianceType]) or supplies (by
 * [ItemType]), [viewModel] being the group's type and [state] its entries.
 */
class ContentLambda(
    private val kind: Int,
    private val viewModel: Any,
    private val state: Any?,
) : Function3<LazyItemScope, u0.n_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: u0.n_2, changed: Int) {
        val body: @Composable () -> Unit = when (kind) {
            9 -> { {
                // The first commit's "SEGMEN" card (EquipmentContentLambda kind 0): a row per named segment, its count and
                // share of all customers; a tap hands the segment to the callback.
                val dashboard = (state as State<*>).value as SegmentDashboardState
                val breakdown = remember {
                    app.customer.ui.segmentLabels.mapNotNull { (segment, label) -> segment?.let { it to (label to n1.y_2(SEGMENT_BAR_COLOR)) } }
                }
                val card = remember(dashboard, viewModel) { EquipmentContentLambda(breakdown, dashboard, viewModel, 0) }
                Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    (card as (Any?, Any?, Any?) -> Any?)(this, u0.q_2.wrap(currentComposer), 0)
                }
            } }
            15, 19 -> { {
                val label = if (kind == 15) EquipmentLabels.typeLabel(viewModel as ApplianceType) else InventoryLabels.categoryLabel(viewModel as ItemType)
                Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.surfaceVariant) {
                    Text("$label (${(state as List<*>).size})", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
                }
            } }
            else -> filterChip()
        }
        (body as (Composer, Int) -> Unit)((composer as? u0.q_2)?.real ?: composer as Composer, changed)
    }

    /** The "all" chip of kinds 6, 7, 17 and 18. */
    private fun filterChip(): @Composable () -> Unit {
        val state = this.state as u0.p2_2
        val body: @Composable () -> Unit = {
            val selected = when (kind) {
                6 -> (state.value as AdjustmentState).selectedStatusFilter == null
                7 -> (state.value as WarehouseState).selectedTypeFilter == null
                17 -> (state.value as GoodsReceiptState).selectedStatusFilter == null
                else -> (state.value as InventoryState).selectedTypeFilter == null
            }
            FilterChip(
                selected = selected,
                // The first commit's clear-filter lambdas, each sending its list's filter as null.
                onClick = remember(viewModel) {
                    when (kind) {
                        6 -> app.stocktake.ui.DispatchIntentLambda(viewModel as AdjustmentViewModel, 2)
                        7 -> app.warehouse.ui.SendIntentAction(viewModel as WarehouseViewModel, 1)
                        17 -> app.intents.IntentLambda(viewModel as ReceiptViewModel, 1)
                        else -> app.inventory.screen.IntentDispatcher(viewModel as InventoryViewModel, 3)
                    }
                },
                label = { Text("Semua") },
            )
        }
        return body
    }
}

/** The segment bars' colour, packed as Compose keeps a Color. */
private val SEGMENT_BAR_COLOR = Color(0xFF1E88E5).value.toLong()
