package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.stock.MoreButton
import app.stock.RecordRow
import app.stock.StockHistoryState
import app.stock.StockHistoryViewModel
import app.stock.qty

/**
 * The merged list builders and callbacks of [ScreenContentLambda2]'s scenes: `kind` picks the body, and
 * the four slots hold that body's values, each cast to its own type (kind 10 takes the picked tab index,
 * the others the `LazyListScope` they fill).
 */
@Suppress("UNCHECKED_CAST")
class ItemCallbacks(
    val kind: Int,
    val slot0: Any?,
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?
) : (Any?) -> Unit {

    /** The same slots with the kind given last. */
    constructor(slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?, kind: Int) :
        this(kind, slot0, slot1, slot2, slot3)

    override fun invoke(p1: Any?) {
        when (kind) {
            // A stock's movement history: one row a movement (a tap picks it in slot2 and shows its
            // detail through slot3), then the next page's button while there is one.
            14 -> {
                val scope = p1 as LazyListScope
                val viewModel = slot0 as StockHistoryViewModel
                val history = (slot1 as State<StockHistoryState>).value
                val selectedMovement = slot2 as MutableState<Any?>
                val detailShown = slot3 as MutableState<Boolean>
                scope.items(history.movements, key = { it.id }) { movement ->
                    RecordRow(
                        movement.movementNumber,
                        "${movement.movementType} · ${movement.movementDate}",
                        "${qty(movement.balanceBefore)} → ${qty(movement.balanceAfter)}"
                    ) {
                        selectedMovement.value = movement
                        detailShown.value = true
                    }
                }
                scope.item { MoreButton(history.hasNext) { viewModel.loadMore() } }
            }
        }
    }
}
