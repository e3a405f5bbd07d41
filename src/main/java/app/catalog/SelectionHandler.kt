/*
 * Handles a selection callback and copies the choice into four caller-owned states. In mode 0 it
 * takes the first selection and stores its category and type ids, builds a path-joined display
 * text and collapses. Any other mode takes a plain id string, clears the label and sets a list
 * view mode.
 */
package app.catalog

import androidx.compose.runtime.MutableState
import app.mapping.ServiceTypeMapping
import app.ui.compose2.Selection
import app.ui.screens2.AppUi
import app.view.ViewMode

class SelectionHandler(
    val labelState: MutableState<Any?>,
    val idState: MutableState<Any?>,
    val textState: MutableState<Any?>,
    val expandedState: MutableState<Any?>,
    val mode: Int,
) :
    (Any?) -> Unit {

    override operator fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val selections = it as List<app.ui.compose2.Selection>
                // An empty list returns early and leaves all four states unchanged.
                val selection = selections.firstOrNull() ?: return
                val catalog = selection.name
                val serviceTypeMapping = selection.data as ServiceTypeMapping?
                labelState.value = serviceTypeMapping?.categoryId
                idState.value = serviceTypeMapping?.typeId
                // For example, path ["Laundry", "Kiloan"] with name "Cuci" gives "Laundry / Kiloan
                // / Cuci". An empty path gives just "Cuci".
                val display = if (selection.path.isNotEmpty()) selection.path.joinToString(" / ") + " / " + catalog else catalog
                textState.value = display
                expandedState.value = false
            }
            else -> {
                // Outside mode 0 the argument must be a String, or the cast throws.
                val warehouseId = it as String
                labelState.value = null
                idState.value = warehouseId
                AppUi.setFlagValue(textState, false)
                // In this mode expandedState receives ViewMode.List, not a Boolean.
                expandedState.value = ViewMode.List
            }
        }
    }
}
