package dismissible

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import model.DismissibleItem

/** The rows of a list whose rows a swipe dismisses: a dismissed row leaves [items]. */
class DismissibleViewModel(initial: List<DismissibleItem> = emptyList()) {
    private val _items = MutableStateFlow(initial)
    val items: StateFlow<List<DismissibleItem>> = _items

    fun dismiss(item: DismissibleItem) = _items.update { rows -> rows.filterNot { it.id == item.id } }
}
