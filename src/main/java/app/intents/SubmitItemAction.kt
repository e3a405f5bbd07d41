package app.intents

import androidx.compose.runtime.MutableState
import app.api.CreateGoodsReceiptItemRequest

/**
 * The goods receipt item sheet's submit: builds the item request for receipt [itemId] from the
 * form's states and hands it to [onSubmit]. Without a chosen product nothing is sent; blank batch,
 * location and note go as null.
 */
class SubmitItemAction(
    private val onSubmit: Function1<Any?, Unit>,
    private val itemId: String,
    private val productIdState: MutableState<*>,
    private val orderedQtyState: MutableState<*>,
    private val receivedQtyState: MutableState<*>,
    private val priceState: MutableState<*>,
    private val unitState: MutableState<*>,
    private val batchState: MutableState<*>,
    private val locationState: MutableState<*>,
    private val noteState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        val productId = productIdState.value as String?
        if (productId.isNullOrBlank()) return
        val received = (receivedQtyState.value as String).toDoubleOrNull() ?: 0.0
        val unitCost = (priceState.value as String).toDoubleOrNull() ?: 0.0
        onSubmit(
            CreateGoodsReceiptItemRequest(
                goodsReceiptId = itemId,
                productId = productId,
                orderedQuantity = (orderedQtyState.value as String).toDoubleOrNull() ?: 0.0,
                receivedQuantity = received,
                acceptedQuantity = received,
                uom = unitState.value.toString(),
                unitCost = unitCost,
                totalCost = unitCost * received,
                batchNumber = (batchState.value as String).ifBlank { null },
                binLocation = (locationState.value as String).ifBlank { null },
                notes = (noteState.value as String).ifBlank { null },
            )
        )
    }
}
