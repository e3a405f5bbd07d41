package app.ui.screens

import androidx.compose.runtime.MutableState
import app.common.model.DropdownItem
import app.ui.compose2.Selection

// Several state-update callbacks share this class; variant selects which one runs. Variants 1, 3
// and 4, which nothing in the tree constructs, stand in [SelectionStateUpdaterRest] (here they
// reach else).
class SelectionStateUpdater(
    private val selecting: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    private val showForm: MutableState<Any?>,
    private val variant: Int,
) : (Any) -> Unit {

    /**
     * Each branch casts its argument and the state values to the types that variant expects; a
     * mismatch throws.
     */
    override fun invoke(list: Any) {
        when (variant) {
            0 -> {
                selecting.value = list as DropdownItem
                selected.value = null
                showForm.value = emptyList<Any?>()
            }

            2 -> {
                // Only the first selection is used, and an empty list changes nothing. Example:
                // path ["A", "B"] with name "C" gives "A / B / C".
                val single = (list as List<Selection>).firstOrNull()
                if (single != null) {
                    val name = single.name
                    selecting.value = single.id
                    selected.value = if (single.path.isNotEmpty())
                        single.path.joinToString(" / ") + " / " + name
                    else name
                    showForm.value = false
                }
            }

            5 -> {
                val day = (list as String)
                selecting.value = day
                selected.value = true
                showForm.value = true
            }

            else -> {
                val day = (list as String)
                selecting.value = day
                selected.value = false
                showForm.value = true
            }
        }
    }
}
