package app.ui.screens

import app.loader.FilterByType
import app.sync.SelectConflict
import app.sync.ToggleData
import app.finance.state.ToggleAccountExpansionIntent
import billing.ui.FilterIntent
import billing.ui.SettlementIntent
import app.transfer.StatusFilterAction
import app.adjustment.RemoveItemIntent
import app.warehouse.DataIntent
import runtime.MutableState

// The kinds of [IntentDispatcher] that only branches nothing constructs create (3 from
// ListItemRendererRest, 4 from LazyItemLambda2's order-card branch); they use OrderItemsState and
// OrderInfo, which stand nowhere in the tree.
class IntentDispatcherRest(
    val kind: Int,
    val target: Any?,
    val value: Any?,
) : () -> Any?
{
    override fun invoke(): Any? {
        when (kind) {
            3 -> {
                return (this.target as (OrderItemsState) -> Unit)(this.value as OrderItemsState)
            }
            else -> { // kind 4
                return (this.target as (Int) -> Unit)(((this.value as OrderInfo).orderId))
            }
        }
    }
}
