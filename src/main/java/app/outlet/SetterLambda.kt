/*
 * Turns an integer kind into a one-argument callback that either stores its argument in a
 * SelectionState property or passes it to one of that state's item methods. Kinds 0 through 11 set
 * properties directly. From 12 on, the kinds repeat a small set of calls (selectItem, queueItem,
 * focusItem, editItem and the previewItem setter), so several kinds do the same thing.
 */
package app.outlet

import app.common.model.DropdownItem

/** Passes a value to one of the [SelectionState] setters, chosen by [kind]. */
class SetterLambda(
    private val kind: Int,
    private val target: SelectionState,
) : (Any?) -> Unit {
    /**
     * Each cast throws if the argument has another type or is null, so the caller must pass the
     * type its kind expects. The List casts check only that the argument is a List.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> target.isSaving = p1 as Boolean
            1 -> target.editingItem = p1 as DropdownItem
            2 -> target.isDirty = p1 as Boolean
            3 -> target.quickFilters = p1 as List<DropdownItem>
            4 -> target.timeSlots = p1 as List<DropdownItem>
            5 -> target.dayFilters = p1 as List<DropdownItem>
            6 -> target.previewItem = p1 as DropdownItem
            7 -> target.pendingItem = p1 as DropdownItem
            8 -> target.isOpen = p1 as Boolean
            9 -> target.focusedItem = p1 as DropdownItem
            10 -> target.isError = p1 as Boolean
            11 -> target.searchResults = p1 as List<DropdownItem>
            12 -> target.selectItem(p1 as DropdownItem)
            13 -> target.queueItem(p1 as DropdownItem)
            14 -> target.focusItem(p1 as DropdownItem)
            15 -> target.editItem(p1 as DropdownItem)
            16 -> target.previewItem = p1 as DropdownItem
            17 -> target.selectItem(p1 as DropdownItem)
            18 -> target.queueItem(p1 as DropdownItem)
            19 -> target.focusItem(p1 as DropdownItem)
            20 -> target.editItem(p1 as DropdownItem)
            21 -> target.previewItem = p1 as DropdownItem
            22 -> target.selectItem(p1 as DropdownItem)
            23 -> target.queueItem(p1 as DropdownItem)
            24 -> target.focusItem(p1 as DropdownItem)
            25 -> target.editItem(p1 as DropdownItem)
            26 -> target.previewItem = p1 as DropdownItem
            // This branch covers kind 29 and any other value, passing the argument to editItem.
            27 -> target.queueItem(p1 as DropdownItem)
            28 -> target.focusItem(p1 as DropdownItem)
            else -> target.editItem(p1 as DropdownItem)
        }
    }
}
