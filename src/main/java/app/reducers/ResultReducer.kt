package app.reducers

import app.model.GoodsReceipt
import app.receipt2.GoodsReceiptState
import app.result.Success

/**
 * Writes a saved record into the state selected by [kind]: 25 an edited goods receipt, 26 one
 * moved to a new status. It becomes the selected receipt and saving ends.
 */
class ResultReducer(
    private val result: Success<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        25, 26 -> (state as GoodsReceiptState).copy(selectedReceipt = result.value as GoodsReceipt, isSaving = false)
        else -> throw IllegalArgumentException("ResultReducer kind $kind")
    }
}
