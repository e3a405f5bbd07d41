package app.selection

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A listed item that can be picked in a bulk selection, by its id. */
data class SelectionItem(val id: String)

/**
 * A bulk selection over [items]: the picked ids, and an override that, while set, stands for the
 * selection in their place (even when empty).
 */
class BulkSelectionViewModel(
    items: List<SelectionItem> = emptyList(),
    selectedIds: Set<String> = emptySet(),
) : ViewModel() {
    private val _items = MutableStateFlow(items)
    val items: StateFlow<List<SelectionItem>> = _items.asStateFlow()

    private val _selectedIds = MutableStateFlow(selectedIds)
    val selectedIds: StateFlow<Set<String>> = _selectedIds.asStateFlow()

    private val _selectionOverride = MutableStateFlow<Set<String>?>(null)
    val selectionOverride: StateFlow<Set<String>?> = _selectionOverride.asStateFlow()

    /** Drops every picked id and the override. */
    fun clearSelection() {
        _selectedIds.value = emptySet()
        _selectionOverride.value = null
    }
}
