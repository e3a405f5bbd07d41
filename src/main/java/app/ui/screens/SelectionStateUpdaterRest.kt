package app.ui.screens

import androidx.compose.runtime.MutableState
import app.common.SelectionSets
import app.common.model.DropdownItem
import app.ui.compose2.Selection
import app.navigation2.Screen

// Variants 1, 3 and 4 of [SelectionStateUpdater], which nothing in the tree constructs, moved here
// unchanged: they use `SelectionSets` and `AddEdit`, which are not in the tree (see README, "Files
// left out").
// Several state-update callbacks share this class; variant selects which one runs.
class SelectionStateUpdaterRest(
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
            1 -> {
                // Only ids are kept, and duplicates collapse in the set.
                val effective = (list as List<Selection>).map { it.id }.toSet()
                val remapped = SelectionSets.combine(
                    selecting.value as List<String>, effective
                )
                selected.value = remapped
                showForm.value = false
            }

            3 -> {
                val screen = list as Screen
                selecting.value = false
                // This reads the previous screen, so it must run before the assignment below.
                // selected must already hold a Screen.
                if (screen == Screen.AddEdit && selected.value as Screen == Screen.List)
                    showForm.value = null
                selected.value = screen
            }

            4 -> {
                val screen = list as Screen
                selecting.value = false
                if (screen == Screen.AddEdit && selected.value as Screen == Screen.List)
                    showForm.value = null
                selected.value = screen
            }

        }
    }
}
