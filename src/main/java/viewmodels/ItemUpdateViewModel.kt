package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The edits of one item (SwitchLambda kind 1): the item's id and its changed values. */
data class ApplyUpdates(val itemId: String, val updates: List<*>)

/** Applies an item's edits through [apply], which the screen that builds it hands in. */
class ItemUpdateViewModel(private val apply: suspend (String, List<*>) -> Unit) : ViewModel() {
    fun onIntent(intent: ApplyUpdates) {
        viewModelScope.launch { apply(intent.itemId, intent.updates) }
    }
}
