package app.catalog

import androidx.compose.runtime.MutableState
import app.model.Product
import app.model.Stock
import app.laundry.UnitOfMeasure
import app.inventory.screen.unitOptions

/**
 * Receives five form values; [kind] selects whether they are sent as an update intent,
 * stored into five states, or submitted to an editor, closing the sheet afterwards where one is used.
 */
class FieldUpdateContent(
    private val callback: Any?,
    private val item: Any?,
    private val scope: Any?,
    private val sheetState: Any?,
    private val onClose: Any?,
    private val kind: Int
) : (Any?, Any?, Any?, Any?, Any?) -> Unit {

    /**
     * The slots are untyped and each kind casts them to its own types, so a mismatched slot fails
     * only when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) {
        when (kind) {
            1 -> {
                val productState = callback as MutableState<Product?>
                val stockState = item as MutableState<Stock?>
                val uomState = scope as MutableState<UnitOfMeasure>
                val sysQtyState = sheetState as MutableState<String>
                val binState = onClose as MutableState<String>
                // Kind 1 allows a null product and stock, but p3 to p5 must be non-null or the
                // casts throw.
                val product = p1 as Product?
                val stock = p2 as Stock?
                val uom = p3 as UnitOfMeasure
                val sysQty = p4 as String
                val bin = p5 as String
                val options = unitOptions
                // Kind 1 only writes the five states and leaves any sheet open.
                productState.value = product
                stockState.value = stock
                uomState.value = uom
                sysQtyState.value = sysQty
                binState.value = bin
            }
            // Kinds 0 and 2 (with the kind-2 constructor), which nothing constructs, stand in FieldUpdateContentRest.
            else -> {}
        }
    }
}
