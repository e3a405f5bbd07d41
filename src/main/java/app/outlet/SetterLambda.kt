package app.outlet

import app.common.model.DropdownItem

/** Passes a value to one of the [SelectionState] setters, chosen by [kind]. */
class SetterLambda(
    private val kind: Int,
    private val target: SelectionState,
) : (Any?) -> Unit {
    /**
     * Each cast is checked at run time, and a wrong type throws ClassCastException. None of the
     * target types is nullable, so a null p1 fails for every kind. List casts check only that p1
     * is a List, not its elements.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> target.isSaving.value = p1 as Boolean
            1 -> target.editingItem.value = p1 as DropdownItem
            2 -> target.isDirty.value = p1 as Boolean
            3 -> target.setQuickFilters(p1 as List<DropdownItem>)
            4 -> target.setTimeSlots(p1 as List<DropdownItem>)
            5 -> target.dayFilters.value = p1 as List<Boolean>
            6 -> target.setPreviewItem(p1 as DropdownItem)
            7 -> target.pendingItem.value = p1 as DropdownItem
            8 -> target.isOpen.value = p1 as Boolean
            9 -> target.focusedItem.value = p1 as DropdownItem
            10 -> target.isError.value = p1 as Boolean
            11 -> target.setSearchResults(p1 as List<DropdownItem>)
            // From 12 on, kinds cycle through the item setters, so several codes reach the same
            // call. Any kind above 28, or a negative one, calls editItem.
            12 -> target.selectItem(p1 as DropdownItem)
            13 -> target.queueItem(p1 as DropdownItem)
            14 -> target.focusItem(p1 as DropdownItem)
            15 -> target.editItem(p1 as DropdownItem)
            16 -> target.setPreviewItem(p1 as DropdownItem)
            17 -> target.selectItem(p1 as DropdownItem)
            18 -> target.queueItem(p1 as DropdownItem)
            19 -> target.focusItem(p1 as DropdownItem)
            20 -> target.editItem(p1 as DropdownItem)
            21 -> target.setPreviewItem(p1 as DropdownItem)
            22 -> target.selectItem(p1 as DropdownItem)
            23 -> target.queueItem(p1 as DropdownItem)
            24 -> target.focusItem(p1 as DropdownItem)
            25 -> target.editItem(p1 as DropdownItem)
            26 -> target.setPreviewItem(p1 as DropdownItem)
            27 -> target.queueItem(p1 as DropdownItem)
            28 -> target.focusItem(p1 as DropdownItem)
            else -> target.editItem(p1 as DropdownItem)
        }
    }
}
