package app.editor

import androidx.lifecycle.ViewModel
import app.order.EditableItemState
import app.ui.screens.FieldSaveAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The item editor: holds the edited items and saves a sheet's values into the item they name. */
class EditorViewModel : ViewModel() {
    private val _items = MutableStateFlow<List<EditableItemState>>(emptyList())
    val items: StateFlow<List<EditableItemState>> = _items

    /** Saves [action]'s values into its item (added when new); a value left out or not a number keeps the old one. */
    fun submit(action: FieldSaveAction) {
        val old = _items.value.firstOrNull { it.id == action.item.id } ?: action.item
        val saved = old.copy(
            itemName = action.itemName ?: old.itemName,
            quantity = action.quantity?.toIntOrNull() ?: old.quantity,
            unitType = action.unitType ?: old.unitType,
            unitPrice = action.unitPrice?.toDoubleOrNull() ?: old.unitPrice,
        )
        _items.update { list -> if (list.any { it.id == saved.id }) list.map { if (it.id == saved.id) saved else it } else list + saved }
    }

    /** [ClearEditor]: drops the edited items. */
    fun dispatch(intent: ClearEditor) {
        _items.value = emptyList()
    }
}
