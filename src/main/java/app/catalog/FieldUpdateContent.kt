/*
 * Adapts five untyped arguments to one of three actions chosen by kind: kind 0 sends an
 * UpdateItemIntent and then hides the sheet, kind 1 copies the values into five MutableStates, and
 * any other kind submits a FieldSaveAction to the editor and closes the sheet with a
 * StateResetAction. The five constructor slots are reused with different types per kind, so
 * callers must put each object in the slot that its kind's casts expect.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.catalog

import androidx.compose.runtime.MutableState
import app.model.Product
import app.model.Stock
import app.laundry.UnitOfMeasure
import app.inventory.screen.unitOptions
import androidx.compose.material3.SheetState
import app.navigation2.hideSheet as hideSheetThen
import app.ui.common.launchWithCompletion as closeSheetThen
import app.order.EditableItemState as EditableItem
import app.editor.EditorViewModel
import app.forms.StateResetAction
import app.order.UpdateItemIntent
import app.ui.screens.FieldSaveAction
import kotlinx.coroutines.CoroutineScope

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
     * Typed entry for the editor path: it puts the Boolean state in the onClose slot and fixes
     * kind at 2, which reaches the else branch.
     */
    constructor(
        editor: EditorViewModel,
        scope: CoroutineScope,
        sheetState: SheetState,
        item: EditableItem,
        state: MutableState<Boolean>
    ) : this(editor, item, scope, sheetState, state, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) {
        when (kind) {
            0 -> {
                // Casts to generic function and state types are unchecked under erasure, so a
                // wrongly typed argument may fail only when it is used, not at the cast.
                val send = callback as (UpdateItemIntent) -> Unit
                val editedItem = item as EditableItem
                val coroutineScope = scope as CoroutineScope
                val sheet = sheetState as SheetState
                val close = onClose as () -> Unit
                val first = p1 as String?
                val second = p2 as String?
                val third = p3 as String?
                val fourth = p4 as String?
                val fifth = p5 as String?
                send(UpdateItemIntent(editedItem.id, first, second, third, fourth, fifth))
                // The intent is dispatched first; only then is hiding started with the scope, the
                // close callback and the sheet.
                hideSheetThen(coroutineScope, close, sheet)
            }
            1 -> {
                val productState = callback as MutableState<Product?>
                val stockState = item as MutableState<Stock?>
                val uomState = scope as MutableState<UnitOfMeasure>
                val sysQtyState = sheetState as MutableState<String>
                val binState = onClose as MutableState<String>
                val product = p1 as Product?
                val stock = p2 as Stock?
                val uom = p3 as UnitOfMeasure
                val sysQty = p4 as String
                val bin = p5 as String
                val options = unitOptions
                productState.value = product
                stockState.value = stock
                uomState.value = uom
                sysQtyState.value = sysQty
                binState.value = bin
            }
            else -> {
                val editor = callback as EditorViewModel
                val coroutineScope = scope as CoroutineScope
                val sheet = sheetState as SheetState
                val editedItem = item as EditableItem
                val state = onClose as MutableState<Boolean>
                val first = p1 as String?
                val second = p2 as String?
                val third = p3 as String?
                val fourth = p4 as String?
                val fifth = p5 as String?
                editor.submit(FieldSaveAction(editedItem, first, second, third, fourth, fifth, 3))
                closeSheetThen(coroutineScope, StateResetAction(state, 1), sheet)
            }
        }
    }
}
