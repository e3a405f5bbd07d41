/*
 * Maps an integer kind to a no-argument action on a shared SelectionState: kinds 0, 3, 4 and 5
 * read an item, while the other kinds replace one list with an empty list.
 */
package app.outlet

import app.common.model.DropdownItem

/** Reads or clears a piece of [SelectionState], chosen by [kind]. */
class ActionLambda(
    private val kind: Int,
    private val target: SelectionState,
) : () -> Any? {
    /**
     * Clearing branches yield Unit so that every branch fits the Any? return type.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> target.editingItem
            1 -> { target.dayFilters = emptyList<DropdownItem>(); Unit }
            2 -> { target.quickFilters = emptyList<DropdownItem>(); Unit }
            3 -> target.previewItem
            4 -> target.pendingItem
            5 -> target.focusedItem
            6 -> { target.timeSlots = emptyList<DropdownItem>(); Unit }
            else -> { target.searchResults = emptyList<DropdownItem>(); Unit }
        }
}
