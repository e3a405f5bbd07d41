/*
 * Keeps selection state for DropdownItem pickers: four option lists, several single-item slots and
 * five boolean flags. Each is backed by mutableStateOf, so composables that read them recompose
 * when they change. Four methods each move an item into one slot and reset others. selectItem
 * resets the most, including all four lists.
 */
package app.outlet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.common.model.DropdownItem

class SelectionState {
    // The cascading region lists (province, city, district, subdistrict) the address form reads.
    var dayFilters by mutableStateOf<List<DropdownItem>>(emptyList())
    var timeSlots by mutableStateOf<List<DropdownItem>>(emptyList())
    var searchResults by mutableStateOf<List<DropdownItem>>(emptyList())
    var quickFilters by mutableStateOf<List<DropdownItem>>(emptyList())

    var selectedItem by mutableStateOf<DropdownItem?>(null)

    // The area form's region, country down to subdistrict (read by catalog.AreaSaveAction).
    var selectedCountry by mutableStateOf<DropdownItem?>(null)
    var selectedProvince by mutableStateOf<DropdownItem?>(null)
    var selectedCity by mutableStateOf<DropdownItem?>(null)
    var selectedDistrict by mutableStateOf<DropdownItem?>(null)
    var selectedSubdistrict by mutableStateOf<DropdownItem?>(null)
    var previewItem by mutableStateOf<DropdownItem?>(null)
    var pendingItem by mutableStateOf<DropdownItem?>(null)
    var focusedItem by mutableStateOf<DropdownItem?>(null)
    var editingItem by mutableStateOf<DropdownItem?>(null)

    /**
     * Keeps selectedItem, pendingItem, dayFilters and timeSlots; only the search and quick-filter
     * lists are dropped.
     */
    fun focusItem(item: DropdownItem) {
        focusedItem = item
        editingItem = null
        previewItem = null
        searchResults = emptyList()
        quickFilters = emptyList()
    }

    /**
     * Committing resets every other item slot except the region fields and empties all four lists.
     */
    fun selectItem(item: DropdownItem) {
        selectedItem = item
        pendingItem = null
        focusedItem = null
        editingItem = null
        previewItem = null
        dayFilters = emptyList()
        timeSlots = emptyList()
        searchResults = emptyList()
        quickFilters = emptyList()
    }

    /**
     * Lighter than focusItem: focusedItem and the other lists survive, and only the preview and
     * quick filters reset.
     */
    fun editItem(item: DropdownItem) {
        editingItem = item
        previewItem = null
        quickFilters = emptyList()
    }

    /**
     * Clears the focused, editing and preview slots and three lists, but keeps selectedItem and
     * dayFilters.
     */
    fun queueItem(item: DropdownItem) {
        pendingItem = item
        focusedItem = null
        editingItem = null
        previewItem = null
        timeSlots = emptyList()
        searchResults = emptyList()
        quickFilters = emptyList()
    }

    var isReady by mutableStateOf(false)
    var isSaving by mutableStateOf(false)
    var isOpen by mutableStateOf(false)
    var isError by mutableStateOf(false)
    var isDirty by mutableStateOf(false)
    // The countries.
    var hours by mutableStateOf<List<DropdownItem>>(emptyList())
}
