package app.order

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds the categories chosen in a category filter; [ClearSelection] empties them. */
class CategoryFilterViewModel {
    private val _selected = MutableStateFlow<Set<Any?>>(emptySet())
    val selected: StateFlow<Set<Any?>> = _selected

    fun handleAction(action: OutletAction) {
        if (action is ClearSelection) _selected.value = emptySet()
    }
}
