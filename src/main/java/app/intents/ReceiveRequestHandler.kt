package app.intents

import app.api.CreateGoodsReceiptItemRequest
import app.api.UpdateGoodsReceiptRequest
import androidx.compose.runtime.MutableState
import app.receipt2.CreateReceiptItem
import app.receipt2.GoodsReceiptState
import app.receipt2.ReceiptViewModel
import app.receipt2.UpdateReceipt

/**
 * Forwards a receipt request to [store]. Kind 0 sends a create intent and hides the sheet
 * held in [stateRef]; any other kind updates the receipt selected in [stateRef], if it has an id.
 */
class ReceiveRequestHandler(
    @JvmField val store: ReceiptViewModel,
    @JvmField val stateRef: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function1<Any, Unit> {

    /**
     * The request is cast to the type each kind expects. Passing the other request type throws
     * ClassCastException.
     */
    override fun invoke(request: Any) {
        when (kind) {
            0 -> {
                val intent = CreateReceiptItem(request as CreateGoodsReceiptItemRequest)
                store.onIntent(intent)
                // The sheet is hidden as soon as the intent is sent, without waiting for any
                // result.
                stateRef.value = false
            }
            else -> {
                // Here stateRef must hold a GoodsReceiptState. If no receipt is selected, or the
                // receipt has no id, the request is dropped silently.
                val receipt = (stateRef.value as GoodsReceiptState).selectedReceipt
                if (receipt != null) {
                    val id = receipt.id
                    if (id != null) {
                        val intent = UpdateReceipt(id, request as UpdateGoodsReceiptRequest)
                        store.onIntent(intent)
                    }
                }
            }
        }
    }
}
