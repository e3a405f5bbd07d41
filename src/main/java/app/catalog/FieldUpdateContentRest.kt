package app.catalog

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.common.hideSheetThen
import app.components.closeSheetThen
import app.data.EditableItem
import app.editor.EditorViewModel
import app.forms.StateResetAction
import app.order.UpdateItemIntent
import app.ui.screens.FieldSaveAction
import kotlinx.coroutines.CoroutineScope

/**
 * Kinds 0 and 2 of [FieldUpdateContent] (with the constructor fixing kind 2), which nothing in the
 * tree constructs, moved here unchanged: they send an `UpdateItemIntent` or submit a
 * `FieldSaveAction` to an `EditorViewModel` for an `EditableItem` and close the sheet through
 * `hideSheetThen`/`closeSheetThen`, which stand nowhere (see README, "Files left out").
 */
class FieldUpdateContentRest(
    private val callback: Any?,
    private val item: Any?,
    private val scope: Any?,
    private val sheetState: Any?,
    private val onClose: Any?,
    private val kind: Int
) : (Any?, Any?, Any?, Any?, Any?) -> Unit {

    /**
     * Fixes kind 2 and reorders the arguments into the shared slots: item second, scope third,
     * state into the onClose slot.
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
                // Kind 0 accepts null for any of the five strings and sends them in order with the
                // item's id.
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
                // The intent is sent before the sheet starts hiding; close is passed along to
                // hideSheetThen.
                hideSheetThen(coroutineScope, close, sheet)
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
                // The sheet closes only after submit has been called, and the flag state goes
                // through StateResetAction with code 1.
                closeSheetThen(coroutineScope, StateResetAction(state, 1), sheet)
            }
        }
    }
}
