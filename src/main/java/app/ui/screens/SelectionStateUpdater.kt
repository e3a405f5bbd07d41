/*
 * Writes to three shared MutableState holders when a value is picked, with the constructor's
 * variant fixing how the argument is cast and what each holder receives. The holders are typed
 * Any?, so each branch casts its argument and any state it reads. A caller must pair a variant
 * with input of the matching type, or the call throws at runtime.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.common.model.DropdownItem
import app.common.SelectionSets
import app.ui.compose2.Selection
import app.navigation2.ItemScreen as Screen

// Several state-update callbacks share this class; variant selects which one runs.
class SelectionStateUpdater(
    private val selecting: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    private val showForm: MutableState<Any?>,
    private val variant: Int,
) : (Any) -> Unit {

    override fun invoke(list: Any) {
        when (variant) {
            0 -> {
                // Variant 0 stores the picked item, clears selected and resets showForm to an
                // empty list rather than to a Boolean.
                selecting.value = list as DropdownItem
                selected.value = null
                showForm.value = emptyList<Any?>()
            }

            1 -> {
                // Duplicate ids collapse in the set before it is combined with the list already
                // held in selecting.
                val effective = (list as List<Selection>).map { it.id }.toSet()
                val remapped = SelectionSets.combine(
                    selecting.value as List<String>, effective
                )
                selected.value = remapped
                showForm.value = false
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

            3 -> {
                val screen = list as Screen
                selecting.value = false
                // The check reads selected before it is overwritten below, so moving from List to
                // AddEdit clears showForm. Because of the short-circuiting &&, the cast runs only
                // when the target is AddEdit.
                if (screen == Screen.AddEdit && selected.value as Screen == Screen.List)
                    showForm.value = null
                selected.value = screen
            }

            4 -> {
                val screen = list as Screen
                selecting.value = false
                // Same steps as variant 3.
                if (screen == Screen.AddEdit && selected.value as Screen == Screen.List)
                    showForm.value = null
                selected.value = screen
            }

            // Variant 5 and the else branch both store the string and set showForm to true,
            // differing only in whether selected is true or false. Any variant outside 0 to 5
            // takes the else path.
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
