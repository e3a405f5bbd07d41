package app.stocktake.ui

import androidx.compose.runtime.MutableState
import app.api.StockAdjustmentItemUpdate

/**
 * The count sheet's confirm: hands [onValueChange] the item update, the counted quantity
 * ([adjustment]) with the variance reason ([alternateState]) and the note; a blank reason or note
 * goes as null.
 */
@Suppress("UNCHECKED_CAST")
class NavConfigMain(
    private val onValueChange: Function1<*, *>,
    private val adjustment: Double,
    private val alternateState: MutableState<*>,
    private val noteState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        (onValueChange as (Any?) -> Any?)(
            StockAdjustmentItemUpdate(
                countedQuantity = adjustment,
                varianceReason = (alternateState.value as String).ifBlank { null },
                notes = (noteState.value as String).ifBlank { null },
            )
        )
    }
}
