package app.stocktake.ui

import androidx.compose.runtime.MutableState
import app.api.CreateStockAdjustmentItemRequest
import app.laundry.UnitOfMeasure
import app.model.Product
import app.model.Stock

/** The add-item sheet's stock pick: the stock and the system and counted quantities it fills in. */
class StockPickHandler(
    private val stock: MutableState<Stock>,
    private val systemQty: MutableState<String>,
    private val countedQty: MutableState<String>,
) : (Stock?, String, String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(picked: Stock?, system: String, counted: String) {
        (stock as MutableState<Stock?>).value = picked
        systemQty.value = system
        countedQty.value = counted
    }
}

/**
 * The add-item sheet's save: the stock-take item from the picked product and stock and the typed
 * quantities, unit, bin, reason and note, as [AdjustmentForms.adjustmentDialog] builds it; blank
 * texts go as null.
 */
class SaveItemHandler(
    private val onSave: (CreateStockAdjustmentItemRequest) -> Unit,
    private val adjustmentId: String,
    private val providerId: String,
    private val product: MutableState<Product>,
    private val stock: MutableState<Stock>,
    private val systemQty: MutableState<String>,
    private val countedQty: MutableState<String>,
    private val unit: MutableState<UnitOfMeasure>,
    private val reason: MutableState<String>,
    private val binLocation: MutableState<String>,
    private val note: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        onSave(
            CreateStockAdjustmentItemRequest(
                adjustmentId = adjustmentId,
                providerId = providerId,
                productId = product.value.id,
                stockId = stock.value.id,
                uom = unit.value.toString(),
                systemQuantity = systemQty.value.toDoubleOrNull() ?: 0.0,
                countedQuantity = countedQty.value.toDouble(),
                varianceReason = reason.value.ifBlank { null },
                binLocation = binLocation.value.ifBlank { null },
                notes = note.value.ifBlank { null },
            )
        )
    }
}
